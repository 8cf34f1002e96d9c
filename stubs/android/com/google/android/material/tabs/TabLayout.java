// Stand-in for Material (not served here): a tab per page title.
package com.google.android.material.tabs;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds one plain TextView per page title and never marks the selected tab.
 */
public class TabLayout extends android.widget.LinearLayout {
    public TabLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setPadding(40, 20, 40, 20);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab);
        }
    }
}
