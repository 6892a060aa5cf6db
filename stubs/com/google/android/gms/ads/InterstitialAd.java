package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial ad. With no ad server a load completes at once; showing
 * draws nothing, logs the show, uses the ad up and tells the listener that it was closed.
 */
public class InterstitialAd {

    private String unitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
        Log.i("Ads", "interstitial shown: " + unitId);
        loaded = false;
        listener.onAdClosed();
    }
}
