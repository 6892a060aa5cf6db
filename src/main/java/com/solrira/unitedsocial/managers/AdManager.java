/*
 * Holds app-wide AdMob banner requests. getInstance creates one instance from the application
 * context, whose constructor builds a PreferenceStore from the app's private preference file.
 * loadAd and reloadAd each build a fresh AdRequest into the public adRequest field.
 */
package com.solrira.unitedsocial.managers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.utls.PreferenceStore;

public class AdManager {

    private static AdManager instance;
    private Context context;
    public AdRequest adRequest;

    public AdManager(Context context){
        this.context = context;
        initSettings();
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so the singleton does not hold on to an Activity.
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    private void initSettings(){
        try {
            // Any exception here is printed, not thrown, so construction always completes.
            new PreferenceStore(context, context.getSharedPreferences(context.getString(R.string.my_prefer_file_name), Context.MODE_PRIVATE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdRequest buildRequest(){
        adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    public void loadAd(AdView adView) {
       adRequest =  buildRequest();
       // With a null view, adRequest is still refreshed but nothing is loaded.
       if (adView != null){
            adView.loadAd(adRequest);
        }
    }

    public void reloadAd(){
        adRequest = buildRequest();
    }
}
