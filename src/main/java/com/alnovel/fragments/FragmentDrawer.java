/*
 * Builds and runs the navigation drawer. onCreateView fills a list from the label and icon arrays
 * and gives each row a click listener as it attaches. The host calls setupDrawer with the drawer
 * layout and toolbar; it stores the drawer views and adds the toggle. A tap closes the drawer and
 * reports the row's view and adapter position. Both setupDrawer and setDrawerItemSelectedListener
 * must run before the first tap, because the click handler uses drawerLayout, containerView and
 * drawerListener without checking them.
 */
package com.alnovel.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.NavDrawerAdapter;
import com.alnovel.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer that the screens' layouts hold: one row per screen, in BaseActivity.openScreen's
 * order. A tapped row closes the drawer and is handed to the listener with its position.
 */
public class FragmentDrawer extends Fragment {

    private RecyclerView recyclerView;
    private DrawerLayout drawerLayout;
    private View containerView;
    /**
     * Holds a single listener; calling setDrawerItemSelectedListener again replaces the earlier
     * one.
     */
    private DrawerItemSelectedListener drawerListener;

    public interface DrawerItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public void setDrawerItemSelectedListener(DrawerItemSelectedListener listener) {
        this.drawerListener = listener;
    }

    /**
     * Titles and icons come from two arrays of the same length and order.
     */
    private List<NavDrawerItem> getItems() {
        String[] titles = getResources().getStringArray(R.array.nav_drawer_labels);
        // A TypedArray must be recycled once it has been read, which happens after the loop.
        // getResourceId gives 0 for an entry that is not a resource, so such a row gets icon 0.
        TypedArray icons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        List<NavDrawerItem> items = new ArrayList<>();
        // The titles set the row count, and each icon is read at the same index.
        for (int i = 0; i < titles.length; i++) {
            items.add(new NavDrawerItem(titles[i], icons.getResourceId(i, 0)));
        }
        icons.recycle();
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = layout.findViewById(R.id.drawerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NavDrawerAdapter(getActivity(), getItems()));
        // The adapter's rows handle no taps themselves, so each row gets its click listener as it
        // is attached.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Attach fires again whenever a row is recycled, so the listener is set again each
                // time and replaces the previous one.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drawerLayout.closeDrawer(containerView);
                        // The position is read at tap time, so it matches the row's current place
                        // in the list.
                        drawerListener.onItemSelected(v, recyclerView.getChildAdapterPosition(v));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        return layout;
    }

    /**
     * Puts the drawer toggle on the toolbar. fragmentId is this fragment's id in the screen's
     * layout, the view that drawerLayout slides in and out.
     */
    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The lookup searches the activity's view tree, so the activity's layout must already be
        // set when this runs.
        containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        // The toggle listens to the drawer's slides so it can animate its icon.
        drawerLayout.addDrawerListener(drawerToggle);
        // Synced after layout, so the toggle's icon matches the drawer's state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }
}
