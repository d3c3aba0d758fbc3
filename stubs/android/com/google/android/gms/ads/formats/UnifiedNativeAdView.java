// Stand-in for Google Mobile Ads' native ad view (the ads library is not served): a frame that holds
// its headline view and the ad handed to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    private View headlineView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    /**
     * Empty here; the library binds the ad to this view.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
