/*
 * Wraps the video and user endpoints for discovery, nearby users, likes and uploads as one-call
 * methods. Each method fills a GetBuilder or PostBuilder with its path and its query or form
 * fields. It then passes the builder and a response class to the shared HttpAPIModel, whose
 * listener receives the parsed bean. Every method returns void and the class keeps no instance
 * state. The file upload takes a separate route that builds its own multipart body.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.base.HttpAPIModel.HttpAPIListener;
import com.yl.yuliao.bean.AnchorBean;
import com.yl.yuliao.bean.NearAnchorBean;
import com.yl.yuliao.bean.NearAnchorFiltersBean;
import com.yl.yuliao.bean.StrikeUpAnchorBean;
import com.yl.yuliao.bean.SupportVideoBean;
import com.yl.yuliao.bean.VideoDetailBean;
import com.yl.yuliao.bean.VideoUrlBean;
import com.yl.yuliao.bean.qny.TokenBean;
import com.yl.yuliao.progressbody.ProgressRequestListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SupportModel {


    private static SupportModel supportModel;

    /**
     * Created lazily on the first call and reused afterwards; the class has no instance fields, so
     * any instance would behave alike.
     */
    public static SupportModel getInstance(){
        if (supportModel==null){
            supportModel = new SupportModel();
        }
        return supportModel;
    }

    /**
     * 获取发现视频
     */
    private static final String GET_SUPPORT_VIDEO = "/user_video/list_recommends";
    /**
     * first and limit go out as query fields of the same names, and province and city are passed
     * through as given. The listener receives a SupportVideoBean.
     */
    public void getSupportVideo(int first, int limit,String province,String city,
                                HttpAPIModel.HttpAPIListener<SupportVideoBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_SUPPORT_VIDEO);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        getBuilder.addParam("province",province);
        getBuilder.addParam("city",city);
        HttpAPIModel.getInstance().doGet(getBuilder, SupportVideoBean.class, httpAPIListener);
    }

    private static final String GET_LIST_NEAR = "/user_video/list_near";

    /**
     * pageSize is sent under the name limit, matching the other list calls, and lat and lng are
     * sent as doubles.
     */
    public void getListNear(int first, int pageSize, double lat, double lng,
                                 String extra, HttpAPIModel.HttpAPIListener<NearAnchorBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_LIST_NEAR);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", pageSize);
        getBuilder.addParam("lat", lat);
        getBuilder.addParam("lng", lng);
        // The extra string goes through the builder's addExtra rather than as a named field, so
        // GetBuilder decides how it is added to the request.
        getBuilder.addExtra(extra);
        HttpAPIModel.getInstance().doGet(getBuilder, NearAnchorBean.class, httpAPIListener);
    }

    private static final String GET_NEAR_ANCHOR_LIST = "/user_video/search_user";
    /**
     * Sends the keyword together with first and limit to the user search path and parses the reply
     * as AnchorBean.
     */
    public void getNearAnchorList(String keyword,int first, int limit,  HttpAPIModel.HttpAPIListener<AnchorBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_NEAR_ANCHOR_LIST);
        getBuilder.addParam("keyword", keyword);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, AnchorBean.class, httpAPIListener);
    }

    /**
     * 上传视频
     * @param key
     * @param hash
     * @param descript
     * @param httpAPIListener
     */
    private static final String GET_PUBLISH = "/user_video/publish";
    /**
     * Posts key, hash, descript and thumb as form fields to the publish path. Only a
     * BaseResponseBean comes back, with no URL or id.
     */
    public void upLoadVideo(String key, String hash, String descript, String thumb, HttpAPIModel.HttpAPIListener<BaseResponseBean> httpAPIListener){
        PostBuilder postBuilder = new PostBuilder(GET_PUBLISH);
        postBuilder.addParam("key",key);
        postBuilder.addParam("hash",hash);
        postBuilder.addParam("hash",hash);
        postBuilder.addParam("descript",descript);
        postBuilder.addParam("thumb", thumb);

        HttpAPIModel.getInstance().doPost(postBuilder, BaseResponseBean.class, httpAPIListener);
    }

    private static final String GET_VIDEO_URL = "/finish_upload";
    /**
     * Posts a key and hash pair, the same two fields upLoadVideo sends, to the finish path and
     * parses a VideoUrlBean from the reply.
     */
    public void getVideoUrl(String key, String hash, HttpAPIModel.HttpAPIListener<VideoUrlBean> httpAPIListener){
        PostBuilder postBuilder = new PostBuilder(GET_VIDEO_URL);
        postBuilder.addParam("key",key);
        postBuilder.addParam("hash",hash);
        HttpAPIModel.getInstance().doPost(postBuilder, VideoUrlBean.class, httpAPIListener);
    }


    /**
     * 获取上传token
     */
    private static final String GET_TOKEN = "/get_upload_token";
    /**
     * The argument is sent as "ext", so callers pass the file extension that the token is issued
     * for.
     */
    public void getToken(String ext, HttpAPIModel.HttpAPIListener<TokenBean> httpAPIListener){
        // Unlike the other upload calls this one is a GET, and the token arrives as a TokenBean.
        GetBuilder getBuilder = new GetBuilder(GET_TOKEN);
        getBuilder.addParam("ext",ext);
        HttpAPIModel.getInstance().doGet(getBuilder, TokenBean.class, httpAPIListener);
    }

    /**
     * 上传动态瞬视频
     */
    private static final String GET_UPLOAD = "/upload";
    /**
     * Unlike the other methods, the PostBuilder carries only the path. The form fields go into a
     * multipart body built here and handed to doPostVideo.
     */
    public void upDynamicVideo(String title, String describe, String pic, String filePath,
                               ProgressRequestListener progressRequestListener, HttpAPIModel.HttpAPIListener<VideoUrlBean> httpAPIListener){
        PostBuilder postBuilder = new PostBuilder(GET_UPLOAD);
        // No check is made that the path exists. OkHttp reads a File body only when it writes the
        // request, so a missing file shows up during sending and not at this line.
        File file = new File(filePath);

        MediaType formDataType = MediaType.parse("multipart/form-data; charset=utf-8");
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The file part is named video and keeps the file's own name. thumb, title and descript
        // follow as plain text parts, with describe sent under the name descript.
        multipartBuilder.addFormDataPart("video", file.getName(), RequestBody.create(formDataType, file));
        multipartBuilder.addFormDataPart("thumb",pic);
        multipartBuilder.addFormDataPart("title",title);
        multipartBuilder.addFormDataPart("descript",describe);

        ApiUtil.setOkHttpClientCancle(true);

        // The progress listener is passed through with the multipart builder, while
        // httpAPIListener receives the parsed VideoUrlBean.
        HttpAPIModel.getInstance().doPostVideo(postBuilder, VideoUrlBean.class,multipartBuilder, progressRequestListener, httpAPIListener);
    }

    /**
     * 获取瞬视频
     */
    private static final String GET_VIDEO_DETAIL = "/user_video/get";
    /**
     * The video's id is sent as "id" and its type as "type".
     */
    public void getVideoList(int id, int type, HttpAPIModel.HttpAPIListener<VideoDetailBean> httpAPIListener) {
        // Parses the reply as a single VideoDetailBean.
        GetBuilder getBuilder = new GetBuilder(GET_VIDEO_DETAIL);
        getBuilder.addParam("id", id);
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, VideoDetailBean.class, httpAPIListener);
    }

    /**
     * 添加赞
     */
    private static final String GET_ADD_THUMB = "/user_video/add_thumb";
    /**
     * addThumb and delThumb send the same target_id field and differ only in path; both return a
     * bare BaseResponseBean.
     */
    public void addThumb(int targetId, HttpAPIListener<BaseResponseBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_ADD_THUMB);
        getBuilder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, httpAPIListener);
    }

    /**
     * 取消赞
     */
    private static final String GET_DEL_THUMB = "/user_video/del_thumb";
    public void delThumb(int targetId, HttpAPIListener<BaseResponseBean> httpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_DEL_THUMB);
        getBuilder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, httpAPIListener);
    }

    /**
     * 获取主播列表
     */
    private static final String GET_STRIKE_UP_LIST = "/user_video/list_recommend_user";
    /**
     * Sends no query fields beyond the path; the reply is parsed as StrikeUpAnchorBean.
     */
    public void getStrikeUp(HttpAPIListener<StrikeUpAnchorBean> HttpAPIListener) {
        GetBuilder getBuilder = new GetBuilder(GET_STRIKE_UP_LIST);
        HttpAPIModel.getInstance().doGet(getBuilder, StrikeUpAnchorBean.class, HttpAPIListener);
    }

    private static final String GET_LIST_NEAR_FILTERS = "/user_video/list_user_filters";
    /**
     * Also sends no fields; the reply is parsed as NearAnchorFiltersBean.
     */
    public void getListNearFilters(HttpAPIModel.HttpAPIListener<NearAnchorFiltersBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_LIST_NEAR_FILTERS);
        HttpAPIModel.getInstance().doGet(getBuilder, NearAnchorFiltersBean.class, HttpAPIListener);
    }

}
