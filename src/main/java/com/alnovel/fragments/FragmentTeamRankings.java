package com.alnovel.fragments;

import android.os.Bundle;

/**
 * One ICC team ranking table, for the format given to newInstance. Issue 7 ("Rankings, the
 * navigation drawer, ...") finishes it.
 */
public class FragmentTeamRankings extends BaseFragment {

    public static FragmentTeamRankings newInstance(String format) {
        FragmentTeamRankings fragment = new FragmentTeamRankings();
        Bundle args = new Bundle();
        args.putString("format", format);
        fragment.setArguments(args);
        return fragment;
    }
}
