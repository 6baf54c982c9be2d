/*
 * Wraps one private preferences file named "sp" and reopens it on every call through
 * App.sInstance, so that instance must be set before any method runs. Strings default to "", so a
 * blank value and a missing one look the same; the agreement flag defaults to false and nothing
 * here ever sets it back.
 */
package com.yizhen.sibaleyuan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored values: the agreement, the login's token and phone.
 */
public final class SpUtil {
    private static SharedPreferences preferences() {
        return App.sInstance.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when none is. */
    public static String get(String key) {
        return preferences().getString(key, "");
    }

    public static void put(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    /** Forgets the stored phone of the user who logged out or was deleted. */
    public static void removePhone() {
        preferences().edit().remove("phone").apply();
    }

    public static void saveAgreement() {
        preferences().edit().putBoolean("agreement", true).apply();
    }

    /** True once the agreement is saved. */
    public static boolean isAgreed() {
        return preferences().getBoolean("agreement", false);
    }
}
