/*
 * Loads the task center and claims task rewards through the shared HttpAPIModel, both as GET
 * requests built on GetBuilder. The instance is created on the first getInstance call and reused
 * afterwards.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.base.HttpAPIModel.HttpAPIListener;
import com.yl.yuliao.bean.TaskBean;
import com.yl.yuliao.bean.TaskCenterBean;

/**
 * 任务中心
 */

public class TaskModel {

    private static TaskModel taskModel;

    public static TaskModel getInstance(){
        if (taskModel==null){
            taskModel = new TaskModel();
        }
        return taskModel;
    }

    // 获取任务
    private static final String GET_TASKS = "/task/get_tasks";
    /**
     * No fields are sent, and the whole task center comes back as one TaskCenterBean.
     */
    public void getTask(HttpAPIListener<TaskCenterBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_TASKS);
        HttpAPIModel.getInstance().doGet(getBuilder,TaskCenterBean.class,HttpAPIListener);
    }

    // 获取奖励
    private static final String GET_REWARD = "/task/reward_task";
    /**
     * The id is sent as task_id, and the reply is parsed as a TaskBean rather than a bare
     * response.
     */
    public void getReward(int id, HttpAPIListener<TaskBean> HttpAPIListener){
        GetBuilder getBuilder = new GetBuilder(GET_REWARD);
        getBuilder.addParam("task_id",id);
        HttpAPIModel.getInstance().doGet(getBuilder,TaskBean.class,HttpAPIListener);
    }
}
