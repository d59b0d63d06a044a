/*
 * Stand-in for the ad SDK's ad request; there is no ad server here to send it to.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /**
         * This stub ignores deviceId; the real builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
