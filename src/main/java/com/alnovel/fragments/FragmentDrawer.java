package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * The navigation drawer that the screens' layouts hold. Issue 7 ("Rankings, the navigation drawer,
 * ...") finishes it.
 */
public class FragmentDrawer extends Fragment {

    public interface DrawerItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
    }

    public void setDrawerItemSelectedListener(DrawerItemSelectedListener listener) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
