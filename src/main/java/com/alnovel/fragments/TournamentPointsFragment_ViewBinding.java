package com.alnovel.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnovel.R;

public class TournamentPointsFragment_ViewBinding implements Unbinder {
    public TournamentPointsFragment_ViewBinding(TournamentPointsFragment target, View source) {
        target.teamTV = butterknife.b.a.c(source, R.id.teamTV, "field 'teamTV'", TextView.class);
        target.matchTV = butterknife.b.a.c(source, R.id.matchTV, "field 'matchTV'", TextView.class);
        target.wonTV = butterknife.b.a.c(source, R.id.wonTV, "field 'wonTV'", TextView.class);
        target.lossTV = butterknife.b.a.c(source, R.id.lossTV, "field 'lossTV'", TextView.class);
        target.drawTV = butterknife.b.a.c(source, R.id.drawTV, "field 'drawTV'", TextView.class);
        target.pointsTV = butterknife.b.a.c(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
        target.pointsRV = butterknife.b.a.c(source, R.id.pointsRV, "field 'pointsRV'", RecyclerView.class);
    }
}
