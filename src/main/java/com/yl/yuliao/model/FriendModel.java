/*
 * Builds GET requests for friend, favourite, message-clearing and gift actions. Each uses a
 * constant path and parameters taken from the arguments, then passes the request with a response
 * class and the listener to the shared HttpAPIModel instance. Only giveGift changes an argument
 * before sending it, by trimming a trailing comma from the target id list. All other arguments go
 * out as given.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;

public class FriendModel {
    private static FriendModel friendModel;

    /**
     * Makes the instance on first use and returns that one on every later call.
     */
    public static FriendModel getInstance() {
        if (friendModel == null) {
            friendModel = new FriendModel();
        }
        return friendModel;
    }

    private static final String ADD_FRIEND = "/friend/add";
    private static final String CLEAR_ALL_FRIEND_MSG = "/message/clear_all_friend_msg";
    private static final String DEL_FRIEND = "/friend/del";
    private static final String ANSWER_FRIEND = "/friend/answer_add";
    private static final String ADD_FAV = "/user/add_fav";
    private static final String DEL_FAV = "/user/del_fav";
    private static final String AFTER_SEND = "/friend/after_send";
    private static final String GIVE_GIFT = "/friend/give_gift";

    /**
     * Sends no parameters, so the request covers whatever the server ties to the current session.
     */
    public void clearAllFriendMsg(HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(CLEAR_ALL_FRIEND_MSG);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void addFriend(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ADD_FRIEND);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * The id and accept values are sent as given, with no check on which accept values are
     * allowed.
     */
    public void answerAddFriend(String id, int accept, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ANSWER_FRIEND);
        builder.addParam("id", id);
        builder.addParam("accept", accept);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void delFriend(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(DEL_FRIEND);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * addFav and delFav use /user paths while the friend calls use /friend. They take the same
     * target_id key.
     */
    public void addFav(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ADD_FAV);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void delFav(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(DEL_FAV);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * This call sends the id under user_id rather than target_id.
     */
    public void sendAfterSend(String userId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(AFTER_SEND);
        builder.addParam("user_id", userId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * targetId may hold several ids joined by commas. The gift result parses into GiveGiftBean
     * instead of BaseResponseBean.
     */
    public void giveGift(String targetId, int giftId, int count, int fromSource, HttpAPIModel.HttpAPIListener<GiveGiftBean> listener) {
        GetBuilder builder = new GetBuilder(GIVE_GIFT);
        // strip a trailing comma from the id list
        int lastIndexOfComma = targetId.lastIndexOf(",");
        // The >= 0 test matters for an empty string: there both sides would be -1, and
        // substring(0, -1) would throw. Only one comma, in the last position, is removed: "12,34,"
        // becomes "12,34", "12,," becomes "12,", and "12,34" stays unchanged. A null targetId
        // throws NullPointerException at lastIndexOf.
        if (lastIndexOfComma >= 0 && lastIndexOfComma == (targetId.length() - 1)) {
            targetId = targetId.substring(0, targetId.length() - 1);
        }
        builder.addParam("target_id", targetId);
        // The gift id, count and fromSource values are sent as ints without range checks.
        builder.addParam("gift_id", giftId);
        builder.addParam("count", count);
        builder.addParam("from_source", fromSource);
        HttpAPIModel.getInstance().doGet(builder, GiveGiftBean.class, listener);
    }

}
