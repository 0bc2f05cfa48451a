/*
 * Adds only an errMsg value of any JSON type to what BaseResponseBean reads from the response.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Answer of /task/reward_task.
 */
public class TaskBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
}
