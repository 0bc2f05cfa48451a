/*
 * Builds and sends the app's club requests under /im_group, plus two chat requests under /im,
 * through one lazily created shared instance. Each method creates a GetBuilder for a fixed path
 * constant, except the thumbnail change, which uses a PostBuilder. It adds its arguments as named
 * parameters and hands builder, reply class and listener to HttpAPIModel's single instance. In
 * every method the class passed matches the listener's type parameter, so each listener is typed
 * for the bean that call names. Nothing is kept between calls, so the methods can be called in any
 * order.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.bean.chat.GroupMemberInfoBean;
import com.yl.yuliao.bean.im_group.ApplianceListBean;
import com.yl.yuliao.bean.im_group.CreateGroupBean;
import com.yl.yuliao.bean.im_group.GroupBean;
import com.yl.yuliao.bean.im_group.GroupListBean;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.bean.im_group.MutedBean;

/**
 * 俱乐部model
 */
public class ImGroupModel {
    /**
     * Sole cached instance; it stays null until the first getInstance call creates it.
     */
    private static ImGroupModel imGroupModel;

    /**
     * Endpoint paths, each handed unchanged to a builder constructor; all but the last two sit
     * under /im_group.
     */
    private static final String GET_LIST = "/im_group/list";
    private static final String CREATE_GROUP = "/im_group/create";
    private static final String DISMISS_GROUP = "/im_group/dismiss";
    private static final String JOIN_GROUP = "/im_group/join";
    private static final String QUIT_GROUP = "/im_group/quit";
    private static final String GET_MEMBER_LIST = "/im_group/list_members";
    private static final String GET_INFO = "/im_group/get_info";
    private static final String GET_MY_LIST = "/im_group/list_my";
    private static final String GET_APPLIES_LIST = "/im_group/list_applies";
    private static final String MODIFY_GROUP_INFO = "/im_group/modify_info";
    private static final String JUDGE_APPLIANCE = "/im_group/op_apply";
    private static final String OP_SET_ADMIN = "/im_group/op_set_admin";
    private static final String KICK_USER = "/im_group/kick";
    private static final String MUTED_USER = "/im_group/mute";
    private static final String GIVE_GIFT = "/im_group/give_gift";
    private static final String GET_USER_INFO = "/im_group/get_user_info";
    private static final String IM_TO = "/im_group/im_to";
    private static final String GET_MY_MUTED = "/im_group/list_my_by_muted";
    private static final String CHAT_TO = "/im/chat_to";
    private static final String CHAT_TO_SINGLE = "/im/chat_to_single";


    /**
     * Created on first use and returned unchanged afterwards; the class has no fields besides this
     * cache and constants, so sharing one object carries no per-call data.
     */
    public static ImGroupModel getInstance() {
        if (imGroupModel == null) {
            imGroupModel = new ImGroupModel();
        }
        return imGroupModel;
    }

