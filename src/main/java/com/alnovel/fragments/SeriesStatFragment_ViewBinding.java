package com.alnovel.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;

public class SeriesStatFragment_ViewBinding implements Unbinder {

    public SeriesStatFragment_ViewBinding(SeriesStatFragment target, View source) {
        target.statsViewpager = butterknife.b.a.c(source, R.id.statsViewpager, "field 'statsViewpager'", ViewPager.class);
        target.statsTabs = butterknife.b.a.c(source, R.id.statsTabs, "field 'statsTabs'", TCITabLayout.class);
    }
}
