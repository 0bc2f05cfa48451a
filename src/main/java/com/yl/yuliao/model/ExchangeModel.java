/*
 * Wraps two parallel sets of exchange requests, one under /exchange_demond and one under
 * /exchange. Each set offers a list and a log list paged by first and limit. exchangeScore acts on
 * an /exchange entry by id. Every method builds a GET request and hands it with its response class
 * and listener to the shared HttpAPIModel instance.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExchangeBean;
import com.yl.yuliao.bean.ExchangeLogBean;

/**
 * 兑换model
 */

public class ExchangeModel {
    private static ExchangeModel exchangeModel;

    /**
     * Creates the instance on the first call and returns the same one afterward.
     */
    public static ExchangeModel getInstance() {
        if (exchangeModel == null) {
            exchangeModel = new ExchangeModel();
        }
        return exchangeModel;
    }

    private static final String GET_DIAMOND_LIST = "/exchange_demond/list";
    private static final String GET_FUN_LIST = "/exchange/list";
    private static final String EXCHANGE_SCORE = "/exchange/exchange_score";
    private static final String GET_EXCHANGE_LIST = "/exchange_demond/list_logs";
    private static final String GET_EXCHANGE_SCORE_LIST = "/exchange/list_logs";
    private static final String EXCHANGE_DIAMOND = "/exchange_demond/buy";

    /**
     * getDiamondList and getFunList both parse into ExchangeBean and differ only in path, so a
     * screen can show either list with the same bean handling.
     */
    public void getDiamondList(HttpAPIModel.HttpAPIListener<ExchangeBean> listener) {
        GetBuilder builder = new GetBuilder(GET_DIAMOND_LIST);
        HttpAPIModel.getInstance().doGet(builder, ExchangeBean.class, listener);
    }

    public void getFunList(HttpAPIModel.HttpAPIListener<ExchangeBean> listener) {
        GetBuilder builder = new GetBuilder(GET_FUN_LIST);
        HttpAPIModel.getInstance().doGet(builder, ExchangeBean.class, listener);
    }

    /**
     * Sends only the chosen entry's id; any cost or balance is left to the server response.
     */
    public void exchangeScore(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder builder = new GetBuilder(EXCHANGE_SCORE);
        builder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);
    }

    /**
     * Both log methods send the same first/limit pair and parse into ExchangeLogBean. The path
     * alone picks which set's history is returned.
     */
    public void getExchangeListLog(int first, int limit, HttpAPIModel.HttpAPIListener<ExchangeLogBean> listener) {
        GetBuilder builder = new GetBuilder(GET_EXCHANGE_LIST);
        builder.addParam("first", first);
        builder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(builder, ExchangeLogBean.class, listener);
    }

    public void getExchangeScoreListLog(int first, int limit, HttpAPIModel.HttpAPIListener<ExchangeLogBean> listener) {
        GetBuilder builder = new GetBuilder(GET_EXCHANGE_SCORE_LIST);
        builder.addParam("first", first);
        builder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(builder, ExchangeLogBean.class, listener);
    }

}