    /**
     * Searches or pages club lists, with all four arguments forwarded unchanged: getList("abc", 1,
     * 0, 20, l) sends keywords=abc, type=1, first=0, limit=20 to /im_group/list. Nothing is
     * range-checked here, so a negative first or a zero limit goes out as given.
     */
    public void getList(String keywords, int type, int first, int limit, HttpAPIModel.HttpAPIListener<GroupListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_LIST);
        getBuilder.addParam("keywords", keywords);
        getBuilder.addParam("type", type);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, GroupListBean.class, listener);
    }

    /**
     * Creates a club through a GET request; uni_ids is sent as one string, so any joining of
     * several ids must already be done by the caller.
     */
    public void createGroup(String title, String uni_ids, String memo,String thumb,int need_apply, HttpAPIModel.HttpAPIListener<CreateGroupBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CREATE_GROUP);
        getBuilder.addParam("title", title);
        getBuilder.addParam("uni_ids", uni_ids);
        getBuilder.addParam("memo", memo);
        // thumb is optional: null or "" leaves the parameter out entirely instead of sending an
        // empty value, while title, uni_ids and memo are always added as given.
        if (null!=thumb && !"".equals(thumb)){
            getBuilder.addParam("thumb", thumb);

        }
        getBuilder.addParam("need_apply", need_apply);//是否需要申请加入俱乐部
        HttpAPIModel.getInstance().doGet(getBuilder, CreateGroupBean.class, listener);
    }

    /**
     * Dismiss, join and quit share one shape: only unique_id is sent, and the reply is a plain
     * BaseResponseBean.
     */
    public void dismissGroup(String unique_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DISMISS_GROUP);
        getBuilder.addParam("unique_id", unique_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void joinGroup(String unique_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(JOIN_GROUP);
        getBuilder.addParam("unique_id", unique_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void quitGroup(String unique_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(QUIT_GROUP);
        getBuilder.addParam("unique_id", unique_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }


    /**
     * Pages one club's members, forwarding first and limit untouched, the same pair that getList
     * and getAppliesList use.
     */
    public void getMemberList(String unique_id, int first, int limit, HttpAPIModel.HttpAPIListener<GroupMemberBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MEMBER_LIST);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, GroupMemberBean.class, listener);
    }

    public void getInfo(String unique_id, HttpAPIModel.HttpAPIListener<GroupBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_INFO);
        getBuilder.addParam("unique_id", unique_id);
        HttpAPIModel.getInstance().doGet(getBuilder, GroupBean.class, listener);
    }

    /**
     * Takes no arguments and adds no parameters, so only the path identifies the request; the
     * reply has the same GroupListBean type that getList returns.
     */
    public void getMyList(HttpAPIModel.HttpAPIListener<GroupListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MY_LIST);
        HttpAPIModel.getInstance().doGet(getBuilder, GroupListBean.class, listener);
    }

    /**
     * Pages the applications of one club, using the same first/limit pair as the other list calls.
     */
    public void getAppliesList(String unique_id, int first, int limit, HttpAPIModel.HttpAPIListener<ApplianceListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_APPLIES_LIST);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, ApplianceListBean.class, listener);
    }


    /**
     * Generic field edit: key names the field and value carries the new content, and both are sent
     * as GET parameters on MODIFY_GROUP_INFO.
     */
    public void modifyGroupInfo(String unique_id, String key, String value, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(MODIFY_GROUP_INFO);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("key", key);
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Same endpoint and the same three parameters as modifyGroupInfo with key fixed to "thumb",
     * but the request is built with PostBuilder and sent through doPost instead of doGet.
     */
    public void modifyGroupThumb(String unique_id, String value, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        PostBuilder postBuilder = new PostBuilder(MODIFY_GROUP_INFO);
        postBuilder.addParam("unique_id", unique_id);
        postBuilder.addParam("key", "thumb");
        postBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doPost(postBuilder, BaseResponseBean.class, listener);
    }

    /**
     * id and status are ints forwarded without any check against each other or against unique_id.
     */
    public void judgeAppliance(String unique_id, int id, int status, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(JUDGE_APPLIANCE);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("id", id);
        getBuilder.addParam("status", status);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Here target_id is a String, while kick and mute take it as an int, so callers must pass the
     * matching type for each call.
     */
    public void setAdmin(String unique_id, String target_id, int status, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(OP_SET_ADMIN);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("status", status);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void kick(String unique_id, int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(KICK_USER);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * status and minutes are both sent on every call; this method sets no default and checks no
     * relation between them.
     */
    public void mute(String unique_id, int target_id, int status, int minutes, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(MUTED_USER);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("status", status);
        getBuilder.addParam("minutes", minutes);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * All five values are forwarded, and the reply is typed as GiveGiftBean from the broadcast
     * bean package rather than a bare BaseResponseBean.
     */
    public void giveGift(String unique_id, int gift_id, int target_id, int count, int from_source, HttpAPIModel.HttpAPIListener<GiveGiftBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GIVE_GIFT);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("gift_id", gift_id);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("count", count);
        getBuilder.addParam("from_source", from_source);
        HttpAPIModel.getInstance().doGet(getBuilder, GiveGiftBean.class, listener);
    }

    /**
     * The targetID argument goes out under the parameter name target_id, the same spelling the
     * other calls use.
     */
    public void getUserInfo(String unique_id, String targetID, HttpAPIModel.HttpAPIListener<GroupMemberInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_USER_INFO);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("target_id", targetID);
        HttpAPIModel.getInstance().doGet(getBuilder, GroupMemberInfoBean.class, listener);
    }

    /**
     * Sends unique_id and target_id, both strings, to IM_TO and types the reply as a plain
     * BaseResponseBean.
     */
    public void imto(String unique_id, String target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(IM_TO);
        getBuilder.addParam("unique_id", unique_id);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Adds no parameters; the reply is typed as MutedBean.
     */
    public void getMutedList( HttpAPIModel.HttpAPIListener<MutedBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MY_MUTED);
        HttpAPIModel.getInstance().doGet(getBuilder, MutedBean.class, listener);
    }

    /**
     * ids is one string sent as-is on the /im path, with no club id involved; chatToSingle below
     * sends a single target_id to the sibling path instead.
     */
    public void chatto(String ids, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHAT_TO);
        getBuilder.addParam("ids", ids);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void chatToSingle(String target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHAT_TO_SINGLE);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

}
