package com.yl.yuliao.bean.qny;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Qiniu upload ticket (/get_upload_token): the object key to store under and its upload token.
 */
public class TokenBean extends BaseResponseBean {

    /**
     * Read from the errMsg key. Object accepts any JSON type.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * The key and the token come from one response and go to the same upload.
         */
        private String key;
        private String token;

        public String getKey() {
            return key;
        }

        public String getToken() {
            return token;
        }
    }
}
