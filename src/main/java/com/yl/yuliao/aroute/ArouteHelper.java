/*
 * Maps the app's screens to ARouter path strings and offers one static factory per route that
 * builds an ARouter Postcard, adding the extras that screen reads. Each factory returns the
 * Postcard unsent, so the caller finishes the trip with navigation() or adds more extras, flags or
 * a request code first. The extra keys ("username", "type", "id", "unique_id", "url" and others)
 * and the path strings must match what the target pages are registered under and read, so a change
 * on one side needs the same change on the other. Every path starts with "/user/", which ARouter
 * takes as the route group, and ARouter must be initialised before any factory runs.
 */
package com.yl.yuliao.aroute;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArouteHelper {
    /**
     * Route paths, one per screen. Each value must equal the path its target page is registered
     * with. Several factories below read the same constant: atMe and atme both use GO_AT_ME, the
     * two h5 overloads share GO_H5, and both h5Ali forms share GO_H5_ALI.
     */
    public static final String USER_LOGIN = "/user/login";
    public static final String GO_MAIN = "/user/main";
    public static final String GO_SEARCH = "/user/search";
    public static final String GO_INFO = "/user/info";
    public static final String GO_PASSWORD = "/user/password";
    public static final String GO_TEENAGER_CLOSE = "/user/teenager_close";
    public static final String GO_SETTING_TEENAGER_PASSWORD = "/user/setting_teenager_password";
    public static final String GO_PUBLISH = "/user/go_publish";
    public static final String GO_TOPIC = "/user/go_topic";
    public static final String GO_DYNAMIC_TOPIC = "/user/go_dynamic_topic";
    public static final String GO_FRIEND = "/user/go_friend";
    public static final String GO_DYNAMIC_DETAIL = "/user/go_dynamic_detail";
    public static final String GO_DYNAMIC_COMMENTS_DETAIL = "/user/go_dynamic_comments_detail";
    public static final String GO_APPLY_FRIEND = "/user/go_apply_friend";
    public static final String GO_AT_ME = "/user/go_at_me";
    public static final String GO_EDIT_PERSONAL_INFO = "/user/go_edit_personal_info";
    public static final String GO_EDIT_NICK_NAME = "/user/go_edit_nick_name";
    public static final String GO_PERSONAL_REWARDS = "/user/go_personal_info_rewards";
    public static final String GO_PERSONAL_INFO_DETAIL = "/user/go_personal_info_detail";
    public static final String GO_PERSONAL_GIFT_LOG = "/user/go_personal_gift_log";
    public static final String GO_PERSONAL_ATTENTION = "/user/go_personal_attention";
    public static final String GO_LEVEL = "/user/go_level";
    public static final String GO_RESOURCE = "/user/go_resource";
    public static final String GO_DETAIL = "/user/go_detail";
    public static final String GO_STORE = "/user/go_store";
    public static final String GO_TASKS = "/user/go_tasks";
    public static final String GO_ANCHOR = "/user/go_anchor";
    public static final String GO_KEFU = "/user/go_kefu";
    public static final String GO_SYSTEM = "/user/go_system";
    public static final String GO_SYSTEM_MESSAGE = "/user/go_system_message";
    public static final String GO_MODIFICATION = "/user/go_modification";
    public static final String GO_VISIT = "/user/go_visit";
    public static final String GO_H5 = "/user/go_h5";
    public static final String GO_H5_ALI = "/user/go_h5_ali";
    public static final String GO_RUCKSACK = "/user/go_rucksack";
    public static final String GO_REMIND = "/user/go_remind";
    public static final String GO_MY_FEEDBACK = "/user/go_my_feedback";
    public static final String GO_POPULARITY = "/user/go_pupularity";
    public static final String GO_GIVE_FRIEND = "/user/go_give_friend";
    public static final String GO_REPORT = "/user/go_report";
    public static final String GO_RESOURCE_EXPLAIN = "/user/go_resource_explain";
    public static final String GO_SEARCH_ANCHOR = "/user/go_search_anchor";
    public static final String GO_VIDEO_PLAYER = "/user/go_video_player";
    public static final String GO_VIDEO = "/user/go_video";
    public static final String GO_YUYIN = "/user/go_yuyin";
    public static final String GO_FULL = "/user/go_full";
    public static final String GO_BIND_TEL = "/user/bind_tel";
    public static final String GO_CHAT_SQUARE = "/user/go_chat_square";
    public static final String GO_CREATE_CHATROOM = "/user/go_chat_room";
    public static final String GO_SEND_PUBLIC_BROADCAST = "/user/go_send_public_broadcast";
    public static final String GO_SEARCH_GROUP = "/user/go_search_im_group";
    public static final String GO_CONFIG_GROUP = "/user/go_config_group";
    public static final String GO_ALL_MEMBER = "/user/go_all_member";
    public static final String GO_SELECT_MEMBER = "/user/go_select_member";
    public static final String GO_EDIT_GROUP_INFO = "/user/go_edit_group_info";
    public static final String GO_APPLY_MEMBER = "/user/go_apply_member";
    public static final String GO_MATCHING = "/user/go_matching";
    public static final String GO_SHOW_LOVE = "/user/go_show_love";
    public static final String GO_SHOW_LOVE_LIST = "/user/go_show_love_list";
    public static final String GO_CP_LIST = "/user/go_cp_list";

    /**
     * Routes with no extras all take this shape: a new Postcard for the path and nothing else. Any
     * data such a page needs must be added by the caller on the returned Postcard before
     * navigating.
     */
    public static Postcard login() {
        return ARouter.getInstance().build(USER_LOGIN);
    }

    public static Postcard main() {
        return ARouter.getInstance().build(GO_MAIN);
    }

    public static Postcard search() {
        return ARouter.getInstance().build(GO_SEARCH);
    }


    /**
     * Puts only "username". The sex and avatar extras stay unset, so the page gets whatever
     * default it uses for absent keys.
     */
    public static Postcard info(String username) {
        return ARouter.getInstance().build(GO_INFO)
                .withString("username", username);
    }

    /**
     * Same route as the one-argument form, plus "sex" as an int and "avatar" as a string, so the
     * page can show them before it loads anything itself.
     */
    public static Postcard info(String username, int sex, String avatar) {
        return ARouter.getInstance().build(GO_INFO)
                .withString("username", username)
                .withInt("sex", sex)
                .withString("avatar", avatar);
    }


    public static Postcard password() {
        return ARouter.getInstance().build(GO_PASSWORD);
    }
    public static Postcard teenager() {
        return ARouter.getInstance().build(GO_TEENAGER_CLOSE);
    }
    public static Postcard settingTeenager() {
        return ARouter.getInstance().build(GO_SETTING_TEENAGER_PASSWORD);
    }

    public static Postcard publish() {
        return ARouter.getInstance().build(GO_PUBLISH);
    }

    public static Postcard topic() {
        return ARouter.getInstance().build(GO_TOPIC);
    }
    /**
     * The topic title goes under the key "title", which the h5 route below also uses for its own
     * page title.
     */
    public static Postcard dynamicTopic(String title) {
        return ARouter.getInstance().build(GO_DYNAMIC_TOPIC).withString("title",title);
    }


    public static Postcard friend() {
        return ARouter.getInstance().build(GO_FRIEND);
    }
    /**
     * No extras are attached, so the detail page must get its subject from extras the caller adds
     * on the returned Postcard.
     */
    public static Postcard dynamicDetail(){
        return ARouter.getInstance().build(GO_DYNAMIC_DETAIL);
    }

    public static Postcard dynamicCommentsDetail() {
        return ARouter.getInstance().build(GO_DYNAMIC_COMMENTS_DETAIL);
    }

    public static Postcard applyFriend(){
        return ARouter.getInstance().build(GO_APPLY_FRIEND);
    }

    public static Postcard atMe(){
        return ARouter.getInstance().build(GO_AT_ME);
    }
    public static Postcard editPersonalInfo(){
        return ARouter.getInstance().build(GO_EDIT_PERSONAL_INFO);
    }

    /**
     * One edit page serves several fields, and the int under "type" selects which one. Its values
     * are defined by the page, not here.
     */
    public static Postcard editNickName(int type){
        return ARouter.getInstance().build(GO_EDIT_NICK_NAME).withInt("type",type);
    }

    /**
     * The arguments arrive as (type, id) but are put as "id" then "type". Extras are keyed, so the
     * order of the with… calls has no effect on what the page reads.
     */
    public static Postcard rewards(int type,int id){
        return ARouter.getInstance().build(GO_PERSONAL_REWARDS).withInt("id",id).withInt("type",type);
    }
    /**
     * The id to show goes under "id", the same key report and videoPlayer use for a user id and a
     * video id.
     */
    public static Postcard personalInfoDetail(int id){
        return ARouter.getInstance().build(GO_PERSONAL_INFO_DETAIL).withInt("id",id);
    }
    public static Postcard giftLog(){
        return ARouter.getInstance().build(GO_PERSONAL_GIFT_LOG);
    }
    /**
     * One list page serves several views, and the "type" int picks which one.
     */
    public static Postcard attention(int type){
        return ARouter.getInstance().build(GO_PERSONAL_ATTENTION).withInt("type",type);
    }
    public static Postcard level(){
        return ARouter.getInstance().build(GO_LEVEL);
    }
    /**
     * Builds exactly the same Postcard as atMe, the same path with no extras, so callers may use
     * either.
     */
    public static Postcard atme(){
        return ARouter.getInstance().build(GO_AT_ME);
    }

    /**
     * The type goes under "resource_type", not the "type" key most other routes here use.
     */
    public static Postcard resource(int type) {
        return ARouter.getInstance().build(GO_RESOURCE).withInt("resource_type", type);
    }
    public static Postcard resourceDetail() {
        return ARouter.getInstance().build(GO_DETAIL);
    }

    public static Postcard store() {
        return ARouter.getInstance().build(GO_STORE);
    }

    public static Postcard task() {
        return ARouter.getInstance().build(GO_TASKS);
    }

    public static Postcard anchor() {
        return ARouter.getInstance().build(GO_ANCHOR);
    }
    public static Postcard kefu(){
        return ARouter.getInstance().build(GO_KEFU);
    }
    public static Postcard system(){
        return ARouter.getInstance().build(GO_SYSTEM);
    }
    public static Postcard systemmessage(){
        return ARouter.getInstance().build(GO_SYSTEM_MESSAGE);
    }
    public static Postcard modification(){
        return ARouter.getInstance().build(GO_MODIFICATION);
    }
    public static Postcard visit(){
        return ARouter.getInstance().build(GO_VISIT);
    }
    /**
     * The page address goes under "url". This form sets no "title", so the page falls back to
     * whatever it uses when that key is absent.
     */
    public static Postcard h5(String url) {
        return ARouter.getInstance().build(GO_H5).withString("url", url);
    }
    public static Postcard h5(String url,String title) {
        return ARouter.getInstance().build(GO_H5).withString("url", url).withString("title",title);
    }
    /**
     * A separate web page route that shares the "url" key with h5 but has no title overload.
     */
    public static Postcard h5Ali(String url) {
        return ARouter.getInstance().build(GO_H5_ALI).withString("url", url);
    }
    /**
     * The same route as h5Ali, with a boolean "isShare". The plain h5Ali leaves the key unset
     * rather than putting false.
     */
    public static Postcard h5AliHasShare(String url,boolean share) {
        return ARouter.getInstance().build(GO_H5_ALI).withString("url", url).withBoolean("isShare",share);
    }
    /**
     * Delegates with -1, so the page always receives a "type" extra. In this form it is -1 instead
     * of a missing key.
     */
    public static Postcard rucksack() {
        return rucksack(-1);
    }

    /**
     * The parameter is named position, but it is put under "type", which the page must read.
     */
    public static Postcard rucksack(int position) {
        return ARouter.getInstance().build(GO_RUCKSACK).withInt("type",position);
    }

    public static Postcard remind() {
        return ARouter.getInstance().build(GO_REMIND);
    }
    public static Postcard myFeedback() {
        return ARouter.getInstance().build(GO_MY_FEEDBACK);
    }
    public static Postcard popularity() {
        return ARouter.getInstance().build(GO_POPULARITY);
    }
    public static Postcard giveFriend() {
        return ARouter.getInstance().build(GO_GIVE_FRIEND);
    }

    /**
     * The second argument is a user id, but it travels under the generic key "id", next to the
     * report "type".
     */
    public static Postcard report(int type,int userId) {
        return ARouter.getInstance().build(GO_REPORT)
                .withInt("type",type)
                .withInt("id",userId);
    }
    public static Postcard resourceExplain(){
        return ARouter.getInstance().build(GO_RESOURCE_EXPLAIN);
    }
    public static Postcard searchNearbyAnchor(){
        return ARouter.getInstance().build(GO_SEARCH_ANCHOR);
    }
    /**
     * Four ints travel together. Note that the video id goes under "id" and the user id under
     * "user_id", so the two must not be swapped when reading them on the page side.
     */
    public static Postcard videoPlayer(int type,int videoId,int userId,int position){
        return ARouter.getInstance()
                .build(GO_VIDEO_PLAYER)
                .withInt("type",type)
                .withInt("id",videoId)
                .withInt("user_id",userId)
                .withInt("position",position);
    }
    public static Postcard video() {
        return ARouter.getInstance().build(GO_VIDEO);
    }
    public static Postcard yuyin() {
        return ARouter.getInstance().build(GO_YUYIN);
    }
    /**
     * The address to show full screen goes under "url", like the h5 routes.
     */
    public static Postcard goFull(String url) {
        return ARouter.getInstance().build(GO_FULL)
                .withString("url",url);
    }
    public static Postcard bindTel(){
        return ARouter.getInstance().build(GO_BIND_TEL);
    }
    public static Postcard chatSquare() {
        return ARouter.getInstance().build(GO_CHAT_SQUARE);
    }
    public static Postcard createChatRoom(){
        return ARouter.getInstance().build(GO_CREATE_CHATROOM);
    }
    public static Postcard sendPublicBroadcast(){
        return ARouter.getInstance().build(GO_SEND_PUBLIC_BROADCAST);
    }
    public static Postcard searchImGroup(){
        return ARouter.getInstance().build(GO_SEARCH_GROUP);
    }

    /**
     * The group id goes under "target_id", while goAllMember, goSelect, editGroupInfo and
     * applyMember put it under "unique_id". Each page reads its own key.
     */
    public static Postcard goConfig(String groupId, int type){
        return ARouter.getInstance().build(GO_CONFIG_GROUP).withString("target_id",groupId)
                .withInt("type",type);
    }

    /**
     * The group id goes under "unique_id", type under "type", and the third argument under "mode",
     * so the parameter name toType does not show up on the page side.
     */
    public static Postcard goAllMember(String groupId,int type,int toType){
        return ARouter.getInstance().build(GO_ALL_MEMBER)
                .withString("unique_id",groupId)
                .withInt("type",type)
                .withInt("mode",toType);
    }

    /**
     * Carries only the group id under "unique_id". Any other state the selection page needs is up
     * to the caller.
     */
    public static Postcard goSelect(String groupId){
        return ARouter.getInstance().build(GO_SELECT_MEMBER).withString("unique_id",groupId);
    }

    /**
     * Arguments come as (type, groupId), unlike goConfig's (groupId, type). Callers must follow
     * each signature as written.
     */
    public static Postcard editGroupInfo(int type,String groupId){
        return ARouter.getInstance().build(GO_EDIT_GROUP_INFO).withInt("type",type).withString("unique_id",groupId);
    }
    /**
     * The group id under "unique_id" is the only extra.
     */
    public static Postcard applyMember(String groupId){
        return ARouter.getInstance().build(GO_APPLY_MEMBER).withString("unique_id",groupId);
    }
    public static Postcard match(){
        return ARouter.getInstance().build(GO_MATCHING);
    }

    public static Postcard showLove(){
        return ARouter.getInstance().build(GO_SHOW_LOVE);
    }
    public static Postcard goShowLoveList(){
        return ARouter.getInstance().build(GO_SHOW_LOVE_LIST);
    }

    /**
     * The last route. A new screen needs both a constant above and a factory like this one, using
     * the path the page registers.
     */
    public static Postcard goCpList(){
        return ARouter.getInstance().build(GO_CP_LIST);
    }

}
