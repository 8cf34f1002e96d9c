// Stand-in for androidx (not served here): a pager's pages as fragments.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public void instantiateItem(android.view.ViewGroup container, int position) {
        manager.beginTransaction().replace(container.getId(), getItem(position)).commit();
    }
}
