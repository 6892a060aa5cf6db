package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial ad. With no ad server a load completes at once; showing
 * draws nothing, logs the show, uses the ad up and tells the listener that it was closed.
 */
public class h {

    private String unitId;
    private b_2 listener = new b_2();
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public boolean b() {
        return loaded;
    }

    public boolean c() {
        return false;
    }

    public void d() {
        Log.i("Ads", "interstitial shown: " + unitId);
        loaded = false;
        listener.a();
    }
}
