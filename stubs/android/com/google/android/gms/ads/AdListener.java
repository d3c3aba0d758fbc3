// Stand-in for Google Mobile Ads' AdListener (the ads library is not served).
package com.google.android.gms.ads;

/**
 * The library's AdListener also has onAdLoaded and onAdOpened, which this stub lacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
