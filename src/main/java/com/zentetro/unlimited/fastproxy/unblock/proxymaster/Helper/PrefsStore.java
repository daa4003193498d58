/*
 * Stores and reads string settings in the app's default shared preferences. save rejects a null
 * key or value with a NullPointerException before anything is written, and getValue returns an
 * empty string for a key that was never saved.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void checkKey(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
    }

    public void save(String key, String value) {
        checkKey(key);
        checkValue(value);
        prefs.edit().putString(key, value).apply();
    }

    public void checkValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }
}
