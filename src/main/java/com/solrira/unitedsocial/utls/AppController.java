package com.solrira.unitedsocial.utls;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The Application: holds the remote config client and tells when it has started.
 */
public class AppController extends Application {

    public static boolean initialized = false;
    public static FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        initialized = true;
    }
}
