/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (stubs/, not the real SDK): the events
 * that an ad reports to the app; each does nothing unless the app overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}
}
