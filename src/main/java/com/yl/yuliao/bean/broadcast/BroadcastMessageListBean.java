/*
 * Carries a list of BroadcastMessageBean under info; unlike BroadcastListBean it does not extend
 * BaseResponseBean.
 */
package com.yl.yuliao.bean.broadcast;

import java.util.List;

public class BroadcastMessageListBean {
    private List<BroadcastMessageBean> info;

    public List<BroadcastMessageBean> getInfo() {
        return info;
    }

    public void setInfo(List<BroadcastMessageBean> info) {
        this.info = info;
    }
}
