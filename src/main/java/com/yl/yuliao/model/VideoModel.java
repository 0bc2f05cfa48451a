/*
 * Groups the app's video calls: listing a user's videos and a video's comments with first/limit
 * paging, posting a comment, deleting a video, and pinning one. Each method fills a GetBuilder or
 * PostBuilder with a path constant and parameters, then passes it with a bean class and the
 * caller's listener to the shared HttpAPIModel. getInstance() creates the single instance on first
 * use.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.VideoBean;
import com.yl.yuliao.bean.VideoCommentBean;

public class VideoModel {
    private static final String GET_USER_VIDEO_LIST = "/user_video/list";
    private static final String GET_COMMENT_LIST ="/user_video/list_comments";
    private static final String ADD_VIDEO_COMMENT = "/user_video/add_comment";
    private static VideoModel videoModel;
    //删除视频
    private static final String DELETE_VIDEO = "/user_video/del_video";
    //视频置顶
    private static final String SET_TOP = "/user_video/set_top";

    public static VideoModel getInstance() {
        if (videoModel==null){
            videoModel = new VideoModel();
        }
        return videoModel;
    }

    /**
     * userId is a String, while the comment list takes an int video id. Example: ("7", 0, 10)
     * sends user_id=7, first=0 and limit=10.
     */
    public void getVideoList(String userId,int firstVideo, int pagerSize, HttpAPIModel.HttpAPIListener<VideoBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_USER_VIDEO_LIST);
        getBuilder.addParam("user_id",userId);
        getBuilder.addParam("first",firstVideo);
        getBuilder.addParam("limit",pagerSize);
        HttpAPIModel.getInstance().doGet(getBuilder, VideoBean.class,httpAPIListener);
    }

    /**
     * The video id goes out as id, with the same first/limit paging as getVideoList().
     */
    public void getCommentList(int videoId, int firstVideo, int pagerSize, HttpAPIModel.HttpAPIListener<VideoCommentBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_COMMENT_LIST);
        getBuilder.addParam("id",videoId);
        getBuilder.addParam("first",firstVideo);
        getBuilder.addParam("limit",pagerSize);
        HttpAPIModel.getInstance().doGet(getBuilder, VideoCommentBean.class,httpAPIListener);
    }

    /**
     * parentId is sent as parent_id next to target_id, and smeta passes through untouched.
     */
    public void addComment(int targetId, int parentId, String content, String smeta, HttpAPIModel.HttpAPIListener<BaseResponseBean> httpAPIListener) {
        PostBuilder postBuilder = new PostBuilder(ADD_VIDEO_COMMENT);
        postBuilder.addParam("target_id",targetId);
        postBuilder.addParam("parent_id",parentId);
        postBuilder.addParam("content",content);
        postBuilder.addParam("smeta",smeta);
        HttpAPIModel.getInstance().doPost(postBuilder,BaseResponseBean.class,httpAPIListener);
    }

    /**
     * Deletion is a POST while setTop() uses GET, and both send just the id.
     */
    public void deleteVideo(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        PostBuilder postBuilder = new PostBuilder(DELETE_VIDEO);
        postBuilder.addParam("id",id);
        HttpAPIModel.getInstance().doPost(postBuilder,BaseResponseBean.class,listener);
    }

    public void setTop(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SET_TOP);
       getBuilder.addParam("id",id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class,listener);
    }
}
