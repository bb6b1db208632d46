/*
 * Wraps one private SharedPreferences file. putValue writes a single value of a supported boxed
 * type and commits it synchronously, and the typed getters return fixed defaults for missing keys.
 * getInstance builds a new manager on every call and overwrites the static field, so nothing is
 * reused between calls.
 */
package com.nh.qianniu.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

	private Context context;
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = 0;
    public static final float DEFAULT_FLOAT = 0;
    public static final String DEFAULT_STRING = "";
    public static final boolean DEFAULT_BOOL = false;

    private SharedPreferences sharedPreferences;
    private static PreferencesManager instance;

    public PreferencesManager(Context context, String preferenceName) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		this.context=context;
    }


    /**
     * Uses the preference file named "user", which SearchHistoryManager also reads and writes
     * through this method.
     */
    public static PreferencesManager getInstance(Context context){
        return getInstance(context,"user");
    }

    public static PreferencesManager getInstance(Context context, String preferenceName) {
            instance = new PreferencesManager(context, preferenceName);
        return instance;
    }
    public <T> void putValue(String k, T v){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // A null value commits an empty edit, so the key keeps its old value rather than being
        // removed.
        if(v==null) {
            editor.commit();
            return;
        }
        // Types such as Double or Set fall through to the exception below before anything is
        // written.
        if(v instanceof Integer)
            editor.putInt(k, (Integer) v);
        else  if (v instanceof Float)
            editor.putFloat(k, (Float) v);
        else if(v instanceof String)
            editor.putString(k, (String) v);
        else if(v instanceof Boolean)
            editor.putBoolean(k, (Boolean) v);
        else if(v instanceof Long)
            editor.putLong(k, (Long) v);
        else{
            throw new IllegalStateException("该类型不能存储");
        }
        editor.commit();
    }

    /**
     * A missing key and a stored 0 both return 0. Reading a key that was saved with another type
     * throws ClassCastException.
     */
    public int getInt(String key){
        return sharedPreferences.getInt(key,DEFAULT_INT);
    }
    public boolean getBool(String key){
        return sharedPreferences.getBoolean(key,DEFAULT_BOOL);
    }
    public String getString(String key){
        return sharedPreferences.getString(key,DEFAULT_STRING);
    }
    public float getFloat(String key){
        return sharedPreferences.getFloat(key,DEFAULT_FLOAT);
    }
    public long getLong(String key){
        return sharedPreferences.getLong(key,DEFAULT_LONG);
    }
}
