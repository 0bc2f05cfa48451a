/*
 * Gson maps info into three separate lists, wealths, charms and onlines, all built from the same
 * IconBean shape of a level number and an icon string.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Level icon tables (/exp/list), cached by UserInfoHelper.
 */
public class ExpBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<IconBean> wealths;
        private List<IconBean> charms;
        private List<IconBean> onlines;

        public List<IconBean> getWealths() {
            return wealths;
        }

        public List<IconBean> getCharms() {
            return charms;
        }

        public List<IconBean> getOnlines() {
            return onlines;
        }

        /**
         * This replaces the whole onlines list reference; the other two lists are unaffected.
         */
        public void setOnlines(List<IconBean> onlines) {
            this.onlines = onlines;
        }

        public static class IconBean {

            /**
             * level reads 0 when the key is absent.
             */
            private int level;
            private String icon;

            public int getLevel() {
                return level;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
