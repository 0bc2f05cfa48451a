/*
 * Parses the topic list; each InfoBean holds a name, a descript and a thumb string, and the first
 * two can be reset after parsing.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Post topics.
 */
public class TopicBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Null if the key is absent; the name and descript setters change only the parsed entry.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String name;
        private String descript;
        private String thumb;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
