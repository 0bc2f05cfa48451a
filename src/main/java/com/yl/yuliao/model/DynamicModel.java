/*
 * Builds the request helpers for posts, comments, likes, reports, topic titles, the friend list
 * and image updates. Each method creates a GetBuilder or PostBuilder for a constant path and fills
 * in parameters under the names the server reads. It then passes the builder with a response class
 * and the listener to HttpAPIModel's shared instance through doGet or doPost. publish, addComment,
 * reportAdd and upImgList use POST; every other method uses GET. Apart from the lazily created
 * instance, no state is kept between calls.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.bean.DynamicCommentsDetailBean;
import com.yl.yuliao.bean.DynamicDetailBean;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.PublishImgBean;
import com.yl.yuliao.bean.TopicBean;

public class DynamicModel {
    private static DynamicModel dynamicModel;

    /**
     * Makes the instance on the first call and returns it on every later call.
     */
    public static DynamicModel getInstance() {
        if (dynamicModel == null) {
            dynamicModel = new DynamicModel();
        }
        return dynamicModel;
    }

    private static final String GET_ALL_LIST = "/issue/list";
    private static final String GET_ALL_LIST_FAV = "/issue/list_fav";
    private static final String GET_ADD_THUMB = "/issue/add_thumb";
    private static final String GET_ADD_CHILD_THUMB = "/issue/add_comment_thumb";
    private static final String GET_DEL_THUMB = "/issue/del_thumb";
    private static final String GET_DEL_CHILD_THUMB = "/issue/del_comment_thumb";
    private static final String PUBLISH = "/issue/publish";
    /**
     * GET names the path for fetching one item; it is not the HTTP method.
     */
    private static final String GET = "/issue/get";
    private static final String ADD_COMMENT = "/issue/add_comment";
    private static final String LIST_COMMENTS = "/issue/list_comments";
    private static final String REPORT_ADD = "/report/add";
    private static final String DEL_COMMENT = "/issue/del";
    private static final String GET_LIST_TITLES = "/issue/list_titles";
    private static final String GET_LIST_FRIEND = "/friend/list";
    private static final String UPDATE_IMGS = "/user/update_imgs";
    private static final String GET_COMMENT = "/issue/get_comment";

    /**
     * All four parameters are added on every call. A caller that does not want to filter by user
     * or title must therefore still choose what userId and title to pass.
     */
    public void getAllList(int first, int limit, int userId, String title, HttpAPIModel.HttpAPIListener<DynamicAllBean> listener) {
        GetBuilder builder = new GetBuilder(GET_ALL_LIST);
        builder.addParam("first", first);
        builder.addParam("limit", limit);
        builder.addParam("user_id", userId);
        builder.addParam("title", title);
        HttpAPIModel.getInstance().doGet(builder, DynamicAllBean.class, listener);
    }

    /**
     * Uses the same first/limit pair as getAllList but without user or title filters. The response
     * parses into the same DynamicAllBean, so one adapter can render both lists.
     */
    public void getAllListFav(int first, int limit, HttpAPIModel.HttpAPIListener<DynamicAllBean> listener) {
        GetBuilder builder = new GetBuilder(GET_ALL_LIST_FAV);
        builder.addParam("first", first);
        builder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(builder, DynamicAllBean.class, listener);
    }

    public void addThumb(int targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(GET_ADD_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Takes the same int target_id as addThumb, but a different path is used. The caller must pick
     * the method that matches whether the id belongs to a post or a comment.
     */
    public void addChildThumb(int targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(GET_ADD_CHILD_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Undoes addThumb with the same target_id; cancleChildThumb below does the same for
     * addChildThumb.
     */
    public void cancleThumb(int targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(GET_DEL_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void cancleChildThumb(int targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(GET_DEL_CHILD_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void getListTitles(HttpAPIModel.HttpAPIListener<TopicBean> listener) {
        GetBuilder builder = new GetBuilder(GET_LIST_TITLES);
        HttpAPIModel.getInstance().doGet(builder, TopicBean.class, listener);
    }

    public void getFriend(HttpAPIModel.HttpAPIListener<FriendBean> listener) {
        GetBuilder builder = new GetBuilder(GET_LIST_FRIEND);
        HttpAPIModel.getInstance().doGet(builder, FriendBean.class, listener);
    }

    /**
     * Sends imgs as one string in a POST body; the caller decides how several images are joined
     * into it.
     */
    public void upImgList(String imgs, HttpAPIModel.HttpAPIListener<PublishImgBean> listener) {
        PostBuilder builder = new PostBuilder(UPDATE_IMGS);
        builder.addParam("imgs", imgs);
        HttpAPIModel.getInstance().doPost(builder, PublishImgBean.class, listener);
    }

    /**
     * Every field is added on every call, whatever the type. Coordinates go as doubles and type
     * goes as an int.
     */
    public void publish(int type, String targetUserId, String title, String thumb,
                        String descript , String city, String province, double lat, double lng, String smeta,String videoUrl,String base64,
                        HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        PostBuilder builder = new PostBuilder(PUBLISH);
        builder.addParam("title", title);
        // Concatenating with "" turns descript into a String. A null descript becomes the
        // four-letter text "null" rather than a missing value.
        builder.addParam("descript", "" +descript);
        builder.addParam("thumb", thumb);
        builder.addParam("target_user_id", targetUserId);
        builder.addParam("city", city);
        builder.addParam("province", province);
        builder.addParam("lat", lat);
        builder.addParam("lng", lng);
        builder.addParam("type", type);
        builder.addParam("base64",base64);
        builder.addParam("smeta", smeta);
        builder.addParam("video_url", videoUrl);
        HttpAPIModel.getInstance().doPost(builder, BaseResponseBean.class, listener);
    }

    /**
     * The sort string is passed through unchanged; the detail parses into DynamicDetailBean.
     */
    public void get(int id, String sort, HttpAPIModel.HttpAPIListener<DynamicDetailBean> listener) {
        GetBuilder builder = new GetBuilder(GET);
        builder.addParam("id", id);
        builder.addParam("sort", sort);
        HttpAPIModel.getInstance().doGet(builder, DynamicDetailBean.class, listener);
    }

    /**
     * Both targetId and parentId are always sent as ints. The method has no special value for a
     * top-level comment, so the caller chooses the parentId used in that case.
     */
    public void addComment(int targetId, int parentId, String star, String content, String smeta,
                           HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        PostBuilder builder = new PostBuilder(ADD_COMMENT);
        builder.addParam("smeta", smeta);
        builder.addParam("target_id", targetId);
        builder.addParam("parent_id", parentId);
        builder.addParam("star", star);
        builder.addParam("content", content);
        HttpAPIModel.getInstance().doPost(builder, BaseResponseBean.class, listener);
    }

    /**
     * Uses the same parameters as get(), but requests the comment list path and parses the
     * response only as BaseResponseBean.
     */
    public void listComments(int id, String sort, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(LIST_COMMENTS);
        builder.addParam("id", id);
        builder.addParam("sort", sort);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Fetches one item by id with no sort parameter, parsing into DynamicCommentsDetailBean
     * instead of the bare BaseResponseBean used by listComments.
     */
    public void getComment(int id, HttpAPIModel.HttpAPIListener<DynamicCommentsDetailBean> listener) {
        GetBuilder builder = new GetBuilder(GET_COMMENT);
        builder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(builder, DynamicCommentsDetailBean.class, listener);
    }

    /**
     * Posts to the shared report path outside /issue. The type and memo values tell the server
     * what is reported and why.
     */
    public void reportAdd(int targetId, int type, String memo, String smeta, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        PostBuilder builder = new PostBuilder(REPORT_ADD);
        builder.addParam("target_id", targetId);
        builder.addParam("type", type);
        builder.addParam("memo", memo);
        builder.addParam("smeta", smeta);
        HttpAPIModel.getInstance().doPost(builder, BaseResponseBean.class, listener);
    }

    /**
     * Sends target_id to the /issue/del path; the same key name is used by the like methods.
     */
    public void delComment(int targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(DEL_COMMENT);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }
}
