// Stand-in for androidx (not served here): hands on to android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;

public class Fragment {
    final Host host = new Host();

    public Fragment() {
        host.owner = this;
    }

    /**
     * Only onCreateView and onResume reach the owner here; androidx delivers every lifecycle
     * callback to the fragment.
     */
    public static class Host extends android.app.Fragment {
        Fragment owner;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return owner.onCreateView(inflater, container, state);
        }

        @Override
        public void onResume() {
            super.onResume();
            owner.onResume();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void onResume() {
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    public FragmentManager getChildFragmentManager() {
        return new FragmentManager(host.getChildFragmentManager());
    }
}
