/*
 * Stores per-user data as strings under fixed keys through SettingManagerUtils: the login record,
 * experience data, head frames, bubbles, VIP levels, unread gift animations and muted groups. Each
 * method builds its own SettingManagerUtils from the passed Context, so no state is held between
 * calls. The login record goes through ObjectSerializer, and everything else is encoded as JSON
 * with Gson. Map and list updates read the whole stored string, decode it (or start empty when it
 * is ""), change one entry and write the whole string back.
 */
package com.yl.yuliao.user;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.util.ObjectSerializer;
import com.yl.yuliao.util.SettingManagerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoHelper {
    /**
     * Each key names one stored string, and the readers below treat an empty string under a key as
     * no data.
     */
    public final static String KEY_LOGIN_INFO = "KEY_LOGIN_INFO";
    public static final String KEY_LOGIN_EQUIPS = "KEY_LOGIN_EQUIPS";
    public static final String KEY_USER_HEAD_EQUIP = "KEY_USER_HEAD_EQUIP";
    public static final String KEY_EXP_INFO = "KEY_EXP_INFO";
    public static final String KEY_USER_BUBBLE = "KEY_USER_BUBBLE";
    public static final String KEY_UNREAD_ANIMATION = "KEY_UNREAD_ANIMATION";
    public static final String KEY_VIP = "KEY_VIP";
    public static final String KEY_MUTED = "KEY_MUTED";

    /**
     * Returns null when the stored value is the empty default; otherwise ObjectSerializer turns
     * the stored string back into an object, which is cast to InfoBean.
     */
    public static LoginInfoBean.InfoBean getLoginUserInfo(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_login_info = settingManagerUtils.getParam(KEY_LOGIN_INFO, "");
        if(!"".equals(key_login_info)){
            return (LoginInfoBean.InfoBean) ObjectSerializer.deserialize(key_login_info);
        }
        return null;
    }

    /**
     * Removes the old entry before writing, so the key holds only the latest bean; clearSessionId
     * relies on this to rewrite the record in place.
     */
    public static void saveLoginUserInfo(Context context,LoginInfoBean.InfoBean infoBean) {
        clearLoginUserInfo(context);
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_LOGIN_INFO,ObjectSerializer.serialize(infoBean));
    }

    /**
     * 保存经验数据
     * @param context
     * @param infoBean
     */
    public static void saveExpInfo(Context context, ExpBean.InfoBean infoBean) {
        // Unlike the login record, experience data is stored as Gson JSON, so getExpInfo must
        // decode it with Gson as well.
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_EXP_INFO,new Gson().toJson(infoBean));
    }

    public static ExpBean.InfoBean getExpInfo(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_exp_info = settingManagerUtils.getParam(KEY_EXP_INFO, "");
        // An empty value means no experience has been saved, so null is returned without
        // attempting a Gson parse.
        if(key_exp_info.equals("")){
            return null;
        }
        return new Gson().fromJson(key_exp_info,ExpBean.InfoBean.class);
    }

    /**
     * 清除用户信息
     * @param context
     */
    public static void clearLoginUserInfo(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.cancelParam(KEY_LOGIN_INFO);
    }


    /**
     * 清除SessionId
     * @param context
     */
    public static void clearSessionId(Context context) {
        // Works on the stored record: with no record nothing happens; otherwise the bean is
        // reloaded, its session id is set to null and it is written back, leaving every other
        // login field as it was.
        LoginInfoBean.InfoBean loginUserInfo = getLoginUserInfo(context);
        if(loginUserInfo!=null){
            loginUserInfo.setSession_id(null);
            saveLoginUserInfo(context,loginUserInfo);
        }
    }

    public static void saveLoginEquips(Context context, List<BroadcastUserDetailsBean.Equip> equips) {
        // Removes the old value first, then stores the whole list as one JSON array.
        clearLoginEquips(context);
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_LOGIN_EQUIPS,new Gson().toJson(equips));
    }

    public static void clearLoginEquips(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.cancelParam(KEY_LOGIN_EQUIPS);
    }

    /**
     * Writes an empty string instead of removing the key; getSVGAHeadFrame treats that the same as
     * nothing stored and returns null.
     */
    public static void clearSVGAHeadFrame(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_USER_HEAD_EQUIP,"");
    }

    /**
     * Returns the whole stored map keyed by uid, not one entry, or null when the stored value is
     * empty.
     */
    public static Map<String, String> getSVGAHeadFrame(Context context,String uid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_user_head_equip = settingManagerUtils.getParam(KEY_USER_HEAD_EQUIP, "");
        if(!"".equals(key_user_head_equip)){
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            return new Gson().fromJson(key_user_head_equip,type);
        }
        return null;
    }

    public static void saveSVGAHeadFrame(Context context,String uid, String headFrame) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_user_head_equip = settingManagerUtils.getParam(KEY_USER_HEAD_EQUIP, "");
        // Starts from an empty map so the first save works when nothing is stored yet; a stored
        // value replaces it with the map Gson decodes.
        Map<String,String> headFrameMap = new ArrayMap<>();
        if(!"".equals(key_user_head_equip)){
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            headFrameMap = new Gson().fromJson(key_user_head_equip,type);
        }
        // Put replaces any earlier frame for the same uid: with {"1":"a"} stored, saving uid "1"
        // with "b" writes {"1":"b"}, while uid "2" would give {"1":"a","2":"b"}.
        headFrameMap.put(String.valueOf(uid),headFrame);
        settingManagerUtils.saveParam(KEY_USER_HEAD_EQUIP,new Gson().toJson(headFrameMap));
    }

    /**
     * The empty string resets the bubble entries for every uid at once, not just one.
     */
    public static void clearBubble(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_USER_BUBBLE,"");
    }

    /**
     * Returns the full stored bubble map decoded from JSON, or null when the stored value is
     * empty.
     */
    public static Map<Integer, String> getBubble(Context context,String uid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String bubble = settingManagerUtils.getParam(KEY_USER_BUBBLE, "");
        if(!"".equals(bubble)){
            Type type = new TypeToken<Map<Integer, String>>(){}.getType();
            return new Gson().fromJson(bubble,type);
        }
        return null;
    }

    /**
     * Uses the same read-modify-write as saveSVGAHeadFrame: decode the full map, set one uid, then
     * write the full map back.
     */
    public static void saveBubble(Context context,String uid, String bubble) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_user_bubble = settingManagerUtils.getParam(KEY_USER_BUBBLE, "");
        Map<String,String> bubbleMap = new ArrayMap<>();
        if(!"".equals(key_user_bubble)){
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            bubbleMap = new Gson().fromJson(key_user_bubble,type);
        }
        bubbleMap.put(uid,bubble);
        settingManagerUtils.saveParam(KEY_USER_BUBBLE,new Gson().toJson(bubbleMap));
    }

    /**
     * Writes into the same KEY_USER_BUBBLE map as saveBubble, so whichever of the two runs last
     * decides the value kept for a uid.
     */
    public static void saveBubbleDrawableName(Context context, String uid, String bubbleName) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_user_bubble = settingManagerUtils.getParam(KEY_USER_BUBBLE, "");
        Map<String,String> bubbleMap = new ArrayMap<>();
        if(!"".equals(key_user_bubble)){
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            bubbleMap = new Gson().fromJson(key_user_bubble,type);
        }
        bubbleMap.put(uid,bubbleName);
        settingManagerUtils.saveParam(KEY_USER_BUBBLE,new Gson().toJson(bubbleMap));
    }

    /**
     * Each call rewrites the complete VIP map, with one uid's level set or replaced.
     */
    public static void saveVip(Context context, String uid, int vip) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_vip = settingManagerUtils.getParam(KEY_VIP, "");
        Map<String,Integer> vipMap = new ArrayMap<>();
        if(!"".equals(key_vip)){
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            vipMap = new Gson().fromJson(key_vip,type);
        }
        vipMap.put(uid,vip);
        settingManagerUtils.saveParam(KEY_VIP,new Gson().toJson(vipMap));
    }

    /**
     * Returns null when nothing is stored; otherwise returns the whole VIP map decoded from JSON.
     */
    public static Map<Integer, String> getVip(Context context, String uid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_vip = settingManagerUtils.getParam(KEY_VIP, "");
        if(!"".equals(key_vip)){
            Type type = new TypeToken<Map<Integer, String>>(){}.getType();
            return new Gson().fromJson(key_vip,type);
        }
        return null;
    }

    /**
     * Appends rather than replaces, so each uid keeps a growing list of entries until
     * clearUnreadGiftAnimation drops it.
     */
    public static void saveUnreadGiftAnimation(Context context, String uid, String unread) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_unread_animation = settingManagerUtils.getParam(KEY_UNREAD_ANIMATION, "");
        Map<String, List<String>> unreadAnimation = new ArrayMap<>();
        if(!"".equals(key_unread_animation)){
            Type type = new TypeToken<Map<String, List<String>>>(){}.getType();
            unreadAnimation = new Gson().fromJson(key_unread_animation,type);
        }
        // A uid seen for the first time gets a fresh list: with {"7":["x"]} stored, saving uid "7"
        // with "y" gives {"7":["x","y"]}, and uid "8" with "z" adds "8":["z"].
        List<String> unreadList = unreadAnimation.get(uid)==null?new ArrayList<>():unreadAnimation.get(uid);
        unreadList.add(unread);
        // The put is needed for the new-list case, because a fresh list is not yet in the map.
        unreadAnimation.put(uid,unreadList);
        settingManagerUtils.saveParam(KEY_UNREAD_ANIMATION,new Gson().toJson(unreadAnimation));
    }

    /**
     * Returns null both when nothing is stored and when the uid has no entry.
     */
    public static List<String> getUnreadGiftAnimation(Context context, String uid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_unread_animation = settingManagerUtils.getParam(KEY_UNREAD_ANIMATION, "");
        Map<String, List<String>> unreadAnimation = new ArrayMap<>();
        if(!"".equals(key_unread_animation)){
            Type type = new TypeToken<Map<String, List<String>>>(){}.getType();
            unreadAnimation = new Gson().fromJson(key_unread_animation,type);
        }
        return unreadAnimation.get(uid);
    }

    /**
     * 清除对应id的数据
     * @param context 上下文
     * @param uid 要移除的数据id
     */
    public static void clearUnreadGiftAnimation(Context context, String uid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String key_unread_animation = settingManagerUtils.getParam(KEY_UNREAD_ANIMATION, "");
        Map<String, List<String>> unreadAnimation = new ArrayMap<>();
        if(!"".equals(key_unread_animation)){
            Type type = new TypeToken<Map<String, List<String>>>(){}.getType();
            unreadAnimation = new Gson().fromJson(key_unread_animation,type);
        }
        // Removing an absent uid leaves the map unchanged, but the map is still written back, so
        // an empty stored value becomes the JSON {}.
        if(unreadAnimation.get(uid)!=null){
            unreadAnimation.remove(uid);
        }
        settingManagerUtils.saveParam(KEY_UNREAD_ANIMATION,new Gson().toJson(unreadAnimation));
    }

    /**
     * Overwrites the whole muted list with the given one, without the duplicate check that
     * addMutedGroup makes.
     */
    public static void saveMutedGroup(Context context, List<String> list) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        settingManagerUtils.saveParam(KEY_MUTED,new Gson().toJson(list));
    }

    public static void removeMutedGroup(Context context, String removeTid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String KEY_MUTED_PARAM = settingManagerUtils.getParam(KEY_MUTED, "");
        List<String> list = new ArrayList<>();
        if(!"".equals(KEY_MUTED_PARAM)){
            Type type = new TypeToken<List<String>>(){}.getType();
            list = new Gson().fromJson(KEY_MUTED_PARAM,type);
        }

        // List.remove(Object) drops only the first matching id, so a repeat written by
        // saveMutedGroup would survive a single call.
        if(list.contains(removeTid)){
            list.remove(removeTid);
        }
        settingManagerUtils.saveParam(KEY_MUTED,new Gson().toJson(list));
    }

    /**
     * 当本地已经存在的时候不执行
     * @param context
     * @param addTid
     */
    public static void addMutedGroup(Context context, String addTid) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String KEY_MUTED_PARAM = settingManagerUtils.getParam(KEY_MUTED, "");
        List<String> list = new ArrayList<>();
        if(!"".equals(KEY_MUTED_PARAM)){
            Type type = new TypeToken<List<String>>(){}.getType();
            list = new Gson().fromJson(KEY_MUTED_PARAM,type);
        }

        // Skips ids already present, which keeps repeats out of the list: with ["a"] stored,
        // adding "a" writes ["a"] again, while adding "b" writes ["a","b"].
        if(!list.contains(addTid)){
            list.add(addTid);
        }
        settingManagerUtils.saveParam(KEY_MUTED,new Gson().toJson(list));
    }

    public static List<String> getMutedGroup(Context context) {
        SettingManagerUtils settingManagerUtils = new SettingManagerUtils(context);
        String KEY_MUTED_PARAM = settingManagerUtils.getParam(KEY_MUTED, "");
        // An empty stored value yields a new empty list instead of null, unlike the map readers
        // above.
        List<String> list = new ArrayList<>();
        if(!"".equals(KEY_MUTED_PARAM)){
            Type type = new TypeToken<List<String>>(){}.getType();
            list = new Gson().fromJson(KEY_MUTED_PARAM,type);
        }
        return list;
    }
}
