/*
 * Reads a response whose info carries a single is_first_chat flag, with the errMsg key bound to an
 * untyped field.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

public class FirstChatBean extends BaseResponseBean {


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
    /**
     * info is null if the response omits it, so check it before reading is_first_chat, which
     * itself defaults to false.
     */
    public static class InfoBean {

        private boolean is_first_chat;

        public boolean isIs_first_chat() {
            return is_first_chat;
        }

        public void setIs_first_chat(boolean is_first_chat) {
            this.is_first_chat = is_first_chat;
        }
    }
}
