package com.alnovel.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Weak references keep this map from holding fragments alive. Entries are keyed by position.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    private TCITabLayout tabLayout;

    public TabPagerAdapter(FragmentManager manager, TCITabLayout tabLayout) {
        super(manager);
        this.tabLayout = tabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    /**
     * Fragments and titles grow together, so index i of each describes the same page. Each call
     * appends one new tab with the page's title, so the tabs follow the pages whether or not the pager
     * creates them (a page restored after a configuration change is not created again).
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // adds a custom tab showing this page's title
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.tab_tv);
        if (tab.getCustomView() != null){
            TextView tv = tab.getCustomView().findViewById(R.id.text1);
            tv.setText(title);
        }
        tabLayout.addTab(tab);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The fragment is recorded under its position so it can be found while it remains
        // referenced elsewhere.
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The position's entry is dropped before delegating to super.
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }


}
