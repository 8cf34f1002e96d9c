// Stand-in for androidx (not served here): one page at a time.
package androidx.viewpager.widget;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Shows one page with no swiping and reports only onPageSelected, while androidx also calls
 * onPageScrolled and onPageScrollStateChanged.
 */
public class ViewPager extends android.widget.FrameLayout {
    private FragmentPagerAdapter adapter;
    private OnPageChangeListener listener;
    private int currentItem;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.instantiateItem(this, currentItem);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (item != currentItem) {
            currentItem = item;
            adapter.instantiateItem(this, item);
            listener.onPageSelected(item);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }
}
