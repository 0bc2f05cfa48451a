package com.yl.yuliao.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装SharedPreferences 管理配置信息
 */
public class SettingManagerUtils {

    /**
     * login Cookie filed
     */
    public static final String SESSION_ID = "session_id";
    /**
     * These keys live in the MANAGE_GYM_DOC file, not in the default preferences used by
     * SharedPreferenceUtils, so the same names there share no values. The cookie key here is
     * upper-case "COOKIE".
     */
    public static final String COOKIE = "COOKIE";


    private static final String FILE_NAME  = "MANAGE_GYM_DOC";
    private SharedPreferences mSettings=null;

    public SettingManagerUtils(Context context) {

        // With a null context mSettings stays null. Only the boolean and String getters check for
        // that.
        if(context != null){
            mSettings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        }
    }



    /**
     * 获取参数。 BOOLEAN型
     * @param name 相应的key
     * @param defValue 默认值
     * @return 获取到相应属性值
     */
    public boolean getParam(String name, boolean defValue){

        if(mSettings != null){
            return mSettings.getBoolean( name, defValue) ;
        }else{
            return false;
        }

    }

    /**
     * 获取参数。INT型
     * @param name 相应的key
     * @param defValue 默认值
     * @return 获取到相应属性值
     */
    public int getParam(String name, int defValue){
        return mSettings.getInt( name, defValue) ;
    }

    /**
     * 获取参数。long型
     * @param name 相应的key
     * @param defValue 默认值
     * @return 获取到相应属性值
     */
    public long getParam(String name, long defValue){
        return mSettings.getLong( name, defValue) ;
    }

    /**
     * 获取参数。String型
     * @param name 相应的key
     * @param defValue 默认值
     * @return 获取到相应属性值
     */
    public  String getParam(String name, String defValue){
        // A null key or a null default yields null without a lookup, so callers must handle null
        // even when they pass a default.
        if(mSettings != null && name != null && defValue != null){
            return mSettings.getString( name, defValue) ;
        }else{
            return null;
        }
    }


    /**
     * 保存参数。BOOLEAN型
     * @param key
     * @param value
     */
    synchronized public boolean saveParam(String key, boolean value) {
        SharedPreferences.Editor editor=mSettings.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 保存参数。INT型
     * @param key
     * @param value
     */
    synchronized public boolean  saveParam(String key, int value) {
        SharedPreferences.Editor editor=mSettings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 保存参数。long型
     * @param key
     * @param value
     */
    synchronized public boolean saveParam(String key, long value) {
        SharedPreferences.Editor editor=mSettings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 保存参数。String型
     * @param key
     * @param value
     */
    synchronized public boolean saveParam(String key, String value) {
        SharedPreferences.Editor editor=mSettings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 取消参数保存。
     * @param key
     */
    synchronized public boolean  cancelParam(String key){
        SharedPreferences.Editor editor=mSettings.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * Removes every key in this file only; the default preferences are untouched.
     */
    synchronized public boolean  cancelAll(){
        SharedPreferences.Editor editor=mSettings.edit();
        editor.clear();
        return editor.commit();
    }



}
