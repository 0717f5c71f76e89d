/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (stubs/, not the real SDK, no ad
 * service behind it): loadAd makes the ad loaded at once and tells the listener; show() opens a
 * loaded ad, which is then used up. The user's close or click of the open ad reaches the app
 * through the listener that the app set, as getAdListener() gives it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Loads at once, calling onAdLoaded within this call; the real SDK fetches asynchronously
        // and can fail.
        loaded = true;
        if (adListener != null) adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (adListener != null) adListener.onAdOpened();
    }
}
