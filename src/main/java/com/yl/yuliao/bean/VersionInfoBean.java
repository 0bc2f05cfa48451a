/*
 * Gson target for the version response; getInfo yields the nested InfoBean, or null when the
 * response carries no info object.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Latest app version (/get_version).
 */
public class VersionInfoBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Read-only once parsed, since it has getters only: min_version stays 0 and the strings stay
     * null for keys the response leaves out.
     */
    public static class InfoBean {

        private int min_version;
        private String version_name;
        private String url;
        private String md5;

        public int getMin_version() {
            return min_version;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }
    }
}
