package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener base.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
