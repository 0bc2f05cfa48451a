/*
 * Keeps a list of group id strings as a single JSON array in the app's local settings, so the list
 * survives restarts. Each method builds its own settings accessor. The add and remove methods read
 * the whole list through getPublicGroup, change it in memory, and write the whole list back
 * through savePublicGroup.
 */
package com.yl.yuliao.rongcloud.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.util.SettingManagerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IMCacheHelper {

    public static final String KEY_PUBLIC_GROUP = "KEY_PUBLIC_GROUP";

    /**
     * 获取本地保存的公开群聊
     *
     * @param mContext 上下文对象
     * @return 返回本地保存的公开群聊列表集合
     */
    public static List<String> getPublicGroup(Context mContext) {
        List<String> list;
        SettingManagerUtils settingManagerUtils;
        settingManagerUtils = new SettingManagerUtils(mContext);
        // The key text is the same as KEY_PUBLIC_GROUP. An empty default means nothing has been
        // saved yet, and in that case a new empty list is returned instead of a parsed one.
        String publicJgroup = settingManagerUtils.getParam("KEY_PUBLIC_GROUP", "");
        if (!publicJgroup.equals("")) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = (new Gson()).fromJson(publicJgroup, type);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 保存本地公开群聊
     */
    public static void savePublicGroup(Context mContext, List<String> publicGroup) {
        SettingManagerUtils settingManagerUtils;
        settingManagerUtils = new SettingManagerUtils(mContext);
        settingManagerUtils.saveParam("KEY_PUBLIC_GROUP", (new Gson()).toJson(publicGroup));
    }

    /**
     * 添加本地公开群聊
     */
    public static void addPublicGroup(Context mContext, String jgroup) {
        List<String> jgroupList = getPublicGroup(mContext);
        // The write is skipped when the id is already present. With ["g1"] stored, adding "g1"
        // again changes nothing, while adding "g2" saves ["g1","g2"].
        if (jgroupList != null && !jgroupList.contains(jgroup)) {
            jgroupList.add(jgroup);
            savePublicGroup(mContext, jgroupList);
        }
    }

    /**
     * 移除本地公开群聊
     */
    public static void removePublicGroup(Context mContext, String jgroup) {
        List<String> jgroupList = getPublicGroup(mContext);
        if (jgroupList != null && jgroupList.contains(jgroup)) {
            // remove(Object) drops only the first equal entry before the shortened list is saved.
            jgroupList.remove(jgroup);
            savePublicGroup(mContext, jgroupList);
        }
    }


}
