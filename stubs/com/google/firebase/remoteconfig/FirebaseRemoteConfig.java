package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the remote config client (not served by any registry). The values the console
 * would serve are read from remote_config.properties beside this file.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private final Properties values = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    private FirebaseRemoteConfig() {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
            values.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The long value of a key, 0 for a key it lacks.
     */
    public long getLong(String key) {
        return Long.parseLong(values.getProperty(key, "0"));
    }
}
