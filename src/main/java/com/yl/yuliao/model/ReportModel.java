/*
 * Sends user feedback and reports as POST requests through HttpAPIModel's shared instance, and
 * both calls type their reply as BaseResponseBean. submitReport posts mobile, content and smeta to
 * the /user/add_feedback path. report posts type, target_id, reason, memo and smeta to
 * /report/add. The single instance is created on the first getInstance call.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;

public class ReportModel {
    private static ReportModel reportModel;
    private static final String ADD_FEEDBACK = "/user/add_feedback";
    private static final String ADD_REPORT = "/report/add";
    private static final String GET_REPORT_LIST = "/report/list";
    private static final String REPORT = "/report/add";

    public static ReportModel getInstance() {
        if (reportModel == null) {
            reportModel = new ReportModel();
        }
        return reportModel;
    }

    /**
     * Despite its name, this posts to ADD_FEEDBACK, not to a /report path.
     */
    public void submitReport(String mobile, String content,String smeta, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        PostBuilder postBuilder = new PostBuilder(ADD_FEEDBACK);
        postBuilder.addParam("mobile", mobile);
        postBuilder.addParam("content", content);
        postBuilder.addParam("smeta", smeta);
        HttpAPIModel.getInstance().doPost(postBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Every argument is added in turn with no check or skip, unlike the optional thumb handling in
     * ImGroupModel.createGroup.
     */
    public void report(int type, int target_id, String reason, String memo,String smeta, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        PostBuilder postBuilder = new PostBuilder(REPORT);
        postBuilder.addParam("type", type);
        postBuilder.addParam("target_id", target_id);
        postBuilder.addParam("reason", reason);
        postBuilder.addParam("memo", memo);
        postBuilder.addParam("smeta", smeta);
        HttpAPIModel.getInstance().doPost(postBuilder, BaseResponseBean.class, listener);
    }

}
