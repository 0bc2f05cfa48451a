/*
 * Answers whether the current user holds a membership right by looking for a numeric right code in
 * a comma-separated list. The Context overloads read the list stored through
 * SaveDataUtil.getMyMemberRights, while the String overloads test a list the caller already holds.
 * Both forward to checkHasRights(String, int), and each named hasMember… wrapper passes one of the
 * private code constants. The list is fetched again on every Context call, so a newly saved list
 * applies to the next check.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.text.TextUtils;

public class MemberRightsUtil {
    /**
     * Codes 1 to 12 are matched as their decimal text against the list entries, so each value must
     * equal the code the stored list uses for that right.
     */
    private static final int KEY_MEMBER_TAG = 1;// 会员标识
    private static final int KEY_MEMBER_NAME = 2;//专属昵称颜色
    private static final int KEY_MEMBER_EXPRESSION = 3;//会员表情
    private static final int KEY_MEMBER_GIFT = 4;//会员礼物
    private static final int KEY_MEMBER_CHAT = 5;//私聊次数
    private static final int KEY_MEMBER_GROW = 6;//升级勋章
    private static final int KEY_MEMBER_ACCESS_RECORD = 7;//访问记录
    private static final int KEY_MEMBER_NOTICE = 8;//通知中心
    private static final int KEY_MEMBER_HIDE_VISIT = 9;//隐藏访客
    private static final int KEY_MEMBER_UN_FOLLOW = 10;//取消关注
    private static final int KEY_MEMBER_TEXT_COLOR = 11;//文字聊天自定义颜色
    private static final int KEY_MEMBER_GROUP_CHAT = 12;//群聊权限

    public static String getMyMemberRights(Context context) {
        return SaveDataUtil.getMyMemberRights(context);
    }

    /**
     * Fetches the stored list on every call; a caller checking several rights can fetch it once
     * with getMyMemberRights and pass it to the String overloads.
     */
    public static boolean checkHasRights(Context context, int rightIndex) {
        String rightsList = getMyMemberRights(context);
        return checkHasRights(rightsList, rightIndex);
    }

    /**
     * Splits on "," and compares each entry with String.valueOf(rightIndex) by exact string
     * equality, with no trimming or number parsing. "1,12" gives true for index 1 and false for
     * index 2, because "12" is compared whole. "1, 3" gives false for index 3, because the entry
     * is " 3". A null or empty list gives false.
     */
    public static boolean checkHasRights(String rightsList, int rightIndex) {
        if (!TextUtils.isEmpty(rightsList)) {
            String[] array = rightsList.split(",");
            for (String item : array) {
                if (item.equals(String.valueOf(rightIndex))) return true;
            }
        }
        return false;
    }

    /**
     * Each hasMember… pair below differs only in the code it passes: the Context form checks the
     * stored list and the String form checks the given one.
     */
    public static boolean hasMemberTag(Context context) {
        return checkHasRights(context, KEY_MEMBER_TAG);
    }


    public static boolean hasMemberTag(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_TAG);
    }

    public static boolean hasMemberName(Context context) {
        return checkHasRights(context, KEY_MEMBER_NAME);
    }


    public static boolean hasMemberName(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_NAME);
    }

    public static boolean hasMemberExpression(Context context) {
        return checkHasRights(context, KEY_MEMBER_EXPRESSION);
    }

    public static boolean hasMemberExpression(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_EXPRESSION);
    }

    public static boolean hasMemberGift(Context context) {
        return checkHasRights(context, KEY_MEMBER_GIFT);
    }

    public static boolean hasMemberGift(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_GIFT);
    }

    public static boolean hasMemberChat(Context context) {
        return checkHasRights(context, KEY_MEMBER_CHAT);
    }


    public static boolean hasMemberChat(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_CHAT);
    }

    public static boolean hasMemberGrow(Context context) {
        return checkHasRights(context, KEY_MEMBER_GROW);
    }


    public static boolean hasMemberGrow(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_GROW);
    }

    public static boolean hasMemberAccessRecord(Context context) {
        return checkHasRights(context, KEY_MEMBER_ACCESS_RECORD);
    }


    public static boolean hasMemberAccessRecord(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_ACCESS_RECORD);
    }

    public static boolean hasMemberNotice(Context context) {
        return checkHasRights(context, KEY_MEMBER_NOTICE);
    }


    public static boolean hasMemberNotice(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_NOTICE);
    }

    public static boolean hasMemberHideVisit(Context context) {
        return checkHasRights(context, KEY_MEMBER_HIDE_VISIT);
    }


    public static boolean hasMemberHideVisit(String rightsList) {
        return checkHasRights(rightsList, KEY_MEMBER_HIDE_VISIT);
    }
    public static boolean hasMemberUnfollow(Context context){
        return checkHasRights(context,KEY_MEMBER_UN_FOLLOW);
    }

    public static boolean hasMemberUnfollow(String rightsList){
        return checkHasRights(rightsList,KEY_MEMBER_UN_FOLLOW);
    }

    public static boolean hasMemberTextColor(Context context){
        return checkHasRights(context,KEY_MEMBER_TEXT_COLOR);
    }

    public static boolean hasMemberTextColor(String rightsList){
        return checkHasRights(rightsList,KEY_MEMBER_TEXT_COLOR);
    }

    public static boolean hasMemberGroupChat(Context context){
        return checkHasRights(context,KEY_MEMBER_GROUP_CHAT);
    }

    public static boolean hasMemberGroupChat(String rightsList){
        return checkHasRights(rightsList,KEY_MEMBER_GROUP_CHAT);
    }
}
