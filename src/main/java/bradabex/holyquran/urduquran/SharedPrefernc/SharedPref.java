/*
 * Single shared wrapper around one private preferences file named "SharedPref". It stores and
 * reads strings, ints, longs and booleans by key. Every save commits at once, so a value read
 * right after it sees the new data. The same instance and editor are reused for the whole process.
 */
package bradabex.holyquran.urduquran.SharedPrefernc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPref {

    public static SharedPref sSharedPref = null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "SharedPref";
    public static final String IS_DAILY = "is_daily";
    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_MALE = "is_keep_history";
    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";


    private SharedPref(Context context) {
        // Keeping the application context means the singleton does not hold on to the activity
        // that first asked for it.
        this._context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The instance is created on the first call. Later calls ignore the context they are given.
     */
    public static SharedPref getInstance(Context context) {
        if (sSharedPref == null)
            sSharedPref = new SharedPref(context);
        return sSharedPref;
    }

    public void savePref(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded. That result is
        // dropped here.
        editor.commit();
    }

    public void savePref(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void savePref(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void savePref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }


    public String getStringPref(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    public int getIntPref(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    /**
     * The int default is widened to long.
     */
    public long getLongPref(String key, int defValue) {
        return pref.getLong(key, defValue);
    }

    public boolean getBooleanPref(String key, boolean defValue) {

        return pref.getBoolean(key, defValue);
    }

    /**
     * Both flags read as true until they have been stored.
     */
    public HashMap<String, Boolean> checkSettings() {
        HashMap<String, Boolean> mSettingsData = new HashMap<String, Boolean>();
        mSettingsData.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        mSettingsData.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));
        return mSettingsData;
    }

    /**
     * This removes every key in the file, including the saved text size and translation choice.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }
}
