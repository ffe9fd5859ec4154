package com.valtelor.locate;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SharedPreferences file per name. Instances are cached by file name and shared by all
 * callers.
 */
public class SharedPrefsUtils {

    /**
     * Holds the application context, not the one passed to init, so an activity given to init is
     * not retained here.
     */
    private static Context appContext;
    private SharedPreferences prefs;
    /**
     * Keyed by the resolved file name, so null, "" and "  " all share the "spUtils" entry.
     */
    private static ArrayMap<String,SharedPrefsUtils> cache = new ArrayMap<>();

    /**
     * The empty name resolves to the "spUtils" file.
     */
    public static SharedPrefsUtils getDefault() {
        return getInstance("");
    }

    public static SharedPrefsUtils getInstance(String fileName) {
        // init must run before any getInstance call, or this throws.
        if (appContext == null) {
            throw new NullPointerException("SPUtils's mContext is null");
        }
        // Null, empty and whitespace-only names all fall back to the same default file.
        if (isBlank(fileName)) {
            fileName = "spUtils";
        }

        SharedPrefsUtils spUtils = cache.get(fileName);
        if (spUtils == null) {
            spUtils = new SharedPrefsUtils(appContext, fileName);
            cache.put(fileName, spUtils);
        }
        return spUtils;
    }

    public static void init(Context context) {
        SharedPrefsUtils.appContext = context.getApplicationContext();
    }

    /**
     * True for null, "" and strings made only of whitespace. "a b" is not blank.
     */
    private static boolean isBlank(String str) {
        if (str == null) return true;
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private SharedPrefsUtils(Context appContext, String fileName) {
        // MODE_PRIVATE limits the file to this app.
        prefs = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * put strValue into prefs with a key and save, asynchronous
     *
     * @param key key
     * @param strValue strValue
     */
    public void putString(@NonNull String key, @NonNull String strValue) {
        putString(key, strValue, false);
    }

    /**
     * put strValue into prefs with a key and save
     *
     * @param key key
     * @param strValue strValue
     * @param commit true to use commit, false use apply
     */
    public void putString(@NonNull String key, @NonNull String strValue,
                          boolean commit)
    {
        // commit writes synchronously and blocks the caller. apply returns at once and writes in
        // the background. Every put, remove and clear below follows the same rule.
        if (commit) {
            prefs.edit().putString(key, strValue).commit();
        } else {
            prefs.edit().putString(key, strValue).apply();
        }
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> stringSet) {
        putStringSet(key, stringSet, false);
    }

    /**
     * put stringSet into prefs with a key and save
     *
     * @param key key
     * @param stringSet stringSet
     * @param commit true to use commit, false use apply
     */
    public void putStringSet(@NonNull String key, @NonNull Set<String> stringSet,
                             boolean commit)
    {
        if (commit) {
            prefs.edit().putStringSet(key, stringSet).commit();
        } else {
            prefs.edit().putStringSet(key, stringSet).apply();
        }
    }

    public void putBoolean(@NonNull String key, boolean boolValue) {
        putBoolean(key, boolValue, false);
    }

    public void putBoolean(@NonNull String key, boolean boolValue, boolean commit) {
        if (commit) {
            prefs.edit().putBoolean(key, boolValue).commit();
        } else {
            prefs.edit().putBoolean(key, boolValue).apply();
        }
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    public void remove(@NonNull String key, boolean commit) {
        if (commit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Removes every key in this file only; other cached files are untouched.
     */
    public void clear() {
        clear(false);
    }

    public void clear(boolean commit) {
        if (commit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    /**
     * check whether contains key in prefs or not
     * @param key key
     * @return true: contains, false: not contains
     */
    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    /**
     * The map comes straight from the preferences, so entries must not be changed through it.
     */
    public Map<String,?> getAll(){
        return prefs.getAll();
    }
// ----------------------------------- get ------------------------------------

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public float getFloat(@NonNull String key) {
        // An absent key gives -1, so a stored -1 cannot be told apart from a missing one without
        // contains. getInt and getLong behave the same.
        return getFloat(key, -1);
    }

    public float getFloat(@NonNull String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1);
    }

    public long getLong(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /**
     * A missing key yields "", not null.
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * The default is the immutable empty set.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key,
                                    @NonNull Set<String> defValue)
    {
        return prefs.getStringSet(key, defValue);
    }


    /**
     * put float value into prefs with a key and save, asynchronous
     *
     * @param key key
     * @param floatValue float value
     */
    public void putFloat(@NonNull String key, float floatValue) {
        putFloat(key, floatValue, false);
    }

    /**
     * put float value into prefs with a key and save
     *
     * @param key key
     * @param floatValue float value
     * @param commit true to use commit, false use apply
     */
    public void putFloat(@NonNull String key, float floatValue, boolean commit) {
        if (commit) {
            prefs.edit().putFloat(key, floatValue).commit();
        } else {
            prefs.edit().putFloat(key, floatValue).apply();
        }
    }

    /**
     * put int value into prefs with a key and save, asynchronous
     *
     * @param key key
     * @param intValue int value
     */
    public void putInt(@NonNull String key, int intValue) {
        putInt(key, intValue, false);
    }

    /**
     * put int value into prefs with a key and save
     *
     * @param key key
     * @param intValue int value
     * @param commit true to use commit, false use apply
     */
    public void putInt(@NonNull String key, int intValue, boolean commit) {
        if (commit) {
            prefs.edit().putInt(key, intValue).commit();
        } else {
            prefs.edit().putInt(key, intValue).apply();
        }
    }

    /**
     * put long value into prefs with a key and save, asynchronous
     *
     * @param key key
     * @param longValue long value
     */
    public void putLong(@NonNull String key, long longValue) {
        putLong(key, longValue, false);
    }

    /**
     * put long value into prefs with a key and save
     *
     * @param key key
     * @param longValue long value
     * @param commit true to use commit, false use apply
     */
    public void putLong(@NonNull String key, long longValue, boolean commit) {
        if (commit) {
            prefs.edit().putLong(key, longValue).commit();
        } else {
            prefs.edit().putLong(key, longValue).apply();
        }
    }
}
