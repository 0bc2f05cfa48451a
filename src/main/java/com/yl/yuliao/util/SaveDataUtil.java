/*
 * Stores a few settings through SettingManagerUtils under one key each: the music play way, music
 * volume, a music list string, the member rights list and a gift animation cache flag. Each value
 * is turned into text with ObjectSerializer.serialize before saving and read back with deserialize
 * and a cast. A getter must therefore read the type its own saver wrote, and an unset key gives
 * the getter's default.
 */
package com.yl.yuliao.util;

import android.content.Context;

/**
 * 保存数据辅助收参类
 * <p>
 */

public class SaveDataUtil {
    public static final String KEY_MUSIC_PLAY_WAY = "KEY_MUSIC_PLAY_WAY";
    public static final String KEY_MUSIC_PLAY_VOLUME = "KEY_MUSIC_PLAY_VOLUME";
    public static final String KEY_SAVE_MUSIC_LIST = "KEY_SAVE_MUSIC_LIST";
    public static final String KEY_MY_MEMBER_RIGHTS = "KEY_MY_MEMBER_RIGHTS";
    public static final String KEY_GIFT_ANIM_CACHE = "KEY_GIFT_ANIM_CACHE";
    /**
     * An empty stored string means unset and gives 0. A stored value that fails to deserialize
     * gives null, and the Integer return type passes that null on.
     */
    public static Integer getMusicPlayWay(Context context) {
        String playWay = new SettingManagerUtils(context).getParam(KEY_MUSIC_PLAY_WAY, "");
        if (!"".equals(playWay)) {
            return (Integer) ObjectSerializer.deserialize(playWay);
        }
        return 0;
    }

    public static void saveMusicPlayWay(Context context, int playWay) {
        // The int is boxed to Integer, which is the type the getter casts to.
        new SettingManagerUtils(context).saveParam(KEY_MUSIC_PLAY_WAY, ObjectSerializer.serialize(playWay));
    }

    public static Integer getMusicPlayVolume(Context context) {
        String volume = new SettingManagerUtils(context).getParam(KEY_MUSIC_PLAY_VOLUME, "");
        if (!"".equals(volume)) {
            return (Integer) ObjectSerializer.deserialize(volume);
        }
        // An unset volume defaults to 50.
        return 50;
    }

    public static void saveMusicPlayVolume(Context context, int volume) {
        new SettingManagerUtils(context).saveParam(KEY_MUSIC_PLAY_VOLUME, ObjectSerializer.serialize(volume));
    }

    public static String getMusicList(Context context) {
        String musicList = new SettingManagerUtils(context).getParam(KEY_SAVE_MUSIC_LIST, "");
        if (!"".equals(musicList)) {
            return (String) ObjectSerializer.deserialize(musicList);
        }
        return "";
    }

    /**
     * Returns whatever saveParam reports.
     */
    public static boolean saveMusicList(Context context, String music) {
        return new SettingManagerUtils(context).saveParam(KEY_SAVE_MUSIC_LIST, ObjectSerializer.serialize(music));
    }

    public static String getMyMemberRights(Context context) {
        String rights = new SettingManagerUtils(context).getParam(KEY_MY_MEMBER_RIGHTS, "");
        if (!"".equals(rights)) {
            // Returns the rights string that MemberRightsUtil splits on commas. A value that fails
            // to deserialize comes back as null, which checkHasRights treats as holding no rights.
            return (String) ObjectSerializer.deserialize(rights);
        }
        return "";
    }

    public static boolean saveMyMemberRights(Context context, String memberRights) {
        return new SettingManagerUtils(context).saveParam(KEY_MY_MEMBER_RIGHTS, ObjectSerializer.serialize(memberRights));
    }
    public static boolean getCacheGiftAnim(Context context) {
        String cacheAnim= new SettingManagerUtils(context).getParam(KEY_GIFT_ANIM_CACHE, "");
        if (!"".equals(cacheAnim)) {
            // Casts and unboxes the Boolean written by saveCacheGiftAnim; an unset key gives
            // false.
            return (Boolean) ObjectSerializer.deserialize(cacheAnim);
        }
        return false;
    }

    public static boolean saveCacheGiftAnim(Context context, boolean cacheAnim) {
        return new SettingManagerUtils(context).saveParam(KEY_GIFT_ANIM_CACHE, ObjectSerializer.serialize(cacheAnim));
    }
}
