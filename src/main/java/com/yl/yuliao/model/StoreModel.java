/*
 * Requests the store list from the server: getList puts the type into a GET request on the
 * equipment list path and hands it to the shared HttpAPIModel, which delivers a parsed StoreBean
 * to the listener.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.base.HttpAPIModel.HttpAPIListener;
import com.yl.yuliao.bean.StoreBean;

public class StoreModel {

    private static StoreModel storeModel;
    /**
     * Created lazily on the first call and reused afterwards; the class has no instance fields, so
     * every instance would behave the same.
     */
    public static StoreModel getInstance(){
        if (storeModel==null){
            storeModel = new StoreModel();
        }
        return storeModel;
    }

    // 商城
    private static final String GET_LIST = "/equipment/list";
    public void getList(int type, HttpAPIListener<StoreBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_LIST);
        getBuilder.addParam("type",type);
        HttpAPIModel.getInstance().doGet(getBuilder,StoreBean.class,HttpAPIListener);
    }


}
