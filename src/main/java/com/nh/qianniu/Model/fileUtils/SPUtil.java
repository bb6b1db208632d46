/*
 * Stores and reads simple key-value data in one private SharedPreferences file named
 * "quchong_user". Each public method first calls isContext, which falls back to YyhApp's instance
 * when no Application is set, and then opens the same file. Writes go through
 * SharedPreferencesCompat, which prefers the asynchronous apply and falls back to the synchronous
 * commit. put picks the editor method from the value's runtime type and get picks the getter from
 * the default's type, so a value must be read back with a default of the type it was stored as, or
 * the platform throws ClassCastException.
 */
package com.nh.qianniu.Model.fileUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nh.qianniu.YyhApp;
import com.nh.qianniu.bean.UserInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtil {

    /**
     * Set by init or lazily by isContext, and shared by every static method in this class.
     */
    private static Application application;

    public static void init(Application application) {
        SPUtil.application = application;
    }

    /**
     * Lets callers use SPUtil before init has run, provided YyhApp.getInstance returns an
     * application by then.
     */
    private static void isContext(){
        if ( application == null )
            application = YyhApp.getInstance();
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object) {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null value goes to putString as null, which SharedPreferences treats the same as
        // removing the key.
        if (object == null) {
            editor.putString(key, (String) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String key, Object defaultObject) {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);

        // The default chooses the getter: get("count", 0) reads an int, while get("count", "")
        // reads a string.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // A null default, or a default of any other type, returns null without reading the stored
        // data.
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     * @param key
     */
    public static void remove(String key) {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     * @param key
     * @return
     */
    public static boolean contains(String key) {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public static Map<String, ?> getAll() {
        isContext();
        SharedPreferences sp = application.getSharedPreferences("quchong_user", Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the class is loaded, and left null if Editor exposes no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            // A reflection failure while invoking apply is swallowed and falls through to commit,
            // so the edit is still written.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    /**
     * Each field goes through its own put, so each one starts a separate apply. The getter's
     * return type decides how a field is stored, and a null field removes its key. info itself
     * must not be null.
     */
    public static void putAll(UserInfo info){
        put("app_user_id",info.getApp_user_id());
        put("app_ver",info.getApp_ver());
        put("auto_login_tag",info.getAuto_login_tag());
        put("charge_times",info.getCharge_times());
        put("create_time",info.getCreate_time());
        put("creater_name",info.getCreater_name());
        put("email",info.getEmail());
        put("sex",info.getSex());
        put("mobile_no",info.getMobile_no());
        put("in_use",info.getIn_use());
        put("user_name",info.getUser_name());
        put("phone_type",info.getPhone_type());
        put("jpush_token",info.getJpush_token());
        put("qc_point",info.getQc_point());
        put("head_img_url",info.getHead_img_url());
        put("nickname",info.getNickname());
        put("birthday",info.getBirthday());
        put("update_time",info.getUpdate_time());
        put("creater_id",info.getCreater_id());
        put("updater_id",info.getUpdater_id());
        put("updater_name",info.getUpdater_name());
    }
}
