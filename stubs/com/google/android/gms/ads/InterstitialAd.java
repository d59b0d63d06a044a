/*
 * Stand-in for the ad SDK's full-screen ad. There is no ad server here: a request never fills,
 * isLoaded() stays false and no AdListener callback fires.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the real SDK throws if set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
