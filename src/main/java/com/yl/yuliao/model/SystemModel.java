/*
 * Sends user setting changes and version checks to the server. Each method builds one request and
 * passes it, with a response class, to the shared HttpAPIModel. getInstance creates the instance
 * on first use and reuses it afterwards.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.base.HttpAPIModel.HttpAPIListener;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.VersionInfoBean;

/**
 * 修改个人信息
 */

public class SystemModel {

    private static SystemModel model;
    public static SystemModel getInstance(){
        if (model==null){
            model = new SystemModel();
        }
        return model;
    }

    private static final String GET_SETTING = "/user/modify_setting_json";
    /**
     * The whole settings object travels as one form field named json, so the caller passes it
     * already as a string. The reply is a PersonalInfoBean.
     */
    public void modification(String userInfo,HttpAPIListener<PersonalInfoBean> httpAPIListener){
        PostBuilder postBuilder = new PostBuilder(GET_SETTING);
        postBuilder.addParam("json",userInfo);
        HttpAPIModel.getInstance().doPost(postBuilder, PersonalInfoBean.class, httpAPIListener);
    }

    private static final String GET_VERSION = "/get_version";
    /**
     * name is always android; only the channel name changes from call to call.
     */
    public void updateApk(String chanName, HttpAPIListener<VersionInfoBean> httpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_VERSION);
        getBuilder.addParam("name","android");
        getBuilder.addParam("chan_name",chanName);
        HttpAPIModel.getInstance().doGet(getBuilder, VersionInfoBean.class, httpAPIListener);
    }

}
