/*
 * Wraps the membership-card and diamond purchase requests, each a GET on a fixed path sent through
 * HttpAPIModel's single instance. buyMember, buyDiamond and giveMember all type their reply as
 * MemberBuyBean, so one listener type can serve all three. The two card lists reply with
 * MemberListBean, while getListAllCards replies with InvestBean from the chat bean package. The
 * instance is made on the first getInstance call and then reused.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.chat.InvestBean;
import com.yl.yuliao.bean.member.MemberBuyBean;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.bean.member.MemberRightsBean;

public class MemberModel {
    private static MemberModel memberModel;
    private static final String GET_MEMBER_LIST = "/member_card/list_cards";
    private static final String BUY_MEMBER = "/member_card/buy_member_card";
    private static final String BUY_DIAMOND = "/exchange_demond/buy";
    private static final String GIVE_MEMBER = "/member_card/give_member_card";
    private static final String GET_MY_MEMBER_RIGHTS = "/member/get_my_vip";
    private static final String GET_DISCOUNTS_MEMBER_LIST = "/member_card/list_beginner_cards";
    private static final String TEST_OPEN_MEMBER = "/member/test_gen_member";
    private static final String GET_LIST_ALL_CARDS = "/member_card/list_all_cards";


    public static MemberModel getInstance() {
        if (memberModel == null) {
            memberModel = new MemberModel();
        }
        return memberModel;
    }

    public void getMemberList(HttpAPIModel.HttpAPIListener<MemberListBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_MEMBER_LIST);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberListBean.class, listener);
    }

    /**
     * buyMember and buyDiamond differ only in path: both send a single int id, and BUY_DIAMOND
     * lives outside the /member_card prefix.
     */
    public void buyMember(int id, HttpAPIModel.HttpAPIListener<MemberBuyBean> listener){
        GetBuilder getBuilder = new GetBuilder(BUY_MEMBER);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberBuyBean.class, listener);
    }

    public void buyDiamond(int id, HttpAPIModel.HttpAPIListener<MemberBuyBean> listener){
        GetBuilder getBuilder = new GetBuilder(BUY_DIAMOND);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberBuyBean.class, listener);
    }

    /**
     * Sends the card id together with target_id, both ints; the reply has the same MemberBuyBean
     * type as a purchase.
     */
    public void giveMember(int id, int target_id, HttpAPIModel.HttpAPIListener<MemberBuyBean> listener){
        GetBuilder getBuilder = new GetBuilder(GIVE_MEMBER);
        getBuilder.addParam("id", id);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberBuyBean.class, listener);
    }

    public void getMyMemberRights( HttpAPIModel.HttpAPIListener<MemberRightsBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_MY_MEMBER_RIGHTS);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberRightsBean.class, listener);
    }

    /**
     * Like getMemberList it takes no parameters and replies with MemberListBean; only the path
     * differs.
     */
    public void getDiscountsMemberList(HttpAPIModel.HttpAPIListener<MemberListBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_DISCOUNTS_MEMBER_LIST);
        HttpAPIModel.getInstance().doGet(getBuilder, MemberListBean.class, listener);
    }

    /**
     * mobile is the only parameter and is forwarded as given; the reply is a plain
     * BaseResponseBean.
     */
    public void testOpenMember(String mobile, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener){
        GetBuilder getBuilder = new GetBuilder(TEST_OPEN_MEMBER);
        getBuilder.addParam("mobile", mobile);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * Reads from a different card path than getMemberList and types the reply as InvestBean
     * instead of MemberListBean.
     */
    public void getListAllCards(HttpAPIModel.HttpAPIListener<InvestBean> listener){
        GetBuilder getBuilder = new GetBuilder(GET_LIST_ALL_CARDS);
        HttpAPIModel.getInstance().doGet(getBuilder, InvestBean.class, listener);
    }

}
