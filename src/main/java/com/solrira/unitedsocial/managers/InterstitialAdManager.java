/*
 * Shows an interstitial ad at most once per remotely configured interval and lets the caller
 * continue through onProceed in every case. The callback runs at once when the interval has not
 * passed or no ad is ready; otherwise it runs when the ad is closed. The constructor starts
 * loading immediately, and the listener reloads after each close.
 */
package com.solrira.unitedsocial.managers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solrira.unitedsocial.utls.AppController;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    private InterstitialAd interstitialAd;
    /**
     * Limits retries after a failed load to one; it is cleared only when a loaded ad is shown.
     */
    private boolean loadFailed = false;
    private InterstitialCallback callback;
    public interface InterstitialCallback{
        void onProceed();
    }
    /**
     * Starting at 0 makes the first call pass the interval check, since the current time in
     * milliseconds far exceeds any practical interval.
     */
    private long lastShownTime = 0L;

    public InterstitialAdManager(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The caller continues first, then the next ad is preloaded.
                if(callback != null) callback.onProceed();
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // First failure sets the flag and retries once; a second failure does nothing more
                // until showAd resets it.
                if (!loadFailed) {
                    loadFailed = true;
                    loadAd();
                }
            }
        });

        loadAd();
    }

    public static synchronized InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context.getApplicationContext());
        }
        return instance;
    }

    private boolean isAdLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    private long currentTime(){
        return System.currentTimeMillis();
    }

    private void showAd(final InterstitialCallback callback) {
        if (isAdLoaded()) {
            loadFailed = false;
            this.callback = callback;
            interstitialAd.show();
        } else {
            // With no ad ready, a load is started for next time and the caller proceeds without
            // waiting.
            loadAd();
            callback.onProceed();
        }
    }

    private long getIntervalLimit(){
        Log.d("InterstitialAdManager", "getLimitTime: " + AppController.remoteConfig.getLong("s3d_u_social_interstitial_inveral"));
        // The value is compared against a difference of System.currentTimeMillis values, so it is
        // treated as milliseconds.
        return AppController.remoteConfig.getLong("s3d_u_social_interstitial_inveral");
    }

    private void loadAd() {
        // Skips starting a request while one is in flight or an ad is already waiting.
        if (interstitialAd != null && !interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void showInterstitialAd(InterstitialCallback callback) {
        long time = currentTime();
        Log.d("InterstitialAdManager", "showInterstitialAd: " + (time -  lastShownTime));
        // With interval 60000 and last show at 100000, a call at 130000 (30000 elapsed) proceeds
        // without an ad; one at 170000 (70000 elapsed) shows. lastShownTime is updated even when
        // no ad was loaded, so a missed ad still starts a new interval.
        if(time - lastShownTime >= getIntervalLimit()) {
            lastShownTime = time;
            showAd(callback);
        }else {
            callback.onProceed();
        }
    }
}
