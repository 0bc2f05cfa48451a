/*
 * Sends one report request to the qutoutiao path, forwarding os, imeimd5 and op unchanged as GET
 * parameters and typing the reply as BaseResponseBean. The instance is created lazily and reused.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;

public class MonitorModel {
    private static MonitorModel instance;
    private static String REPORT_QUTOUTIAO = "/qutoutiao/report";

    public static MonitorModel getInstance() {
        if (instance == null) {
            instance = new MonitorModel();
        }
        return instance;
    }
    /**
     * os is an int while imeimd5 and op are strings; nothing is computed or checked here, so the
     * caller supplies each value ready to send.
     */
    public void report_qutoutiao(int os, String imeimd5, String op, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(REPORT_QUTOUTIAO);
        getBuilder.addParam("os", os);
        getBuilder.addParam("imeimd5", imeimd5);
        getBuilder.addParam("op", op);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }
}
