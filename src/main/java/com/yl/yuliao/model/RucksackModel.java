/*
 * Handles the user's own equipment: listing it by type, equipping, buying and giving it to a
 * friend, each as a GET on a fixed path through HttpAPIModel's single instance. Only getEquipList
 * types its reply as a specific bean, RucksackBean; the other three reply with a bare
 * BaseResponseBean. The instance is created lazily on first use.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RucksackBean;

public class RucksackModel {
    private static RucksackModel rucksackModel;
    private static final String GET_EQUIP_LIST = "/equipment/list_my";
    private static final String EQUIP_EQUIPMENT = "/equipment/equip";
    private static final String BUY_EQUIPMENT = "/equipment/buy";
    private static final String GIVE_GIFT = "/friend/give_equipment";

    public static RucksackModel getInstance() {
        if (rucksackModel == null) {
            rucksackModel = new RucksackModel();
        }
        return rucksackModel;
    }

    public void getEquipList(int type, HttpAPIModel.HttpAPIListener<RucksackBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_EQUIP_LIST);
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, RucksackBean.class, listener);
    }

    /**
     * All three ints go out unchanged; for example (1, 7, 0) sends type=1, id=7, state=0 to
     * /equipment/equip.
     */
    public void equipEquipment(int type,int id,int state, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(EQUIP_EQUIPMENT);
        getBuilder.addParam("type", type);
        getBuilder.addParam("id", id);
        getBuilder.addParam("state", state);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void buyEquipment(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(BUY_EQUIPMENT);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Unlike ImGroupModel.giveGift, this sends to /friend/give_equipment and names the item
     * equip_id, with no club id involved.
     */
    public void giveGift(int equip_id, int target_id, int count, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(GIVE_GIFT);
        getBuilder.addParam("equip_id", equip_id);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("count", count);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }
}
