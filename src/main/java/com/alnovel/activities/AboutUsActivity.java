/*
 * Shows the about screen from its layout and requests one banner ad for the adView view as soon as
 * the screen is created.
 */
package com.alnovel.activities;

import android.os.Bundle;

import com.alnovel.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutUsActivity extends BaseActivity {

    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
