/*
 * Turns each room-related call into one GET request. Each method makes a GetBuilder for a fixed
 * path and adds its arguments as named parameters. It then calls HttpAPIModel.doGet with the bean
 * class the answer is parsed into and the caller's listener. The shared instance keeps no state
 * between calls, so each answer reaches only the listener passed with its own call. Some methods
 * take room ids as ints and others as Strings (details, role changes, red packets), and a few
 * parameters are left out when empty.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.bean.RoomInfoBean;
import com.yl.yuliao.bean.SearchUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastBackgroundBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastBlackListBean;
import com.yl.yuliao.bean.broadcast.BroadcastCastBean;
import com.yl.yuliao.bean.broadcast.BroadcastConfigBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastGiftLogsBean;
import com.yl.yuliao.bean.broadcast.BroadcastListBean;
import com.yl.yuliao.bean.broadcast.BroadcastRedPacketLogsBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.broadcast.GameListBean;
import com.yl.yuliao.bean.broadcast.GiftCatBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.bean.broadcast.MusicListBean;
import com.yl.yuliao.bean.broadcast.RedPacketBean;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.bean.broadcast.RedPacketGetBean;
import com.yl.yuliao.bean.broadcast.RedPacketGetListBean;
import com.yl.yuliao.bean.broadcast.RedPacketRecordListBean;

/**
 * 语音房间model. The room always travels as "room_id", another user as "target_id"; calls without a
 * room (exit, my room, admins, blacklist, likes) act on the session's current or own room.
 */
public class BroadcastModel {
    /**
     * Each path constant below is used by exactly one method. The int overload of
     * getRedPacketCanGetList reaches its path through the String overload.
     */
    private static BroadcastModel broadcastModel;

    //房间列表 / 分类 (same requests as TakeModel)
    private static final String GET_LIST = "/broadcast/list";
    private static final String GET_LIST_CATS = "/broadcast/list_cats";
    private static final String SEARCH_USER = "/broadcast/search_user";
    //进房
    private static final String GET_INFO = "/broadcast/get_info";
    private static final String GET_MY = "/broadcast/get_my";
    private static final String ENTER = "/broadcast/enter";
    private static final String EXIT = "/broadcast/exit";
    private static final String GET_DETAILS = "/broadcast/get_details";
    private static final String LIST_USERS = "/broadcast/list_users";
    private static final String GET_USER_INFO = "/broadcast/get_user_info";
    //房间管理
    private static final String CREATE = "/broadcast/create";
    private static final String MODIFY_INFO = "/broadcast/modify_info";
    private static final String SET_STATUS = "/broadcast/set_status";
    private static final String OP_ROOM = "/broadcast/op_room";
    private static final String OP_SEAT = "/broadcast/op_seat";
    private static final String CHANGE_ROLE = "/broadcast/change_role";
    private static final String KICK = "/broadcast/kick";
    private static final String LIST_ADMINS = "/broadcast/list_admins";
    private static final String SET_ADMIN = "/broadcast/set_admin";
    private static final String LIST_BLACKS = "/broadcast/list_blacks";
    private static final String ADD_BLACK = "/broadcast/add_black";
    private static final String DEL_BLACK = "/broadcast/del_black";
    private static final String LIST_BACKGROUNDS = "/broadcast/list_backgrounds";
    //关注 (same requests as FriendModel)
    private static final String ADD_FAV = "/user/add_fav";
    /**
     * These two follow paths sit under /user. The like pair below stays under /broadcast but also
     * takes target_id.
     */
    private static final String DEL_FAV = "/user/del_fav";
    private static final String ADD_LIKE = "/broadcast/add_like";
    private static final String DEL_LIKE = "/broadcast/del_like";
    //礼物
    private static final String LIST_GIFT_CATS = "/broadcast/list_gift_cats";
    private static final String LIST_GIFTS = "/broadcast/list_gifts";
    private static final String GIVE_GIFT = "/broadcast/give_gift";
    private static final String LIST_GIFT_LOGS = "/broadcast/list_gift_logs";
    private static final String LIST_RANK = "/broadcast/list_rank";
    //红包
    private static final String SEND_RED_PACKET = "/broadcast/send_red_packet";
    /**
     * Claiming a packet uses this path, while getRedPacketGetList uses GET_RED_PACKET_INFO to read
     * one packet's claims.
     */
    private static final String GET_RED_PACKET = "/broadcast/get_red_packet";
    private static final String LIST_CAN_GET_RED_PACKETS = "/broadcast/list_can_get_red_packets";
    private static final String GET_RED_PACKET_INFO = "/broadcast/get_red_packet_info";
    private static final String LIST_MY_RED_PACKETS = "/broadcast/list_my_red_packets";
    private static final String LIST_RED_PACKET_LOGS = "/broadcast/list_red_packet_logs";
    //音乐
    private static final String LIST_MUSIC = "/broadcast/list_music";
    private static final String ADD_MUSIC = "/broadcast/add_music";
    private static final String DEL_MUSIC = "/broadcast/del_music";
    //游戏
    private static final String LIST_GAMES = "/broadcast/list_games";
    /**
     * Both game paths are parsed into GameListBean, by getGameList and getCocosGameList.
     */
    private static final String LIST_COCOS_GAMES = "/broadcast/list_cocos_games";
    //弹幕 / 同城广播
    private static final String SEND_DANMU = "/broadcast/send_danmu";
    private static final String GET_CONFIG = "/broadcast/get_config";
    private static final String SEND_TO_CITY = "/broadcast/send_to_city";

