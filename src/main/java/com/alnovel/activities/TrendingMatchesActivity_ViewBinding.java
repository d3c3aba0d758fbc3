package com.alnovel.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class TrendingMatchesActivity_ViewBinding implements Unbinder {
  private TrendingMatchesActivity target;

  public TrendingMatchesActivity_ViewBinding(TrendingMatchesActivity target, View source) {
    this.target = target;

    target.appBar = butterknife.b.a.c(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.matchesRV = butterknife.b.a.c(source, R.id.matchesRV, "field 'matchesRV'", RecyclerView.class);
    target.noMatchesIV = butterknife.b.a.c(source, R.id.noMatchesIV, "field 'noMatchesIV'", ImageView.class);
    target.adView = butterknife.b.a.c(source, R.id.adView, "field 'adView'", AdView.class);
  }
}
