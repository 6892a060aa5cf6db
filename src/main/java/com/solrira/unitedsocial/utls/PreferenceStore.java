/*
 * Keeps the Context and SharedPreferences its caller passes in; it opens no preference file
 * itself.
 */
package com.solrira.unitedsocial.utls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preference file.
 */
public class PreferenceStore {

    private final Context context;
    private final SharedPreferences preferences;

    public PreferenceStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
