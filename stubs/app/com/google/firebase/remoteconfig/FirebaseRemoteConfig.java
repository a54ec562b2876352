package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served): the app's remote values by
 * key. Nothing is fetched here; a key holds what setDefaultsAsync gave it, else the setting
 * (system property) remoteconfig.KEY, which the tests and the start command point at a support
 * stand-in on this machine, else the empty string, as Remote Config answers for a key it has no
 * value for.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? System.getProperty("remoteconfig." + key, "") : value;
    }

    /** Sets the in-app default values (the start command points them at this machine). */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
