/*
 * Fetches the full gift-effects list with one parameterless GET through HttpAPIModel's shared
 * instance, typing the reply as EffectBean; the lazily created instance holds no other state.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.EffectBean;

public class InitModel {
    /**
     * Public, so other classes can read this path directly.
     */
    public static final String GIFT_EFFECTS_LIST = "/gift/list_all_effects";

    private static InitModel instance;
    public static InitModel getInstance() {
        if (instance == null) {
            instance = new InitModel();
        }
        return instance;
    }

    public void getGiftEffectsList(HttpAPIModel.HttpAPIListener<EffectBean> listener){
        GetBuilder getBuilder = new GetBuilder(GIFT_EFFECTS_LIST);
        HttpAPIModel.getInstance().doGet(getBuilder, EffectBean.class, listener);
    }
}
