// Stand-in for androidx (not served here).
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
