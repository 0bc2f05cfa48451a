/*
 * Fills a caller-supplied map with the "user" group's navigation paths, each keyed by its path
 * string and mapped to a route description that names the activity class to open. Every entry is
 * built the same way: route kind, target class, the same path again, the group name, an optional
 * table of extra parameter names with integer type codes, and two trailing numbers. The root
 * registration finds this group by the name "user", so that key and the group string in every
 * entry must match. No state is kept between calls; each call writes the same 60 entries afresh.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yl.yuliao.activity.DynamicTopicActivity;
import com.yl.yuliao.activity.FullScreenActivity;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.ReportActivity;
import com.yl.yuliao.activity.SearchActivity;
import com.yl.yuliao.activity.WebViewAliActivity;
import com.yl.yuliao.activity.WebViewH5Activity;
import com.yl.yuliao.activity.YuYinActivity;
import com.yl.yuliao.activity.broadcast.BroadcastSameCityActivity;
import com.yl.yuliao.activity.broadcast.PopularityActivity;
import com.yl.yuliao.activity.chatroom.AllGroupMemberActivity;
import com.yl.yuliao.activity.chatroom.ApplyMemberActivity;
import com.yl.yuliao.activity.chatroom.ChatRoomConfigActivity;
import com.yl.yuliao.activity.chatroom.ChatSquareActivity;
import com.yl.yuliao.activity.chatroom.CreateChatroomActivity;
import com.yl.yuliao.activity.chatroom.EditGroupInfoActivity;
import com.yl.yuliao.activity.chatroom.SearchGroupActivity;
import com.yl.yuliao.activity.chatroom.SelectGroupMemberActivity;
import com.yl.yuliao.activity.couple.CoupleListActivity;
import com.yl.yuliao.activity.couple.ShowLoveActivity;
import com.yl.yuliao.activity.couple.ShowLoveListActivity;
import com.yl.yuliao.activity.login.BindTelActivity;
import com.yl.yuliao.activity.login.LoginActivity;
import com.yl.yuliao.activity.login.PassWordActivity;
import com.yl.yuliao.activity.login.UserInfoActivity;
import com.yl.yuliao.activity.message.ApplyFriendActivity;
import com.yl.yuliao.activity.message.AtMeActivity;
import com.yl.yuliao.activity.message.SystemMessageActivity;
import com.yl.yuliao.activity.mine.AnchorActivity;
import com.yl.yuliao.activity.mine.AttentionActivity;
import com.yl.yuliao.activity.mine.EditNickNameActivity;
import com.yl.yuliao.activity.mine.EditPersonalInfoActivity;
import com.yl.yuliao.activity.mine.ExchangeDetailActivity;
import com.yl.yuliao.activity.mine.FeedBackActivity;
import com.yl.yuliao.activity.mine.GiftLogActivity;
import com.yl.yuliao.activity.mine.GiveFriendActivity;
import com.yl.yuliao.activity.mine.LevelActivity;
import com.yl.yuliao.activity.mine.MyFeedBackActivity;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.activity.mine.PersonalInfoDetailActivity;
import com.yl.yuliao.activity.mine.ResourceExplainActivity;
import com.yl.yuliao.activity.mine.RewardsActivity;
import com.yl.yuliao.activity.mine.RucksackActivity;
import com.yl.yuliao.activity.mine.StoreActivity;
import com.yl.yuliao.activity.mine.TaskCenterActivity;
import com.yl.yuliao.activity.mine.VisitActivity;
import com.yl.yuliao.activity.mine.system.ModificationActivity;
import com.yl.yuliao.activity.mine.system.RemindActivity;
import com.yl.yuliao.activity.mine.system.SystemActivity;
import com.yl.yuliao.activity.publish.DynamicCommentsDetailActivity;
import com.yl.yuliao.activity.publish.DynamicDetailActivity;
import com.yl.yuliao.activity.publish.FriendActivity;
import com.yl.yuliao.activity.publish.PublishActivity;
import com.yl.yuliao.activity.publish.TopicActivity;
import com.yl.yuliao.activity.support.MatchingActivity;
import com.yl.yuliao.activity.support.SearchAnchorActivity;
import com.yl.yuliao.activity.teenager.SettingTeenagerActivity;
import com.yl.yuliao.activity.teenager.TeenagerActivity;
import com.yl.yuliao.activity.video.VideoActivity;
import com.yl.yuliao.activity.video.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so every call to loadInto behaves the same whichever instance runs it. The root
 * registration refers to this type by its class object, not by an instance.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Writes only with put, so a path already in atlas is overwritten and any path not listed here
   * is left untouched; nothing is read from or removed from the map. A null atlas fails on the
   * first put with a NullPointerException. No path repeats below, so no entry here overwrites
   * another. Each parameter table is a new anonymous HashMap subclass filled by an instance
   * initializer, so every call allocates fresh tables.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the third build argument are the same path string, and the key is the exact
    // string a caller must use. Renaming a path therefore means changing both copies and every
    // caller. A null parameter table means the route declares no extras. Every entry uses
    // RouteType.ACTIVITY and the group "user".
    atlas.put("/user/bind_tel", RouteMeta.build(RouteType.ACTIVITY, BindTelActivity.class, "/user/bind_tel", "user", null, -1, Integer.MIN_VALUE));
    // Declares three extras. The integer beside each name is a type code, and a name carries the
    // same code wherever it recurs in this method: for example, "unique_id" is 8 and "type" is 3
    // on every route that lists them.
    atlas.put("/user/go_all_member", RouteMeta.build(RouteType.ACTIVITY, AllGroupMemberActivity.class, "/user/go_all_member", "user", new HashMap<String, Integer>() {{put("mode", 3); put("unique_id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The trailing -1 and Integer.MIN_VALUE are identical on all 60 entries, so no route here
    // differs from another in those two fields.
    atlas.put("/user/go_anchor", RouteMeta.build(RouteType.ACTIVITY, AnchorActivity.class, "/user/go_anchor", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_apply_friend", RouteMeta.build(RouteType.ACTIVITY, ApplyFriendActivity.class, "/user/go_apply_friend", "user", null, -1, Integer.MIN_VALUE));
    // This route, together with go_all_member, go_edit_group_info and go_select_member, declares
    // "unique_id" with code 8.
    atlas.put("/user/go_apply_member", RouteMeta.build(RouteType.ACTIVITY, ApplyMemberActivity.class, "/user/go_apply_member", "user", new HashMap<String, Integer>() {{put("unique_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_at_me", RouteMeta.build(RouteType.ACTIVITY, AtMeActivity.class, "/user/go_at_me", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_chat_room", RouteMeta.build(RouteType.ACTIVITY, CreateChatroomActivity.class, "/user/go_chat_room", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_chat_square", RouteMeta.build(RouteType.ACTIVITY, ChatSquareActivity.class, "/user/go_chat_square", "user", null, -1, Integer.MIN_VALUE));
    // Lists "target_id" rather than "unique_id", so the name a caller passes for this screen
    // differs from the other group screens.
    atlas.put("/user/go_config_group", RouteMeta.build(RouteType.ACTIVITY, ChatRoomConfigActivity.class, "/user/go_config_group", "user", new HashMap<String, Integer>() {{put("target_id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_cp_list", RouteMeta.build(RouteType.ACTIVITY, CoupleListActivity.class, "/user/go_cp_list", "user", null, -1, Integer.MIN_VALUE));
    // The path gives no hint of its target; it opens ExchangeDetailActivity.
    atlas.put("/user/go_detail", RouteMeta.build(RouteType.ACTIVITY, ExchangeDetailActivity.class, "/user/go_detail", "user", null, -1, Integer.MIN_VALUE));
    // Both dynamic-detail routes declare a single extra, "id", with code 3. That is the same code
    // "id" has on the profile-detail, rewards, report and video-player routes.
    atlas.put("/user/go_dynamic_comments_detail", RouteMeta.build(RouteType.ACTIVITY, DynamicCommentsDetailActivity.class, "/user/go_dynamic_comments_detail", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_dynamic_detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/user/go_dynamic_detail", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_dynamic_topic", RouteMeta.build(RouteType.ACTIVITY, DynamicTopicActivity.class, "/user/go_dynamic_topic", "user", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_edit_group_info", RouteMeta.build(RouteType.ACTIVITY, EditGroupInfoActivity.class, "/user/go_edit_group_info", "user", new HashMap<String, Integer>() {{put("unique_id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_edit_nick_name", RouteMeta.build(RouteType.ACTIVITY, EditNickNameActivity.class, "/user/go_edit_nick_name", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_edit_personal_info", RouteMeta.build(RouteType.ACTIVITY, EditPersonalInfoActivity.class, "/user/go_edit_personal_info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_friend", RouteMeta.build(RouteType.ACTIVITY, FriendActivity.class, "/user/go_friend", "user", null, -1, Integer.MIN_VALUE));
    // "url" has code 8 here, as it does on go_h5 and go_h5_ali.
    atlas.put("/user/go_full", RouteMeta.build(RouteType.ACTIVITY, FullScreenActivity.class, "/user/go_full", "user", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_give_friend", RouteMeta.build(RouteType.ACTIVITY, GiveFriendActivity.class, "/user/go_give_friend", "user", null, -1, Integer.MIN_VALUE));
    // The order of put calls inside a parameter table has no effect, since a HashMap keeps no
    // insertion order.
    atlas.put("/user/go_h5", RouteMeta.build(RouteType.ACTIVITY, WebViewH5Activity.class, "/user/go_h5", "user", new HashMap<String, Integer>() {{put("type", 3); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // "isShare" is the only extra in this method with code 0.
    atlas.put("/user/go_h5_ali", RouteMeta.build(RouteType.ACTIVITY, WebViewAliActivity.class, "/user/go_h5_ali", "user", new HashMap<String, Integer>() {{put("isShare", 0); put("type", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The path wording and the class name differ here. FeedBackActivity is reached only through
    // "/user/go_kefu" in this group, while MyFeedBackActivity has its own path.
    atlas.put("/user/go_kefu", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/user/go_kefu", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_level", RouteMeta.build(RouteType.ACTIVITY, LevelActivity.class, "/user/go_level", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_matching", RouteMeta.build(RouteType.ACTIVITY, MatchingActivity.class, "/user/go_matching", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_modification", RouteMeta.build(RouteType.ACTIVITY, ModificationActivity.class, "/user/go_modification", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_my_feedback", RouteMeta.build(RouteType.ACTIVITY, MyFeedBackActivity.class, "/user/go_my_feedback", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_personal_attention", RouteMeta.build(RouteType.ACTIVITY, AttentionActivity.class, "/user/go_personal_attention", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_personal_gift_log", RouteMeta.build(RouteType.ACTIVITY, GiftLogActivity.class, "/user/go_personal_gift_log", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_personal_info_detail", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoDetailActivity.class, "/user/go_personal_info_detail", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_personal_info_rewards", RouteMeta.build(RouteType.ACTIVITY, RewardsActivity.class, "/user/go_personal_info_rewards", "user", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/user/go_publish", "user", null, -1, Integer.MIN_VALUE));
    // This path opens PopularityActivity. Callers must use the path exactly as spelled in the key.
    atlas.put("/user/go_pupularity", RouteMeta.build(RouteType.ACTIVITY, PopularityActivity.class, "/user/go_pupularity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_remind", RouteMeta.build(RouteType.ACTIVITY, RemindActivity.class, "/user/go_remind", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/go_report", "user", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_resource", RouteMeta.build(RouteType.ACTIVITY, MyResourceActivity.class, "/user/go_resource", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_resource_explain", RouteMeta.build(RouteType.ACTIVITY, ResourceExplainActivity.class, "/user/go_resource_explain", "user", null, -1, Integer.MIN_VALUE));
    // Like the attention, nickname and several other routes, this one declares only "type" with
    // code 3.
    atlas.put("/user/go_rucksack", RouteMeta.build(RouteType.ACTIVITY, RucksackActivity.class, "/user/go_rucksack", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_search_anchor", RouteMeta.build(RouteType.ACTIVITY, SearchAnchorActivity.class, "/user/go_search_anchor", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_search_im_group", RouteMeta.build(RouteType.ACTIVITY, SearchGroupActivity.class, "/user/go_search_im_group", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_select_member", RouteMeta.build(RouteType.ACTIVITY, SelectGroupMemberActivity.class, "/user/go_select_member", "user", new HashMap<String, Integer>() {{put("unique_id", 8); }}, -1, Integer.MIN_VALUE));
    // The path name does not match the class: it opens BroadcastSameCityActivity.
    atlas.put("/user/go_send_public_broadcast", RouteMeta.build(RouteType.ACTIVITY, BroadcastSameCityActivity.class, "/user/go_send_public_broadcast", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_show_love", RouteMeta.build(RouteType.ACTIVITY, ShowLoveActivity.class, "/user/go_show_love", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_show_love_list", RouteMeta.build(RouteType.ACTIVITY, ShowLoveListActivity.class, "/user/go_show_love_list", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_store", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/user/go_store", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_system", RouteMeta.build(RouteType.ACTIVITY, SystemActivity.class, "/user/go_system", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/user/go_system_message", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_tasks", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/user/go_tasks", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_topic", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/user/go_topic", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/user/go_video", "user", null, -1, Integer.MIN_VALUE));
    // Declares three extras, all with code 3. No route in this method declares more than three.
    atlas.put("/user/go_video_player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/user/go_video_player", "user", new HashMap<String, Integer>() {{put("user_id", 3); put("id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_visit", RouteMeta.build(RouteType.ACTIVITY, VisitActivity.class, "/user/go_visit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/go_yuyin", RouteMeta.build(RouteType.ACTIVITY, YuYinActivity.class, "/user/go_yuyin", "user", null, -1, Integer.MIN_VALUE));
    // Not every path uses the "go_" prefix: this one and the bind_tel, login, main, password,
    // search and two teenager routes use bare names, so a path cannot be derived from a screen's
    // name. Here "sex" has code 3, and "avatar" and "username" have code 8.
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", new HashMap<String, Integer>() {{put("sex", 3); put("avatar", 8); put("username", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/password", RouteMeta.build(RouteType.ACTIVITY, PassWordActivity.class, "/user/password", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/user/search", "user", null, -1, Integer.MIN_VALUE));
    // This is the only route with a "teenager" extra. It and "/user/teenager_close" open two
    // different classes.
    atlas.put("/user/setting_teenager_password", RouteMeta.build(RouteType.ACTIVITY, SettingTeenagerActivity.class, "/user/setting_teenager_password", "user", new HashMap<String, Integer>() {{put("teenager", 3); }}, -1, Integer.MIN_VALUE));
    // Paths above run in alphabetical order, which helps a reader spot duplicates when adding one.
    // The map itself does not depend on the order of the put calls.
    atlas.put("/user/teenager_close", RouteMeta.build(RouteType.ACTIVITY, TeenagerActivity.class, "/user/teenager_close", "user", null, -1, Integer.MIN_VALUE));
  }
}