    public static BroadcastModel getInstance() {
        // The first call creates the instance, and every later call returns the same one.
        if (broadcastModel == null) {
            broadcastModel = new BroadcastModel();
        }
        return broadcastModel;
    }

    /**
     * Room list paged by first/limit; an empty keywords lists all rooms.
     */
    public void getBroadcastList(int first, int limit, String keywords, HttpAPIModel.HttpAPIListener<BroadcastListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_LIST);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        // keywords is always added, even when it is empty.
        getBuilder.addParam("keywords", keywords);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastListBean.class, listener);
    }

    public void getBroadcastCats(HttpAPIModel.HttpAPIListener<BroadcastCastBean> listener) {
        // Sent with no parameters and parsed as BroadcastCastBean.
        HttpAPIModel.getInstance().doGet(new GetBuilder(GET_LIST_CATS), BroadcastCastBean.class, listener);
    }

    public void getBroadcastListUser(int first, int limit, String keywords, HttpAPIModel.HttpAPIListener<SearchUserBean> listener) {
        // Uses the same paging and keyword parameters as getBroadcastList, but goes to the user
        // search path and is parsed as SearchUserBean.
        GetBuilder getBuilder = new GetBuilder(SEARCH_USER);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        getBuilder.addParam("keywords", keywords);
        HttpAPIModel.getInstance().doGet(getBuilder, SearchUserBean.class, listener);
    }

    public void getInfo(int room_id, HttpAPIModel.HttpAPIListener<RoomInfoBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_INFO);
        // room_id goes in as an int here, while getBroadcastDetails and changeRole take it as a
        // String.
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, RoomInfoBean.class, listener);
    }

    /**
     * A success with no info means the user has no room yet.
     */
    public void getMyBroadcast(HttpAPIModel.HttpAPIListener<BroadcastBean> listener) {
        // Sent with no parameters and parsed as BroadcastBean, the same class enterBroadcast and
        // createBroadcast use, so one handler type can serve all three.
        HttpAPIModel.getInstance().doGet(new GetBuilder(GET_MY), BroadcastBean.class, listener);
    }

    /**
     * password is "" for public rooms and the owner's own room.
     */
    public void enterBroadcast(int room_id, String password, HttpAPIModel.HttpAPIListener<BroadcastBean> listener) {
        GetBuilder getBuilder = new GetBuilder(ENTER);
        getBuilder.addParam("room_id", room_id);
        // password is always added, even when it is the empty string.
        getBuilder.addParam("password", password);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastBean.class, listener);
    }

    public void exitBroadcast(HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // The answer is parsed into the plain BaseResponseBean and carries no room data.
        HttpAPIModel.getInstance().doGet(new GetBuilder(EXIT), BaseResponseBean.class, listener);
    }

    public void getBroadcastDetails(String room_id, HttpAPIModel.HttpAPIListener<BroadcastDetailsBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_DETAILS);
        // room_id arrives as a String and is passed on unchanged.
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastDetailsBean.class, listener);
    }

    public void getBroadcastUsersList(int room_id, HttpAPIModel.HttpAPIListener<BroadcastUserBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_USERS);
        // Lists the room's users by int room_id. getBroadcastAdministratorList parses into the
        // same BroadcastUserBean.
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastUserBean.class, listener);
    }

    /**
     * room_id 0 asks for the user outside any room (own equipment only).
     */
    public void getUserInfo(int target_id, int room_id, HttpAPIModel.HttpAPIListener<BroadcastUserDetailsBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_USER_INFO);
        // Both ids are always sent, including a room_id of 0.
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastUserDetailsBean.class, listener);
    }

    /**
     * Creates the user's own room (CreateRoomActivity); the answer is the new room.
     */
    public void createBroadcast(String title, String announce, int cat_id, int is_private, String password, int background,
                                HttpAPIModel.HttpAPIListener<BroadcastBean> listener) {
        // No room_id or thumb is sent here. Within this class only modifyBroadcast sends a thumb.
        GetBuilder getBuilder = new GetBuilder(CREATE);
        getBuilder.addParam("title", title);
        getBuilder.addParam("announce", announce);
        getBuilder.addParam("cat_id", cat_id);
        getBuilder.addParam("is_private", is_private);
        // password is added whatever value is_private holds.
        getBuilder.addParam("password", password);
        getBuilder.addParam("background", background);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastBean.class, listener);
    }

    /**
     * is_private 1 locks the room with password; an empty thumb is left out so the cover stays.
     */
    public void modifyBroadcast(int room_id, String title, String announce, int cat_id, int is_private, String password,
                                String thumb, int background, HttpAPIModel.HttpAPIListener<BroadcastBean> listener) {
        GetBuilder getBuilder = new GetBuilder(MODIFY_INFO);
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("title", title);
        getBuilder.addParam("announce", announce);
        getBuilder.addParam("cat_id", cat_id);
        getBuilder.addParam("is_private", is_private);
        getBuilder.addParam("password", password);
        // Null and "" both leave the thumb out. Every other field is sent on each call, so each
        // call carries the full set of the other values.
        if (thumb != null && !"".equals(thumb)) {
            getBuilder.addParam("thumb", thumb);
        }
        getBuilder.addParam("background", background);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastBean.class, listener);
    }

    /**
     * key is one of boss_seat_status, publicchat, heart.
     */
    public void setRoomStatus(int room_id, String key, int status, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SET_STATUS);
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("key", key);
        // status is sent as the int given, together with the chosen key.
        getBuilder.addParam("status", status);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * op is e.g. clear_heart.
     */
    public void setOpRoom(int room_id, String op, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(OP_ROOM);
        // Acts on the whole room; operations on single seats go through setOpRoomSeat with a seat
        // number.
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("op", op);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * op is lock, unlock or clear_heart; seat_no -1 means every seat.
     */
    public void setOpRoomSeat(int room_id, int seat_no, String op, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(OP_SEAT);
        getBuilder.addParam("room_id", room_id);
        // seat_no is passed as given, so -1 reaches the request unchanged.
        getBuilder.addParam("seat_no", seat_no);
        getBuilder.addParam("op", op);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    /**
     * side 0 puts target_id on seat seat_no, side 1 takes them off.
     */
    public void changeRole(String room_id, int target_id, int seat_no, int side, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(CHANGE_ROLE);
        // room_id is a String here, and seat_no and side are sent as the ints given.
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("seat_no", seat_no);
        getBuilder.addParam("side", side);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void kickUser(int room_id, int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(KICK);
        // Both ids are ints, and nothing else is sent.
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getBroadcastAdministratorList(int room_id, HttpAPIModel.HttpAPIListener<BroadcastUserBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_ADMINS);
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastUserBean.class, listener);
    }

    /**
     * status 1 makes target_id an admin of the own room, 0 removes it.
     */
    public void setRoomAdministrator(int target_id, int status, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SET_ADMIN);
        // No room_id is sent, only the target and the status.
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("status", status);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getBlackList(HttpAPIModel.HttpAPIListener<BroadcastBlackListBean> listener) {
        // Sent with no parameters; the answer is parsed as BroadcastBlackListBean.
        HttpAPIModel.getInstance().doGet(new GetBuilder(LIST_BLACKS), BroadcastBlackListBean.class, listener);
    }

    public void addBlackList(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(ADD_BLACK);
        // Adding and removing send only target_id, each to its own path.
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void delBlackList(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DEL_BLACK);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getBackgroundList(HttpAPIModel.HttpAPIListener<BroadcastBackgroundBean> listener) {
        HttpAPIModel.getInstance().doGet(new GetBuilder(LIST_BACKGROUNDS), BroadcastBackgroundBean.class, listener);
    }

    public void addFav(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        // Follow and unfollow send only target_id, and the answer is the plain response bean.
        GetBuilder getBuilder = new GetBuilder(ADD_FAV);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void delFav(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DEL_FAV);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void addLike(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(ADD_LIKE);
        // Like and unlike take target_id as follow does, but go to the /broadcast paths.
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void delLike(int target_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DEL_LIKE);
        getBuilder.addParam("target_id", target_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getGiftCatList(int type, HttpAPIModel.HttpAPIListener<GiftCatBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_GIFT_CATS);
        // type is sent unchanged. getGiftList sends a type again together with a cat_id.
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, GiftCatBean.class, listener);
    }

    public void getGiftList(int cat_id, int type, HttpAPIModel.HttpAPIListener<GiftListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_GIFTS);
        getBuilder.addParam("cat_id", cat_id);
        getBuilder.addParam("type", type);
        HttpAPIModel.getInstance().doGet(getBuilder, GiftListBean.class, listener);
    }

    /**
     * target_id may list several users joined by commas; from_source tells a rucksack gift apart.
     */
    public void giveGift(String target_id, int gift_id, int count, int from_source, HttpAPIModel.HttpAPIListener<GiveGiftBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GIVE_GIFT);
        // target_id is passed as a single String, for example "12,15" for two users, so the caller
        // does the joining.
        getBuilder.addParam("target_id", target_id);
        getBuilder.addParam("gift_id", gift_id);
        getBuilder.addParam("count", count);
        // from_source is always sent, also for gifts that are not from the rucksack.
        getBuilder.addParam("from_source", from_source);
        HttpAPIModel.getInstance().doGet(getBuilder, GiveGiftBean.class, listener);
    }

    public void getBroadcastGiftLogs(int room_id, int first, int limit, HttpAPIModel.HttpAPIListener<BroadcastGiftLogsBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_GIFT_LOGS);
        // first and limit page the room's gift log.
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastGiftLogsBean.class, listener);
    }

    /**
     * type and time_type as in UserModel.getRankList, limited to one room.
     */
    public void getRankList(int type, int time_type, int room_id, HttpAPIModel.HttpAPIListener<RanklistBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_RANK);
        getBuilder.addParam("type", type);
        getBuilder.addParam("time_type", time_type);
        // room_id is added after type and time_type and narrows the ranking to that room.
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, RanklistBean.class, listener);
    }

    /**
     * from_source 1 sends into a group chat: room_id then holds the group's unique_id.
     */
    public void sendRedPacket(String room_id, int demonds, int count, int delay, int condition, int from_source,
                              HttpAPIModel.HttpAPIListener<RedPacketBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SEND_RED_PACKET);
        // room_id is a String so it can carry either a room number or a group unique_id.
        getBuilder.addParam("room_id", room_id);
        // demonds is sent under that exact key, and count, delay and condition follow unchanged.
        getBuilder.addParam("demonds", demonds);
        getBuilder.addParam("count", count);
        getBuilder.addParam("delay", delay);
        getBuilder.addParam("condition", condition);
        getBuilder.addParam("from_source", from_source);
        HttpAPIModel.getInstance().doGet(getBuilder, RedPacketBean.class, listener);
    }

    /**
     * unique_id (the group) is sent only for group red packets.
     */
    public void getRedPacket(int id, String hash, int from_source, String unique_id, HttpAPIModel.HttpAPIListener<RedPacketGetBean> listener) {
        GetBuilder getBuilder = new GetBuilder(GET_RED_PACKET);
        getBuilder.addParam("id", id);
        getBuilder.addParam("hash", hash);
        getBuilder.addParam("from_source", from_source);
        // Null or "" leaves unique_id out, while id, hash and from_source are always sent.
        if (unique_id != null && !"".equals(unique_id)) {
            getBuilder.addParam("unique_id", unique_id);
        }
        HttpAPIModel.getInstance().doGet(getBuilder, RedPacketGetBean.class, listener);
    }

    public void getRedPacketCanGetList(int room_id, HttpAPIModel.HttpAPIListener<RedPacketCanGetListBean> listener) {
        // The room overload turns the int id into its decimal String and sets from_source to 0.
        // For example, room 1203 sends room_id "1203" with from_source 0.
        getRedPacketCanGetList(String.valueOf(room_id), 0, listener);
    }

    public void getRedPacketCanGetList(String room_id, int from_source, HttpAPIModel.HttpAPIListener<RedPacketCanGetListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_CAN_GET_RED_PACKETS);
        getBuilder.addParam("room_id", room_id);
        // from_source is sent on every call, including 0.
        getBuilder.addParam("from_source", from_source);
        HttpAPIModel.getInstance().doGet(getBuilder, RedPacketCanGetListBean.class, listener);
    }

    public void getRedPacketGetList(int id, String hash, HttpAPIModel.HttpAPIListener<RedPacketGetListBean> listener) {
        // Sends the same id and hash pair as getRedPacket, but to the info path.
        GetBuilder getBuilder = new GetBuilder(GET_RED_PACKET_INFO);
        getBuilder.addParam("id", id);
        getBuilder.addParam("hash", hash);
        HttpAPIModel.getInstance().doGet(getBuilder, RedPacketGetListBean.class, listener);
    }

    /**
     * type picks sent or received packets.
     */
    public void getRedPacketList(int type, int first, int limit, HttpAPIModel.HttpAPIListener<RedPacketRecordListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_MY_RED_PACKETS);
        // type goes first, then the paging values first and limit.
        getBuilder.addParam("type", type);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, RedPacketRecordListBean.class, listener);
    }

    public void getBroadcastRedPacketLogs(int room_id, int first, int limit, HttpAPIModel.HttpAPIListener<BroadcastRedPacketLogsBean> listener) {
        // Pages one room's red packet log by int room_id, first and limit.
        GetBuilder getBuilder = new GetBuilder(LIST_RED_PACKET_LOGS);
        getBuilder.addParam("room_id", room_id);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, BroadcastRedPacketLogsBean.class, listener);
    }

    public void getMusicList(String keywords, int first, int limit, HttpAPIModel.HttpAPIListener<MusicListBean> listener) {
        GetBuilder getBuilder = new GetBuilder(LIST_MUSIC);
        // keywords is always added, before the paging values.
        getBuilder.addParam("keywords", keywords);
        getBuilder.addParam("first", first);
        getBuilder.addParam("limit", limit);
        HttpAPIModel.getInstance().doGet(getBuilder, MusicListBean.class, listener);
    }

    public void addMusic(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(ADD_MUSIC);
        // Only the music id is sent. deleteMusic sends the same single parameter to its own path.
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void deleteMusic(int id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(DEL_MUSIC);
        getBuilder.addParam("id", id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getGameList(HttpAPIModel.HttpAPIListener<GameListBean> listener) {
        // Both game lists take no parameters and parse into GameListBean.
        HttpAPIModel.getInstance().doGet(new GetBuilder(LIST_GAMES), GameListBean.class, listener);
    }

    public void getCocosGameList(HttpAPIModel.HttpAPIListener<GameListBean> listener) {
        HttpAPIModel.getInstance().doGet(new GetBuilder(LIST_COCOS_GAMES), GameListBean.class, listener);
    }

    /**
     * Pays for one danmu in the room; the text itself goes out over RTM.
     */
    public void senDanMu(int room_id, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SEND_DANMU);
        // Only room_id is sent.
        getBuilder.addParam("room_id", room_id);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }

    public void getBroadcastConfig(HttpAPIModel.HttpAPIListener<BroadcastConfigBean> listener) {
        // Sent with no parameters; the answer is parsed as BroadcastConfigBean.
        HttpAPIModel.getInstance().doGet(new GetBuilder(GET_CONFIG), BroadcastConfigBean.class, listener);
    }

    public void sentBroadcastToCity(String content, HttpAPIModel.HttpAPIListener<BaseResponseBean> listener) {
        GetBuilder getBuilder = new GetBuilder(SEND_TO_CITY);
        // content is the only parameter, and the answer is the plain response bean.
        getBuilder.addParam("content", content);
        HttpAPIModel.getInstance().doGet(getBuilder, BaseResponseBean.class, listener);
    }
}
