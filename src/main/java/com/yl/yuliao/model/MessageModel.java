/*
 * Wraps the friend and message requests: friend list, paged message list, single message, unread
 * counts, mark-all-read, friends from the broadcast path, and a send check for chat content. Each
 * call builds a GET on a fixed path and adds its arguments as parameters. It then passes a reply
 * class matching the listener's type to HttpAPIModel's single instance. The lazily created
 * instance carries no other state.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.InRoomBean;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.bean.UnreadMessageBean;
import com.yl.yuliao.bean.chat.ChatLimitBean;

public class MessageModel {
    private static MessageModel messageModel;
    private static final String GET_LIST_FRIEND = "/friend/list";
    private static final String GET_MESSAGE_LIST = "/message/list";
    private static final String GET_MESSAGE = "/message/get";
    private static final String GET_UNREAD_COUNT = "/message/stat_unread_count";
    private static final String GET_READ_ALL = "/message/read_all";
    private static final String GET_IN_ROOM_FRIEND = "/broadcast/list_friends";
    private static final String GET_SEND_LIMIT="/action_log/im_to";

    public static MessageModel getInstance() {
        if (messageModel == null) {
            messageModel = new MessageModel();
        }
        return messageModel;
    }

    public void getFriend(HttpAPIModel.HttpAPIListener<FriendBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_LIST_FRIEND);
        HttpAPIModel.getInstance().doGet(getBuilder, FriendBean.class, listener);
    }


    /**
     * type, first and limit go out unchanged; for example (2, 20, 20) sends type=2, first=20,
     * limit=20 to /message/list.
     */
    public void getMessageList(int type, int first, int limit, HttpAPIModel.HttpAPIListener<MessageBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_MESSAGE_LIST);
        getBuilder.addParam("type", type);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, MessageBean.class, listener);
    }

    /**
     * Only the id is sent, and the reply is typed as a bare BaseResponseBean rather than a message
     * bean.
     */
    public void getMessage(int id,  HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_MESSAGE);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getUnreadMessage(HttpAPIModel.HttpAPIListener<UnreadMessageBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_UNREAD_COUNT);
        HttpAPIModel.getInstance().doGet(getBuilder, UnreadMessageBean.class, listener);
    }

    /**
     * Both overloads hit the same read_all path: this one sends no type parameter at all and the
     * next one sends type. Both reply with UnreadMessageBean, the same type as getUnreadMessage.
     */
    public void readAllMessage(HttpAPIModel.HttpAPIListener<UnreadMessageBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_READ_ALL);
        HttpAPIModel.getInstance().doGet(getBuilder, UnreadMessageBean.class, listener);
    }

    public void readAllMessage(int type, HttpAPIModel.HttpAPIListener<UnreadMessageBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_READ_ALL);
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, UnreadMessageBean.class, listener);
    }

    /**
     * Reads from the /broadcast path rather than /friend, and types the reply as InRoomBean.
     */
    public void getInRoomFriend(HttpAPIModel.HttpAPIListener<InRoomBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_IN_ROOM_FRIEND);
        HttpAPIModel.getInstance().doGet(getBuilder, InRoomBean.class, listener);
    }


    /**
     * The content text travels as a GET parameter next to the int target_id on the /action_log
     * path, and the reply is typed ChatLimitBean.
     */
    public void getSendLimit(int target_id,String content,HttpAPIModel.HttpAPIListener<ChatLimitBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_SEND_LIMIT);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("content", content);
        HttpAPIModel.getInstance().doGet(getBuilder, ChatLimitBean.class, listener);
    }
}
