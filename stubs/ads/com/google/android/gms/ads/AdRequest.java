/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (stubs/, not the real SDK): a request
 * carries nothing here; the stand-in InterstitialAd answers every request by itself.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
