/*
 * Connects MainActivity's seven annotated view fields to views found in a source layout, and
 * releases them again.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id whose class matches the field's type; otherwise
    // Butterknife throws an error that names the field from the description string.
    target.llTrending = Utils.findRequiredViewAsType(source, R.id.llTrending, "field 'llTrending'", LinearLayout.class);
    target.tvTrendingNow = Utils.findRequiredViewAsType(source, R.id.tvTrendingNow, "field 'tvTrendingNow'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.tvTrendingNews = Utils.findRequiredViewAsType(source, R.id.tvTrendingNews, "field 'tvTrendingNews'", TextView.class);
    target.pbNews = Utils.findRequiredViewAsType(source, R.id.pbNews, "field 'pbNews'", ProgressBar.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target and then setting it to null makes unbind work only once: a second call sees
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null removes the activity's references to its views once unbinding is
    // done.
    target.llTrending = null;
    target.tvTrendingNow = null;
    target.adView = null;
    target.rvNews = null;
    target.tvTrendingNews = null;
    target.pbNews = null;
    target.tvViewMore = null;
  }
}
