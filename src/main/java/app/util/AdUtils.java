/*
 * Binds a loaded native ad to its layout: the headline view is registered on the ad view and then
 * read back for its text, so those two steps must keep their order; setNativeAd comes last.
 */
package app.util;

import android.widget.TextView;

import com.alnovel.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdUtils {

    /**
     * Puts the ad's headline into the ad layout's headline view and hands the ad to the view.
     */
    public static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.setNativeAd(ad);
    }
}
