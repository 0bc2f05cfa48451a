/*
 * One mutable message object that Gson writes to and reads from JSON, with each field name as its
 * key. It carries user fields (uid, user_name, user_avatar, three levels, rights,
 * member_level_icon, equips, equips_title), a data string, seat fields and flags. It also holds an
 * optional target, given either as a nested message or by target_id, target_name and
 * target_length, plus optional gift and red packet objects. Fields never set stay null, 0 or
 * false.
 */
package com.yl.yuliao.bean.broadcast;

/**
 * A room message as sent over RTM (Gson JSON).
 */
public class BroadcastMessageBean {

    /**
     * type is a free string with no set of allowed values here, so the side writing a message and
     * the side reading it must agree on its spelling.
     */
    private String type;
    /**
     * uid is an int while target_id is a String, so comparing a user with a target needs a
     * conversion on one side.
     */
    private int uid;
    private String user_name;
    private String user_avatar;
    private int wealth_level;
    private int charm_level;
    private int online_level;
    private String data;
    private String position;
    private String selectId;
    /**
     * Primitive fields (uid, the levels, seat_no, statement_type, is_danmu, play, target_length,
     * number) are always written, as 0 or false when unset, so a reader cannot tell an unset value
     * from a real 0. By default Gson leaves out null String and object fields.
     */
    private int seat_no;
    private int statement_type;
    /**
     * Boolean fields need JSON true or false on the way in; a 0 or 1 makes default Gson fail the
     * parse.
     */
    private boolean is_danmu;
    private boolean play;
    private String rights;
    private String member_level_icon;
    private String equips;
    private String equips_title;
    /**
     * A message can nest another message as its target, and Gson recurses into it. If a target
     * chain leads back to the same object, toJson overflows the stack.
     */
    private BroadcastMessageBean target;
    private String target_id;
    private String target_name;
    private int target_length;
    private int number;
    /**
     * giftsBean and readPickerBean are full nested objects, parsed with their own classes' fields
     * and null when the JSON lacks the key.
     */
    private GiveGiftBean.InfoBean giftsBean;
    private RedPacketDetailsBean readPickerBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getWealth_level() {
        return wealth_level;
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public int getOnline_level() {
        return online_level;
    }

    public void setOnline_level(int online_level) {
        this.online_level = online_level;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public int getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(int seat_no) {
        this.seat_no = seat_no;
    }

    public int getStatement_type() {
        return statement_type;
    }

    public void setStatement_type(int statement_type) {
        this.statement_type = statement_type;
    }

    public boolean isIs_danmu() {
        return is_danmu;
    }

    public void setIs_danmu(boolean is_danmu) {
        this.is_danmu = is_danmu;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public String getMember_level_icon() {
        return member_level_icon;
    }

    public void setMember_level_icon(String member_level_icon) {
        this.member_level_icon = member_level_icon;
    }

    public String getEquips() {
        return equips;
    }

    public void setEquips(String equips) {
        this.equips = equips;
    }

    public String getEquips_title() {
        return equips_title;
    }

    public void setEquips_title(String equips_title) {
        this.equips_title = equips_title;
    }

    public BroadcastMessageBean getTarget() {
        return target;
    }

    public void setTarget(BroadcastMessageBean target) {
        this.target = target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public int getTarget_length() {
        return target_length;
    }

    public void setTarget_length(int target_length) {
        this.target_length = target_length;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public GiveGiftBean.InfoBean getGiftsBean() {
        return giftsBean;
    }

    public void setGiftsBean(GiveGiftBean.InfoBean giftsBean) {
        this.giftsBean = giftsBean;
    }

    public RedPacketDetailsBean getReadPickerBean() {
        return readPickerBean;
    }

    public void setReadPickerBean(RedPacketDetailsBean readPickerBean) {
        this.readPickerBean = readPickerBean;
    }
}
