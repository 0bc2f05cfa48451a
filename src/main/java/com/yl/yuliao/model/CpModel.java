/*
 * Maps each pairing and gift request onto a server path. Every method makes a GetBuilder for a
 * constant path and copies its arguments into query parameters under snake_case names. It then
 * hands the builder, a response class and the listener to the shared HttpAPIModel instance. Every
 * request here is a GET, including the ones that apply, cancel or answer. The class holds no state
 * besides its lazily created instance, so nothing here enforces an order between calls such as
 * applyCp and answerApply.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.cp.CpGiftsBean;
import com.yl.yuliao.bean.cp.CpRankBean;
import com.yl.yuliao.bean.cp.CpShowLoveRankBean;

public class CpModel {
    private static CpModel instance;

    /**
     * Builds the instance on first use and returns the same one afterward.
     */
    public static CpModel getInstance() {
        if (instance == null) {
            instance = new CpModel();
        }
        return instance;
    }


    /**
     * Every path except GET_CP_LIST_RANK sits under /cp_gift; that one uses /cp.
     */
    private static final String GET_GIFT_LIST = "/cp_gift/list";
    private static final String GIVE_GIFT = "/cp_gift/give_gift";
    private static final String GET_CP_GIFT_LIST_RANK = "/cp_gift/list_rank";
    private static final String ADD_THUMB = "/cp_gift/add_thumb";
    private static final String DEL_THUMB = "/cp_gift/del_thumb";
    private static final String GET_CP_LIST_RANK = "/cp/list_rank";
    private static final String APPLY_CP = "/cp_gift/apply_cp";
    private static final String CANCEL_CP = "/cp_gift/cancel_cp";
    private static final String ANSWER_APPLY = "/cp_gift/answer_apply";
    private static final String ANSWER_CANCEL = "/cp_gift/answer_cancel";
    private static final String FORCE_CANCEL = "/cp_gift/force_cancel_cp";

    public void getCpGiftList(HttpAPIModel.HttpAPIListener<CpGiftsBean> listener) {
        GetBuilder builder = new GetBuilder(GET_GIFT_LIST);
        HttpAPIModel.getInstance().doGet(builder, CpGiftsBean.class, listener);
    }

    /**
     * The ids go as strings and count goes as an int, with no range or format check here. The
     * words text is passed through exactly as the caller gives it.
     */
    public void giveGift(String giftId, String targetId, String words, int count, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(GIVE_GIFT);
        builder.addParam("gift_id", giftId);
        builder.addParam("target_id", targetId);
        builder.addParam("words", words);
        builder.addParam("count", count);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * The gift rank list and getCpListRank use different paths and parse into different beans
     * (CpShowLoveRankBean vs CpRankBean), so the two are not interchangeable.
     */
    public void getCpGiftRankList(HttpAPIModel.HttpAPIListener<CpShowLoveRankBean> listener) {
        GetBuilder builder = new GetBuilder(GET_CP_GIFT_LIST_RANK);
        HttpAPIModel.getInstance().doGet(builder, CpShowLoveRankBean.class, listener);
    }

    /**
     * addThumb and delThumb take the same single target_id and differ only in path, so each undo
     * must reuse the id that was sent to add.
     */
    public void addThumb(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ADD_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void delThumb(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(DEL_THUMB);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void getCpListRank(HttpAPIModel.HttpAPIListener<CpRankBean> listener) {
        GetBuilder builder = new GetBuilder(GET_CP_LIST_RANK);
        HttpAPIModel.getInstance().doGet(builder, CpRankBean.class, listener);
    }

    /**
     * applyCp and cancelCp share the same shape; only the path tells the server which action is
     * meant.
     */
    public void applyCp(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(APPLY_CP);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    public void cancelCp(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(CANCEL_CP);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * The id and accept values are sent as given. No check limits accept to particular values, so
     * the caller must supply the values the server expects.
     */
    public void answerApply(String id, int accept, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ANSWER_APPLY);
        builder.addParam("id", id);
        builder.addParam("accept", accept);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Takes the same id/accept pair as answerApply; only the path differs.
     */
    public void answerCancel(String id, int accept, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(ANSWER_CANCEL);
        builder.addParam("id", id);
        builder.addParam("accept", accept);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Sends the same target_id as cancelCp but to a separate path, so choosing between the two is
     * up to the caller.
     */
    public void forceCancel(String targetId, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(FORCE_CANCEL);
        builder.addParam("target_id", targetId);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }
}
