/*
 * Holds one friend request entry: user id, nickname, avatar address and a numeric verification
 * state, all set at once by the constructor and changeable through setters. The nested enum gives
 * the three known state numbers.
 */
package com.yl.yuliao.bean;

public class ApplyFriendBean {
    private int id;   //用户id
    private String userNiceName;  //用户昵称
    private String headImgUrl;    //用户头像
    /**
     * Stored as a raw int; compare it with TApplyType.getValue(), for example 1 for ACCEPTED.
     */
    private int applyType ; //apply验证状态

    public ApplyFriendBean(int id, String userNiceName, String headImgUrl, int applyType) {
        this.id = id;
        this.userNiceName = userNiceName;
        this.headImgUrl = headImgUrl;
        this.applyType = applyType;
    }

    /*
     * 未处理：NON_HANDLER;
     * 已同意：ACCEPTED;
     * 已忽略：IGNORED;
     *  */
    public enum  TApplyType{
        NON_HANDLER(0),ACCEPTED(1),IGNORED(2);

        /**
         * Despite its name this holds the int code; the constructor always overwrites the 0
         * default.
         */
        int stringValue=0;

        TApplyType(int stringValue){
            this.stringValue=stringValue;
        }

        public int getValue(){
            return stringValue;
        }
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getApplyType() {
        return applyType;
    }

    /**
     * There is no check against TApplyType, so any int is kept.
     */
    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }


}
