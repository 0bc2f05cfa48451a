/*
 * Wraps the app's user-related server calls, one method per endpoint. Each request method puts one
 * of the path constants below into a GetBuilder or PostBuilder and adds its parameters under the
 * names the server expects. It then hands the builder, a response bean class and the caller's
 * listener to the shared HttpAPIModel instance. The only field that changes is the lazily created
 * singleton, and callers reach the methods through getInstance(). Results come back through the
 * listener, not a return value, and logAction is the one request method that supplies its own
 * empty listener.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.CouponsBean;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.FanvsBean;
import com.yl.yuliao.bean.GiftBean;
import com.yl.yuliao.bean.GiftLogBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PayBean;
import com.yl.yuliao.bean.PayH5Bean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.PhotoUpBean;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.SignBean;
import com.yl.yuliao.bean.StrikeUpDictBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.bean.VisitBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.bean.chat.ChatCostBean;
import com.yl.yuliao.bean.chat.FirstChatBean;
import com.yl.yuliao.bean.cp.CpBean;

public class UserModel {
    public static final String TAG = "UserModel";
    //获取验证码
    private static final String GET_CODE = "/user/get_authcode";
    //用户登录
    private static final String GET_LOGIN = "/user/login";

    //    用户详情
    private static final String GET_INFO = "/user/get_info";
    //快速登录/刷新用户信息
    private static final String GET_FLASH = "/user/login_flash";
    //登出
    private static final String GET_OUT = "/user/logout";

    //    更新头像
    private final static String GET_UPDATE_AVATAR = "/user/update_avatar";
    //更新形象照
    private static final String GET_UPDATE_IMG = "/user/update_img";
    //更新生活照
    private static final String GET_UPDATE_PHOTO = "/user/update_photo";
    //    我的粉絲
    private static final String GET_MY_FANS = "/user/list_my_fans";
    //    我的关注
    private static final String GET_MY_FAVS = "/user/list_my_favs";
    //    我的访客
    private static final String GET_VISITORS = "/user/list_my_visitors";
    //    我的钱包
    private static final String GET_WALLET = "/user/get_wallet";
    //    修改资料 传统
    private static final String GET_MODIFY_INFO = "/user/modify_info";
    //    修改资料  json
    private static final String GET_MODIFY_INFO_JSON = "/user/modify_info_json";
    //    获取签到信息
    private static final String GET_SIGN_INFO = "/action_log/get_sign_info";
    //    排行榜
    private static final String GET_RANK_LIST = "/rank/list";
    //交易需求活动商品
    private static final String ORDERS_DEMOND = "/exchange_demond/buy";
    //    获取用户收到的打赏
    private final static String GET_LIST_USER = "/reward/list_user";
    //网页微信
    private final static String GET_WX = "/bfb/wx";
    //网页支付宝
    private final static String GET_ALI = "/bfb/ali";
    /**
     * Path used by auth(), which posts a single image together with the card number and name.
     */
    private final static String BAIDU_AUTH = "/bd_auth";
    /**
     * Path used by authArtificial(), which posts four image references together with the name and
     * card number.
     */
    private final static String AUTH_ARTIFICIAL = "/bd_auth/upload_photo2";
    /**
     * Singleton slot: null until the first getInstance() call, then holding that same object for
     * every later call.
     */
    private static UserModel userModel;

    /**
     * Path for chatConsume(); the two bill paths that follow serve chatConsumeSend() and
     * chatConsumeRecv(), which send the same uni_id and minutes pair and differ only in endpoint.
     */
    private static final String CHAT_COST = "/user/chat_cost";
    private static final String CHAT_COST_SEND = "/user/chat_cost_bill";
    private static final String CHAT_COST_RECV = "/user/chat_cost_bill_recv";
    /**
     * Level table fetched by getExplist() with no parameters.
     */
    private static final String GET_EXP_LIST = "/exp/list";
    /**
     * Queried by getFirstChat() with the other party's id sent as target_id.
     */
    private static final String GET_FIRST_CHAT = "/user/is_first_chat";
    //判断是否在其他地方登陆过
    private static final String LOGIN_SESSION = "/user/login_session";
    //获取聊天费用
    private static final String GET_CHAT_COST = "/user/get_chat_cost";
    //获取礼物
    private static final String GET_GIFT = "/gift/list_user";
    //获取礼物记录
    private static final String GET_GIFT_LOGS = "/gift/list_logs";
    //查看他人信息
    private static final String GET_OTHER_INFO = "/user/get_other_info";

    //检查是否有优惠券
    private static final String HAS_COUPONS = "/user/has_coupons";
    //用户动作记录
    private static final String LOG_ACTION = "/action_log/log_action";
    //    删除照片
    private static final String GET_DEL_PHOTO = "/user/del_photo";
    //获取搭讪
    private static final String GET_STRIKE_UP_DICT = "/keyword/list_all";

    //修改密码
    private static final String GET_CHANGE_PASSWORD = "/user/change_password";

    //添加黑名单
    private static final String ADD_BAN = "/user/add_ban";
    //删除黑名单
    private static final String DEL_BAN = "/user/del_ban";

    //照片置顶
    private static final String SET_PHOTO_TOP = "/user/set_photo_top";
    /**
     * Used by cpGiftGetInfo(), which sends the record id as its only parameter.
     */
    private static final String CP_GET_INFO = "/cp_gift/get_info";

    /**
     * Creates the instance on the first call and returns the same object afterwards; the class
     * declares no constructor, so the instance holds no state and only gives access to the request
     * methods.
     */
    public static UserModel getInstance() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        return userModel;
    }

    //查看cp信息
    public void cpGiftGetInfo(int id, HttpAPIModel.HttpAPIListener<CpBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CP_GET_INFO);
        getBuilder.addParam("id",id);
        // The reply is read into CpBean and delivered to the caller's listener.
        HttpAPIModel.getInstance().doGet(getBuilder, CpBean.class, listener);
    }
    /*发送cid*/
    public void sendToken(String pushId, String token, String chan_name, int version, HttpAPIModel.HttpAPIListener<LoginInfoBean> httpAPIListener) {
        // Calls the quick-login endpoint, sending the stored token with the push id, channel name
        // and app version, and reads the reply as LoginInfoBean, the same type login() returns.
        GetBuilder builder = new GetBuilder(GET_FLASH);
        builder.addParam("token", token);
        builder.addParam("push_id", pushId);
        builder.addParam("chan_name", chan_name);
        builder.addParam("version", version);
        HttpAPIModel.getInstance().doGet(builder, LoginInfoBean.class, httpAPIListener);
    }

    //    退出登录
    public void loginOut(HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // No parameters are added here; the request is just the logout path.
        GetBuilder getBuilder = new GetBuilder(GET_OUT);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /*获取验证码*/
    public void getCode(String mobile, String type, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // Both mobile and type pass through as strings without any check here, so the server
        // decides which values are valid.
        GetBuilder getBuilder = new GetBuilder(GET_CODE);
        getBuilder.addParam("mobile", mobile);
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    //    修改密码
    public void modification(String password, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // Only the new password is sent, under the name password, and the reply is read as a plain
        // BaseResponseBean.
        GetBuilder getBuilder = new GetBuilder(GET_CHANGE_PASSWORD);
        getBuilder.addParam("password", password);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /*      手机号验证码登录*/
    public void login(String mobile, String push_id, String authcode, String channel, int version, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // channel goes out as chan_name, and the parameter set matches sendToken() except that
        // mobile and authcode take the place of token.
        GetBuilder getBuilder = new GetBuilder(GET_LOGIN);
        getBuilder.addParam("mobile", mobile);
        getBuilder.addParam("authcode", authcode);
        getBuilder.addParam("push_id", push_id);
        getBuilder.addParam("chan_name", channel);
        getBuilder.addParam("version", version);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    /**
     * Posts a caller-built JSON string as the single json field to the JSON form of modify_info,
     * so several profile fields can change in one request; location() posts the same way.
     */
    public void userInfo(String json, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        PostBuilder postBuilder = new PostBuilder(GET_MODIFY_INFO_JSON);
        postBuilder.addParam("json", json);
        HttpAPIModel.getInstance().doPost(postBuilder, LoginInfoBean.class, listener);
    }

    //     形象照
    public void upImg(String key, HttpAPIModel.HttpAPIListener<UpImgBean> listener) {
        // The key argument is sent under the field name img, the same name updatePhoto() uses, but
        // to a different path and read as UpImgBean.
        PostBuilder postBuilder = new PostBuilder(GET_UPDATE_IMG);
        postBuilder.addParam("img", key);
        HttpAPIModel.getInstance().doPost(postBuilder, UpImgBean.class, listener);
    }

    //    开关青少年模式
    public void openTeenager(int mode, String password, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // Uses the key/value form of modify_info with key fixed to mode, and also sends password,
        // which none of the other key/value setters below add.
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        getBuilder.addParam("key", "mode");
        getBuilder.addParam("value", mode);
        getBuilder.addParam("password", password);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //    昵称
    public void nickName(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // The setters from here to weight() share one pattern: a GET to modify_info with key
        // naming the profile field and value holding the new text, each read as LoginInfoBean.
        // Example: age("25") sends key age with value 25.
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        // The server field name is user_nicename.
        getBuilder.addParam("key", "user_nicename");
        getBuilder.addParam("value", value);

        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }


    //个性签名
    public void signature(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        // The signature is stored under the key memo.
        getBuilder.addParam("key", "memo");
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //年龄
    public void age(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        getBuilder.addParam("key", "age");
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //身高
    public void height(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        // Height and weight are sent as text, so no unit or range is checked here.
        getBuilder.addParam("key", "height");
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //职业
    public void career(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        getBuilder.addParam("key", "career");
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //体重
    public void weight(String value, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_MODIFY_INFO);
        getBuilder.addParam("key", "weight");
        getBuilder.addParam("value", value);
        HttpAPIModel.getInstance().doGet(getBuilder, LoginInfoBean.class, listener);
    }

    //    地区
    public void location(String json, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // Same request shape as userInfo(): no key is fixed here, so the caller's JSON decides
        // which region fields change.
        PostBuilder postBuilder = new PostBuilder(GET_MODIFY_INFO_JSON);
        postBuilder.addParam("json", json);
        HttpAPIModel.getInstance().doPost(postBuilder, LoginInfoBean.class, listener);
    }

    //    获取签到信息
    public void sign(HttpAPIModel.HttpAPIListener<SignBean> listener) {
        // Only reads sign-in information from the action_log path; nothing here records a sign-in.
        GetBuilder getBuilder = new GetBuilder(GET_SIGN_INFO);
        HttpAPIModel.getInstance().doGet(getBuilder, SignBean.class, listener);
    }

    //    头像
    public void updateAvatar(String avatar, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // The avatar goes as a string field, not as file data, and the reply is read as
        // LoginInfoBean like the profile setters.
        PostBuilder postBuilder = new PostBuilder(GET_UPDATE_AVATAR);
        postBuilder.addParam("avatar", avatar);
        HttpAPIModel.getInstance().doPost(postBuilder, LoginInfoBean.class, listener);

    }

    //   信息
    public void getInfo(int id, HttpAPIModel.HttpAPIListener<PersonalInfoBean> listener) {
        // Fetches a profile by numeric id into PersonalInfoBean; getOtherInfo() sends the same id
        // parameter to another path and reads only BaseResponseBean.
        GetBuilder getBuilder = new GetBuilder(GET_INFO);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, PersonalInfoBean.class, listener);
    }

    //获取收到的打赏
    public void getRewards(int id, HttpAPIModel.HttpAPIListener<RewardGridBean> httpAPIListener) {
        // The id goes out as user_id, so the caller picks whose received rewards are listed.
        GetBuilder getBuilder = new GetBuilder(GET_LIST_USER);
        getBuilder.addParam("user_id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, RewardGridBean.class, httpAPIListener);
    }

    public void deletePhoto(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> httpAPIListener) {
        // Deletion is a GET carrying just the photo id, and the reply holds only the base response
        // fields.
        GetBuilder getBuilder = new GetBuilder(GET_DEL_PHOTO);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, httpAPIListener);
    }

    //获取接收到的礼物
    public void getGift(int id, HttpAPIModel.HttpAPIListener<GiftBean> httpAPIListener) {
        // user_id picks the receiver, and the reply is a GiftBean, a separate type from the log
        // read by getGiftLog().
        GetBuilder getBuilder = new GetBuilder(GET_GIFT);
        getBuilder.addParam("user_id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, GiftBean.class, httpAPIListener);
    }

    //获取接收礼物日志
    public void getGiftLog(int first, int page, HttpAPIModel.HttpAPIListener<GiftLogBean> httpAPIListener) {
        // first is sent as given and the page argument is sent under the name limit; example:
        // getGiftLog(0, 20) sends first=0 and limit=20.
        GetBuilder getBuilder = new GetBuilder(GET_GIFT_LOGS);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", page);
        HttpAPIModel.getInstance().doGet(getBuilder, GiftLogBean.class, httpAPIListener);
    }

    public void updatePhoto(String url, HttpAPIModel.HttpAPIListener<PhotoUpBean> listener) {
        // Posts under the field name img, like upImg(), but to the life-photo path and reads
        // PhotoUpBean instead of UpImgBean.
        PostBuilder postBuilder = new PostBuilder(GET_UPDATE_PHOTO);
        postBuilder.addParam("img", url);
        HttpAPIModel.getInstance().doPost(postBuilder, PhotoUpBean.class, listener);
    }

    public void getListFans(HttpAPIModel.HttpAPIListener<FanvsBean> response) {
        // Fans and follows both read into FanvsBean, and neither sends paging parameters.
        GetBuilder getBuilder = new GetBuilder(GET_MY_FANS);
        HttpAPIModel.getInstance().doGet(getBuilder, FanvsBean.class, response);
    }

    public void getListFavs(HttpAPIModel.HttpAPIListener<FanvsBean> response) {
        GetBuilder getBuilder = new GetBuilder(GET_MY_FAVS);
        HttpAPIModel.getInstance().doGet(getBuilder, FanvsBean.class, response);
    }

    public void recenter(HttpAPIModel.HttpAPIListener<VisitBean> response) {
        // Requests the visitor list with no parameters and reads it into VisitBean.
        GetBuilder getBuilder = new GetBuilder(GET_VISITORS);
        HttpAPIModel.getInstance().doGet(getBuilder, VisitBean.class, response);
    }

    public void getWallet(HttpAPIModel.HttpAPIListener<WalletBean> response) {
        GetBuilder getBuilder = new GetBuilder(GET_WALLET);
        HttpAPIModel.getInstance().doGet(getBuilder, WalletBean.class, response);
    }

    public void getRankList(int type, int time, HttpAPIModel.HttpAPIListener<RanklistBean> response) {
        // time is sent under the name time_type, and both values pass through unchecked.
        GetBuilder getBuilder = new GetBuilder(GET_RANK_LIST);
        getBuilder.addParam("type", type);
        getBuilder.addParam("time_type", time);
        HttpAPIModel.getInstance().doGet(getBuilder, RanklistBean.class, response);
    }

    public void getOrdersDemond(int id, HttpAPIModel.HttpAPIListener<PayBean> response) {
        // Starts a purchase by item id through the exchange path; the reply is read as PayBean.
        GetBuilder getBuilder = new GetBuilder(ORDERS_DEMOND);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, PayBean.class, response);
    }

    public void getPayAliLink(String out_trade_no, HttpAPIModel.HttpAPIListener<PayH5Bean> response) {
        // out_trade_no is sent as order_sn; this method and getPayWeChatLink() differ only in
        // path, and both read PayH5Bean.
        GetBuilder getBuilder = new GetBuilder(GET_ALI);
        getBuilder.addParam("order_sn", out_trade_no);
        HttpAPIModel.getInstance().doGet(getBuilder, PayH5Bean.class, response);
    }

    public void getPayWeChatLink(String out_trade_no, HttpAPIModel.HttpAPIListener<PayH5Bean> response) {
        GetBuilder getBuilder = new GetBuilder(GET_WX);
        getBuilder.addParam("order_sn", out_trade_no);
        HttpAPIModel.getInstance().doGet(getBuilder, PayH5Bean.class, response);
    }

    //查看他人信息
    public void getOtherInfo(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_OTHER_INFO);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void authArtificial(String name, String idCardNumber, String front_identity_card, String back_identity_card, String hand_identity_card, String half_body_photo, HttpAPIModel.HttpAPIListener<PhotoUpBean> listener) {
        // The identity fields and image references are sent by POST.
        PostBuilder postBuilder = new PostBuilder(AUTH_ARTIFICIAL);
        // Field names go out exactly as written, mixing the camel-case idCardNumber with the
        // underscore photo names, and the reply is read as PhotoUpBean.
        postBuilder.addParam("name", name);
        postBuilder.addParam("idCardNumber", idCardNumber);
        postBuilder.addParam("front_identity_card", front_identity_card);
        postBuilder.addParam("back_identity_card", back_identity_card);
        postBuilder.addParam("hand_identity_card", hand_identity_card);
        postBuilder.addParam("half_body_photo", half_body_photo);
        HttpAPIModel.getInstance().doPost(postBuilder, PhotoUpBean.class, listener);
    }

    //百度认证
    public void auth(String image, String idCardNumber, String name, HttpAPIModel.HttpAPIListener<LoginInfoBean> listener) {
        // Single-image verification whose reply is read as LoginInfoBean, unlike authArtificial(),
        // which reads PhotoUpBean.
        PostBuilder postBuilder = new PostBuilder(BAIDU_AUTH);
        postBuilder.addParam("image", image);
        postBuilder.addParam("idCardNumber", idCardNumber);
        postBuilder.addParam("name", name);
        HttpAPIModel.getInstance().doPost(postBuilder, LoginInfoBean.class, listener);
    }

    public void getStrikeupDict(HttpAPIModel.HttpAPIListener<StrikeUpDictBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_STRIKE_UP_DICT);
        // type is fixed at 2, so callers cannot request another type through this method.
        getBuilder.addParam("type", 2);
        HttpAPIModel.getInstance().doGet(getBuilder, StrikeUpDictBean.class, listener);
    }

    public void setPhotoTop(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // Pinning sends only the photo id, the same single parameter deletePhoto() uses.
        GetBuilder getBuilder = new GetBuilder(SET_PHOTO_TOP);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /*          经验等级接口*/
    public void getExplist(HttpAPIModel.HttpAPIListener<ExpBean> listener) {
        GetBuilder builder = new GetBuilder(GET_EXP_LIST);
        HttpAPIModel.getInstance().doGet(builder, ExpBean.class, listener);
    }

    public void getFirstChat(int uniId, HttpAPIModel.HttpAPIListener<FirstChatBean> listener) {
        GetBuilder builder = new GetBuilder(GET_FIRST_CHAT);
        // uniId goes out as target_id.
        builder.addParam("target_id", uniId);
        HttpAPIModel.getInstance().doGet(builder, FirstChatBean.class, listener);
    }

    //判断是否在其他地方登陆过
    public void loginSession(int id, String session_id, int version, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // Sends the user id, the session id and the app version; the listener reads the outcome
        // from a plain BaseResponseBean.
        GetBuilder builder = new GetBuilder(LOGIN_SESSION);
        builder.addParam("id", id);
        builder.addParam("session_id", session_id);
        builder.addParam("version", version);
        HttpAPIModel.getInstance().doGet(builder, BaseResponseBean.class, listener);

    }

    public void getChatCost(HttpAPIModel.HttpAPIListener<ChatCostBean> listener) {
        // No parameters are sent; the cost comes back in ChatCostBean, the same type the billing
        // calls below read.
        GetBuilder getBuilder = new GetBuilder(GET_CHAT_COST);
        HttpAPIModel.getInstance().doGet(getBuilder, ChatCostBean.class, listener);
    }

    //聊天计费，minute 参数未使用，时长取自 time
    public void chatConsume(String id, int minute, long time, HttpAPIModel.HttpAPIListener<ChatCostBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHAT_COST);
        // Example: chatConsume("u1", 3, 5L, l) sends uni_id=u1 and minute=5.
        getBuilder.addParam("uni_id", id);
        getBuilder.addParam("minute", time);
        HttpAPIModel.getInstance().doGet(getBuilder, ChatCostBean.class, listener);
    }

    //    聊天费用账单（发送方）
    public void chatConsumeSend(String uni_id, long minute, HttpAPIModel.HttpAPIListener<ChatCostBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHAT_COST_SEND);
        // The duration is sent as minutes, plural, unlike minute in chatConsume(), and the send
        // and receive bills differ only in path.
        getBuilder.addParam("uni_id", uni_id);
        getBuilder.addParam("minutes", minute);
        HttpAPIModel.getInstance().doGet(getBuilder, ChatCostBean.class, listener);
    }

    //    聊天费用账单（接收方）
    public void chatConsumeRecv(String uni_id, long minute, HttpAPIModel.HttpAPIListener<ChatCostBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHAT_COST_RECV);
        getBuilder.addParam("uni_id", uni_id);
        getBuilder.addParam("minutes", minute);
        HttpAPIModel.getInstance().doGet(getBuilder, ChatCostBean.class, listener);

    }

    //    检查优惠券
    public void getHasCoupons(HttpAPIModel.HttpAPIListener<CouponsBean> listener) {
        // No parameters are sent, and the reply is read into CouponsBean.
        GetBuilder getBuilder = new GetBuilder(HAS_COUPONS);
        HttpAPIModel.getInstance().doGet(getBuilder, CouponsBean.class, listener);
    }

    //    发送用户动作记录（类型 27），结果忽略
    public void logAction(String target_id, String show) {
        GetBuilder getBuilder = new GetBuilder(LOG_ACTION);
        getBuilder.addParam("type", 27);
        // memo carries target_id and memo2 carries show, both as strings.
        getBuilder.addParam("memo", target_id);
        getBuilder.addParam("memo2", show);
        // Both callbacks are empty, so success and failure of this log call are dropped without
        // retry or message.
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {

            }

            @Override
            public void onFailResponse(String message) {

            }
        });
    }

    //添加到黑名单
    public void addBan(String id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(ADD_BAN);
        // addBan() and delBan() send the same target_id parameter and differ only in path; the id
        // is a String here, unlike the int ids in most other methods.
        getBuilder.addParam("target_id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    //移出黑名单
    public void delBan(String id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DEL_BAN);
        getBuilder.addParam("target_id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }
}
