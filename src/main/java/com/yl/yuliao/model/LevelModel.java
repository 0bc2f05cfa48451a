/*
 * Requests the caller's own experience data with one parameterless GET on /exp/get_my and types
 * the reply as LevelBean. The instance is created on the first getInstance call and reused
 * afterwards.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LevelBean;

public class LevelModel {
    private static LevelModel levelModel;
    private static final String GET_MY = "/exp/get_my";


    public static LevelModel getInstance() {
        if (levelModel == null) {
            levelModel = new LevelModel();
        }
        return levelModel;
    }

    public void getMyExp(HttpAPIModel.HttpAPIListener<LevelBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_MY);
        HttpAPIModel.getInstance().doGet(getBuilder, LevelBean.class, listener);
    }
}
