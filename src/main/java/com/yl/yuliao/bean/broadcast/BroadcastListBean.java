/*
 * Wraps a list of BroadcastBean.InfoBean records under one info field; info stays null until set,
 * so a missing list is not the same as an empty one.
 */
package com.yl.yuliao.bean.broadcast;

import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

public class BroadcastListBean extends BaseResponseBean {


    private List<BroadcastBean.InfoBean> info;

    public List<BroadcastBean.InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<BroadcastBean.InfoBean> info) {
        this.info = info;
    }
}
