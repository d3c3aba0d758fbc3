// Stand-in for Google Mobile Ads' VideoOptions (the ads library is not served).
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        /**
         * The flag is ignored, unlike the library.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
