package com.alnovel.fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BaseFragment extends Fragment {
    /**
     * Null until c0 runs; subclasses call super.c0 first so it is set before their own code uses
     * it.
     */
    protected Activity activity = null;

    @Override
    public void c0(Bundle savedInstanceState) {
        super.c0(savedInstanceState);
        this.activity = h();
    }

    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(h()));
    }
}
