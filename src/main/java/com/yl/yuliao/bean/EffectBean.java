/*
 * Gson maps info to a list of entries, each pairing an effect string with an effect_md5 string.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Gift animation files to cache (/gift/list_all_effects).
 */
public class EffectBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String effect;
        /**
         * Both are kept as the strings sent; nothing here computes or compares a digest.
         */
        private String effect_md5;

        public String getEffect() {
            return effect;
        }

        public String getEffect_md5() {
            return effect_md5;
        }
    }
}
