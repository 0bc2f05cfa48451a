/*
 * Gson maps the response into info.banners, a list whose entries each hold two URL strings. info
 * or banners stays null when its key is absent from the JSON.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Banners of one category and position (/banner/get_banners).
 */
public class BannerBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public static class BannersBean {

            /**
             * Both values are kept exactly as sent, and each is null when its key is missing.
             */
            private String url;
            private String goto_url;

            public String getUrl() {
                return url;
            }

            public String getGoto_url() {
                return goto_url;
            }
        }
    }
}
