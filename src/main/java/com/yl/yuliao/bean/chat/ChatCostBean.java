/*
 * Reads a chat cost response whose info holds demonds, reset_demonds and a need_recharge flag,
 * with the errMsg key bound separately to an untyped field.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

public class ChatCostBean extends BaseResponseBean {

    /**
     * Gson binds the JSON key errMsg to this field, and because it is typed Object a string,
     * number, object or null all deserialize without a type mismatch.
     */
    @SerializedName("errMsg")
    private Object errMsgX;

    private InfoBean info;

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private int demonds;
        private int reset_demonds;
        /**
         * Reads false when the key is absent, which cannot be told apart from an explicit false.
         */
        private boolean need_recharge;

        public boolean isNeed_recharge() {
            return need_recharge;
        }

        public void setNeed_recharge(boolean need_recharge) {
            this.need_recharge = need_recharge;
        }

        public int getReset_demonds() {
            return reset_demonds;
        }

        public void setReset_demonds(int reset_demonds) {
            this.reset_demonds = reset_demonds;
        }

        public int getDemonds() {
            return demonds;
        }

        public void setDemonds(int demonds) {
            this.demonds = demonds;
        }
    }
}
