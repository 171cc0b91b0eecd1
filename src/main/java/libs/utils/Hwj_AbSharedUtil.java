/*
 * Static wrappers over one private SharedPreferences file named hw_shared. It holds the saved user
 * JSON, the mark id and the download flags. Writes use apply, so they reach disk in the
 * background, while a read right after already sees the new value.
 */
package libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储
 */
public class Hwj_AbSharedUtil {

    private static final String NAME = "hw_shared";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "" rather than null.
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean dflt) {
        return sp(context).getBoolean(key, dflt);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0.
        return sp(context).getInt(key, 0);
    }
}
