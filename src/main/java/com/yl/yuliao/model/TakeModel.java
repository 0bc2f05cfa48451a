/*
 * Fetches the post feed, its categories and the banners from the server. The three paths are
 * constants at the top of the class. Each method fills a GetBuilder and hands it to the shared
 * HttpAPIModel, which delivers the parsed bean to the listener.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.base.HttpAPIModel.HttpAPIListener;
import com.yl.yuliao.bean.BannerBean;
import com.yl.yuliao.bean.talk.TalkListCatsBean;
import com.yl.yuliao.bean.talk.TalkRecommendBean;

public class TakeModel {

    // 说说
    private static final String LIST = "/broadcast/list";
    // 说说分类
    private static final String LIST_CAT = "/broadcast/list_cats";
    // 获取banner
    private static final String GET_BANNER = "/banner/get_banners";



    private static TakeModel mTakeModel;
    public static TakeModel getInstance(){
        if (mTakeModel==null){
            mTakeModel = new TakeModel();
        }
        return mTakeModel;
    }


    /**
     * The type argument is sent as cat_id, the same field getList uses, and position goes out
     * under its own name.
     */
    public void getBanner(int position, int type, HttpAPIListener<BannerBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_BANNER);
        getBuilder.addParam("cat_id",type);
        getBuilder.addParam("position",position);
        HttpAPIModel.getInstance().doGet(getBuilder,BannerBean.class,HttpAPIListener);
    }


    /**
     * Only first and cat_id are sent, with no limit field as the other list calls have, so the
     * page size is left to the server.
     */
    public void getList(int first, int type, HttpAPIListener<TalkRecommendBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(LIST);
        getBuilder.addParam("first",first);
        getBuilder.addParam("cat_id",type);
        HttpAPIModel.getInstance().doGet(getBuilder,TalkRecommendBean.class,HttpAPIListener);
    }

    /**
     * Sends no fields; the reply is parsed as TalkListCatsBean.
     */
    public void getListCats(HttpAPIListener<TalkListCatsBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(LIST_CAT);
        HttpAPIModel.getInstance().doGet(getBuilder,TalkListCatsBean.class,HttpAPIListener);
    }



}
