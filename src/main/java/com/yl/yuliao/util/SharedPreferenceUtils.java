/*
 * Keeps login and session state in the app's default SharedPreferences. This covers the cookie,
 * session id, first-login flag, saved mobile and password, the current user and member as JSON,
 * and a cached friend-apply list. Every accessor checks the Context first: with a null Context,
 * getters return a default (true, "" or null) and setters do nothing. Objects go through Gson. The
 * user entry is also passed through ObjectSerializer, and getUser accepts either form. clearData
 * wipes everything except the first-login flag, mobile and password.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.bean.ApplyFriendBean;
import com.yl.yuliao.bean.MemberBean;
import com.yl.yuliao.bean.UserBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreference保存工具类
 */
public class SharedPreferenceUtils {

    /**
     * These keys are stored in the default preferences file, not the file SettingManagerUtils
     * uses, so values written through that class are not seen here.
     */
    private static final String COOKIE = "cookie";
    private static final String SESSION_ID = "session_id";
    private static final String USER = "user";
    private static final String MEMBER = "member";
    /**
     * The stored key text is used exactly as spelled; changing it would make existing installs
     * lose their saved flag.
     */
    private static final String ISFIRSTLOGIN = "isFisrtLogin";
    private static final String MOBILE = "mobile";
    private static final String PASSWORD = "password";
    private static final String APPLY_FRIEND_LIST = "applyFriendList";
    private static final String MESSAGE_LIST = "messageList";


    public static SharedPreferences getSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void clearData(Context context){
        if(context == null){
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // The three retained values must be read before clear(); reading them afterwards would
        // return the defaults (true, "", "").
        boolean isFirstLogin = sharedPreferences.getBoolean(ISFIRSTLOGIN,true);
        String mobile = sharedPreferences.getString(MOBILE,"");
        String password = sharedPreferences.getString(PASSWORD,"");
        // apply() updates the in-memory map at once, so the puts that follow land on the cleared
        // map and are kept. Each one is a separate edit and write.
        sharedPreferences.edit().clear().apply();
        sharedPreferences.edit().putBoolean(ISFIRSTLOGIN,isFirstLogin).apply();
        sharedPreferences.edit().putString(MOBILE,mobile).apply();
        sharedPreferences.edit().putString(PASSWORD,password).apply();
    }

    public static boolean isFirstLogin(Context context){
        if(context == null){
            return true;
        }
        return getSharedPreferences(context).getBoolean(ISFIRSTLOGIN,true);
    }

    public static void setIsFirstLogin(Context context, boolean isFirstLogin){
        if(context == null){
            return;
        }
        getSharedPreferences(context).edit().putBoolean(ISFIRSTLOGIN,isFirstLogin).apply();
    }

    public static void setCookie(Context context, String cookie){
        if(context == null){
            return;
        }
        getSharedPreferences(context).edit().putString(COOKIE, cookie).apply();
    }

    public static String getCookie(Context context){
        if(context == null){
            return "";
        }
        return getSharedPreferences(context).getString(COOKIE, "");
    }

    public static void setSessionId(Context context, String sessionId){
        if(context == null){
            return;
        }
        getSharedPreferences(context).edit().putString(SESSION_ID, sessionId).apply();;
    }

    public static String getSessionId(Context context){
        if(context == null){
            return "";
        }
        return getSharedPreferences(context).getString(SESSION_ID, "");
    }

    public static void setUser(Context context, UserBean bean){
        if(context == null){
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if(bean == null){
            sharedPreferences.edit().putString(USER,"").apply();
        }else{
            // The stored value is the bean's JSON passed through ObjectSerializer.serialize;
            // getUser reverses this.
            sharedPreferences.edit().putString(USER,ObjectSerializer.serialize(new Gson().toJson(bean))).apply();
        }
    }

    public static UserBean getUser(Context context){
        if(context == null){
            return null;
        }
        String user = getSharedPreferences(context).getString(USER,"");
        if(TextUtils.isEmpty(user)){
            return null;
        }
        else{
            // If deserialize yields null, the stored string is parsed as plain JSON, which covers
            // values saved without serialization. Otherwise the deserialized object's toString()
            // is parsed. On that second path deserialize is called twice.
            if(ObjectSerializer.deserialize(user) == null){
                return new Gson().fromJson(user,UserBean.class);
            }else{
                return new Gson().fromJson(ObjectSerializer.deserialize(user).toString(),UserBean.class);
            }
        }
    }
    public static void setMember(Context context, MemberBean bean){
        if(context == null){
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if(bean == null){
            // Putting null removes the key, so getMember then returns null. commit() writes
            // synchronously, unlike the apply() used by most setters.
            sharedPreferences.edit().putString(MEMBER,null).commit();
        }else{
            sharedPreferences.edit().putString(MEMBER,new Gson().toJson(bean)).commit();
        }
    }
    public static MemberBean getMember(Context context){
        if(context == null){
            return null;
        }
        String member = getSharedPreferences(context).getString(MEMBER, null);
        if(member == null){
            return null;
        }
        else{
            return new Gson().fromJson(member, MemberBean.class);
        }
    }

    public static String getMobile(Context context){
        if(context == null){
            return "";
        }
        return getSharedPreferences(context).getString(MOBILE, "");
    }

    public static void setMobile(Context context, String mobile){
        if(context == null){
            return;
        }
        getSharedPreferences(context).edit().putString(MOBILE, mobile).apply();
    }

    public static String getPassword(Context context){
        if(context == null){
            return "";
        }
        return getSharedPreferences(context).getString(PASSWORD, "");
    }

    public static void setPassword(Context context, String password){
        if(context == null){
            return;
        }
        getSharedPreferences(context).edit().putString(PASSWORD, password).apply();
    }

    /**
     * A null Context returns null, but a missing entry returns an empty list, so callers must
     * handle both.
     */
    public static List<ApplyFriendBean> getApplyList(Context context) {
        if(context == null){
            return null;
        }
        String json = getSharedPreferences(context).getString(APPLY_FRIEND_LIST, null);
        if (json == null) {
            return new ArrayList<>();
        } else {
            return jsonToList(json, ApplyFriendBean.class);
        }
    }

    public static void setApplyFriendList(Context context, List<ApplyFriendBean> list){
        if(context == null){
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if(list == null){
            // Passing null removes the entry; getApplyList then yields an empty list.
            sharedPreferences.edit().putString(APPLY_FRIEND_LIST,null).commit();
        }else{
            sharedPreferences.edit().putString(APPLY_FRIEND_LIST,new Gson().toJson(list)).commit();
        }
    }

    /**
     * JSON对象数组转换为列表
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> jsonToList(String json, Class<T> cls) {
        // Gson cannot build ArrayList<T> from an erased T, so the JSON is first read as a list of
        // JsonObject and each element is converted to cls separately. For example, "[{..},{..}]"
        // yields two T instances in the same order.
        Type type = new TypeToken<ArrayList<JsonObject>>() {}.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
        ArrayList<T> list = new ArrayList<T>();
        for (JsonObject jsonObject : jsonObjects) {
            list.add(new Gson().fromJson(jsonObject, cls));
        }
        return list;
    }
}
