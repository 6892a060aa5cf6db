package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener base: a() an ad was closed, a(int) a load failed.
 */
public class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }
}
