/*
 * Wraps three server endpoints as request helpers. Each method builds a GET request for a fixed
 * path and adds any query parameters. It then passes the request, the expected response class and
 * the caller's listener to the shared HttpAPIModel instance.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.chat.MatterUserBean;
import com.yl.yuliao.bean.chat.WatchBean;

public class ChatModel {
    private static ChatModel chatModel;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ChatModel getInstance() {
        if (chatModel == null) {
            chatModel = new ChatModel();
        }
        return chatModel;
    }

    private static final String MATCH_USER = "/user_video/match_user";
    private static final String WATCH_PHOTO = "/action_log/watch_photo";
    private static final String WATCH_SOUND = "/action_log/watch_sound";

    public void matchUser(HttpAPIModel.HttpAPIListener<MatterUserBean> listener) {
        GetBuilder builder = new GetBuilder(MATCH_USER);
        HttpAPIModel.getInstance().doGet(builder, MatterUserBean.class, listener);
    }

    /**
     * watchPhoto and watchSound differ only in path, and both send the given url unchanged as the
     * "url" parameter.
     */
    public void watchPhoto(String url, HttpAPIModel.HttpAPIListener<WatchBean> listener) {
        GetBuilder builder = new GetBuilder(WATCH_PHOTO);
        builder.addParam("url", url);
        HttpAPIModel.getInstance().doGet(builder, WatchBean.class, listener);
    }

    public void watchSound(String url, HttpAPIModel.HttpAPIListener<WatchBean> listener) {
        GetBuilder builder = new GetBuilder(WATCH_SOUND);
        builder.addParam("url", url);
        HttpAPIModel.getInstance().doGet(builder, WatchBean.class, listener);
    }

}
