/*
 * Ties a Material TabLayout to a ViewPager so the selected tab and the shown page always follow
 * each other.
 */
package com.alnovel.tabs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs are added by TabPagerAdapter as its pages are added.
 */
public class TCITabLayout extends TabLayout {

    /**
     * Only the two-argument constructor exists, so the view is made by inflating layout XML.
     */
    public TCITabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Links the two both ways: a page swipe selects its tab, a tab tap shows its page.
     */
    public void setViewPager(ViewPager viewPager) {
        // The page listener also follows scrolling, so the tab indicator moves with a swipe. Each
        // call adds another pair of listeners, since nothing here removes earlier ones, so call it
        // once per pager.
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager));
    }
}
