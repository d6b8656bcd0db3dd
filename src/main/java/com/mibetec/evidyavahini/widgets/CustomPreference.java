package com.mibetec.evidyavahini.widgets;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's settings store (one SharedPreferences file). Bind it once to a context with
 * {@link #with(Context)}; the static getters and savers then read and write that file.
 */
public class CustomPreference {
    private static final String PREF_NAME = "evidyavahini_pref";
    private static CustomPreference instance;
    private static SharedPreferences preferences;
    private static Context boundTo;

    private CustomPreference(Context appContext) {
        preferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        boundTo = appContext;
    }

    /** Binds the store to the application of this context (again only when the application changed). */
    public static CustomPreference with(Context context) {
        if (context == null) {
            // e.g. a fragment not attached yet: keep (or make) the binding to the application
            context = com.mibetec.evidyavahini.GlobalApplication.getAppContext();
            if (context == null) {
                return instance;
            }
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || boundTo != app) {
            instance = new CustomPreference(app);
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        Context app = com.mibetec.evidyavahini.GlobalApplication.getAppContext();
        if (preferences == null || (app != null && app != boundTo)) {
            with(app);
        }
        return preferences;
    }

    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void save(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs().getStringSet(key, defValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void removeAll() {
        prefs().edit().clear().apply();
    }
}
