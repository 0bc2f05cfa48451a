/*
 * Maps layout resource ids and view tag strings to binding objects for the app's data-bound
 * layouts. getDataBinder turns an R.layout id into a dense internal id from 1 to 222 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and picks one of five
 * internalGetViewDataBinding methods by cutting that id into blocks of 50. That method checks the
 * tag before it builds the matching binding class. getLayoutId runs the reverse path, from tag
 * string to R.layout id, through a HashMap built on first use, while convertBrIdToString and
 * collectDependencies answer the remaining DataBinderMapper queries from small fixed tables.
 */
package com.yl.yuliao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.databinding.ActionBarMainBindingImpl;
import com.yl.yuliao.databinding.ActionEditMainBindingImpl;
import com.yl.yuliao.databinding.ActivityAllGroupMemberBindingImpl;
import com.yl.yuliao.databinding.ActivityAnchorBindingImpl;
import com.yl.yuliao.databinding.ActivityApplyFriendBindingImpl;
import com.yl.yuliao.databinding.ActivityApplyMemberBindingImpl;
import com.yl.yuliao.databinding.ActivityAtMeBindingImpl;
import com.yl.yuliao.databinding.ActivityAttentionBindingImpl;
import com.yl.yuliao.databinding.ActivityAuthArtificialBindingImpl;
import com.yl.yuliao.databinding.ActivityAuthMainBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastAdministratorBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastAdministratorSearchBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastBackgroundBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastBlackBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastGameBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastGiftNumberListBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastRankingBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastSamecityBindingImpl;
import com.yl.yuliao.databinding.ActivityBroadcastUserBindingImpl;
import com.yl.yuliao.databinding.ActivityChatRoomConfigBindingImpl;
import com.yl.yuliao.databinding.ActivityChatSquareBindingImpl;
import com.yl.yuliao.databinding.ActivityConversationFrameBindingImpl;
import com.yl.yuliao.databinding.ActivityCpListBindingImpl;
import com.yl.yuliao.databinding.ActivityCreateChatroomBindingImpl;
import com.yl.yuliao.databinding.ActivityCreateRoomBindingImpl;
import com.yl.yuliao.databinding.ActivityDetailBindingImpl;
import com.yl.yuliao.databinding.ActivityDynamicCommentsDetailBindingImpl;
import com.yl.yuliao.databinding.ActivityDynamicDetailBindingImpl;
import com.yl.yuliao.databinding.ActivityDynamicTopicBindingImpl;
import com.yl.yuliao.databinding.ActivityEditGroupInfoBindingImpl;
import com.yl.yuliao.databinding.ActivityEditNickNameBindingImpl;
import com.yl.yuliao.databinding.ActivityFaceOnlineVerifyBindingImpl;
import com.yl.yuliao.databinding.ActivityFeebBackBindingImpl;
import com.yl.yuliao.databinding.ActivityFriendBindingImpl;
import com.yl.yuliao.databinding.ActivityGiftLogBindingImpl;
import com.yl.yuliao.databinding.ActivityIntegrationBindingImpl;
import com.yl.yuliao.databinding.ActivityLevelBindingImpl;
import com.yl.yuliao.databinding.ActivityLiveRoomBindingImpl;
import com.yl.yuliao.databinding.ActivityLoginBindingImpl;
import com.yl.yuliao.databinding.ActivityLoginsNewBindingImpl;
import com.yl.yuliao.databinding.ActivityMainBindingImpl;
import com.yl.yuliao.databinding.ActivityMatchingBindingImpl;
import com.yl.yuliao.databinding.ActivityMemberCentreBindingImpl;
import com.yl.yuliao.databinding.ActivityMemberDiscountsBindingImpl;
import com.yl.yuliao.databinding.ActivityModificationBindingImpl;
import com.yl.yuliao.databinding.ActivityMusicListBindingImpl;
import com.yl.yuliao.databinding.ActivityMyFeedBackBindingImpl;
import com.yl.yuliao.databinding.ActivityMyResourceBindingImpl;
import com.yl.yuliao.databinding.ActivityMyRucksackBindingImpl;
import com.yl.yuliao.databinding.ActivityPasswordBindingImpl;
import com.yl.yuliao.databinding.ActivityPersonalInfoBindingImpl;
import com.yl.yuliao.databinding.ActivityPersonalInfoDetailBindingImpl;
import com.yl.yuliao.databinding.ActivityPopularityBindingImpl;
import com.yl.yuliao.databinding.ActivityPublishBindingImpl;
import com.yl.yuliao.databinding.ActivityRedPacketBindingImpl;
import com.yl.yuliao.databinding.ActivityRedPacketGetDetailsBindingImpl;
import com.yl.yuliao.databinding.ActivityRedPacketRecordBindingImpl;
import com.yl.yuliao.databinding.ActivityRemindBindingImpl;
import com.yl.yuliao.databinding.ActivityReportBindingImpl;
import com.yl.yuliao.databinding.ActivityResourceExplainBindingImpl;
import com.yl.yuliao.databinding.ActivityRewardsBindingImpl;
import com.yl.yuliao.databinding.ActivitySearchAnchorBindingImpl;
import com.yl.yuliao.databinding.ActivitySearchBindingImpl;
import com.yl.yuliao.databinding.ActivitySearchImgroupBindingImpl;
import com.yl.yuliao.databinding.ActivitySelectGroupMemberBindingImpl;
import com.yl.yuliao.databinding.ActivitySettingTeenagerPasswordBindingImpl;
import com.yl.yuliao.databinding.ActivityShowLoveBindingImpl;
import com.yl.yuliao.databinding.ActivityShowLoveListBindingImpl;
import com.yl.yuliao.databinding.ActivityStoreBindingImpl;
import com.yl.yuliao.databinding.ActivitySystemBindingImpl;
import com.yl.yuliao.databinding.ActivitySystemMessageBindingImpl;
import com.yl.yuliao.databinding.ActivityTaskCenterBindingImpl;
import com.yl.yuliao.databinding.ActivityTeenagerBindingImpl;
import com.yl.yuliao.databinding.ActivityTopicBindingImpl;
import com.yl.yuliao.databinding.ActivityUserInfoBindingImpl;
import com.yl.yuliao.databinding.ActivityVideoBindingImpl;
import com.yl.yuliao.databinding.ActivityVideoPlayerBindingImpl;
import com.yl.yuliao.databinding.ActivityVisitBindingImpl;
import com.yl.yuliao.databinding.ActivityWebviewAliBindingImpl;
import com.yl.yuliao.databinding.ActivityWebviewBindingImpl;
import com.yl.yuliao.databinding.ActivityYuyinBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastExpressionBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastGiftBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastLogBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastMenuBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastMoreBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastMusicBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastNoticeBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastShareBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastUserBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastUserMoreBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastUserSeatBindingImpl;
import com.yl.yuliao.databinding.DialogBroadcastYesNoBindingImpl;
import com.yl.yuliao.databinding.DialogCommentBindingImpl;
import com.yl.yuliao.databinding.DialogGroupGiftBindingImpl;
import com.yl.yuliao.databinding.DialogInvestBindingImpl;
import com.yl.yuliao.databinding.DialogLogoutBindingImpl;
import com.yl.yuliao.databinding.DialogMenuBindingImpl;
import com.yl.yuliao.databinding.DialogMoreBindingImpl;
import com.yl.yuliao.databinding.DialogNearAnchorFiltersBindingImpl;
import com.yl.yuliao.databinding.DialogPayBindingImpl;
import com.yl.yuliao.databinding.DialogRedPacketBindingImpl;
import com.yl.yuliao.databinding.DialogRedPacketCanGetBindingImpl;
import com.yl.yuliao.databinding.DialogSelectPayTypeBindingImpl;
import com.yl.yuliao.databinding.DialogSendBroadcastBindingImpl;
import com.yl.yuliao.databinding.DialogShowAnimationBindingImpl;
import com.yl.yuliao.databinding.DialogSignBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastGameBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastGiftBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastGiftChildBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastLogsBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastRankingBindingImpl;
import com.yl.yuliao.databinding.FragmentBroadcastRankingCatBindingImpl;
import com.yl.yuliao.databinding.FragmentChatSquareBindingImpl;
import com.yl.yuliao.databinding.FragmentDataBindingImpl;
import com.yl.yuliao.databinding.FragmentDynamicAllBindingImpl;
import com.yl.yuliao.databinding.FragmentDynamicAttentionBindingImpl;
import com.yl.yuliao.databinding.FragmentDynamicBindingImpl;
import com.yl.yuliao.databinding.FragmentFansBindingImpl;
import com.yl.yuliao.databinding.FragmentFriendBindingImpl;
import com.yl.yuliao.databinding.FragmentHomeBindingImpl;
import com.yl.yuliao.databinding.FragmentMemberCentreBindingImpl;
import com.yl.yuliao.databinding.FragmentMessageBindingImpl;
import com.yl.yuliao.databinding.FragmentMineBindingImpl;
import com.yl.yuliao.databinding.FragmentNearbyBindingImpl;
import com.yl.yuliao.databinding.FragmentOnevsoneBindingImpl;
import com.yl.yuliao.databinding.FragmentPopularityBindingImpl;
import com.yl.yuliao.databinding.FragmentPopularityRangeBindingImpl;
import com.yl.yuliao.databinding.FragmentRecommendBindingImpl;
import com.yl.yuliao.databinding.FragmentRedPacketRecordBindingImpl;
import com.yl.yuliao.databinding.FragmentRelationBindingImpl;
import com.yl.yuliao.databinding.FragmentRucksackBindingImpl;
import com.yl.yuliao.databinding.FragmentSearchRoomBindingImpl;
import com.yl.yuliao.databinding.FragmentSearchUserBindingImpl;
import com.yl.yuliao.databinding.FragmentStoreBindingImpl;
import com.yl.yuliao.databinding.FragmentSubmissionBindingImpl;
import com.yl.yuliao.databinding.FragmentSupportBindingImpl;
import com.yl.yuliao.databinding.FragmentTalkBindingImpl;
import com.yl.yuliao.databinding.FragmentVideoBindingImpl;
import com.yl.yuliao.databinding.ItemAllGroupMemberBindingImpl;
import com.yl.yuliao.databinding.ItemApplianceListBindingImpl;
import com.yl.yuliao.databinding.ItemApplyFriendBindingImpl;
import com.yl.yuliao.databinding.ItemAtmeBindingImpl;
import com.yl.yuliao.databinding.ItemBiaobaiBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastAdministratorRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastBackgroundRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastCatsRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastGiftNumberRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastGiftRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastGiftUserRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastLogsRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastMusicRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastOnLineUserRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastRankingListBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastSeatRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerAttentionBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerCommonBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerExpressionBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerJoinRoomBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerNoticeBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerRedPicketBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerWelcomeBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastUserBtnRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastUserRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemBroadcastUserSeatRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemChatSquareBindingImpl;
import com.yl.yuliao.databinding.ItemCommentSecondLevelBindingImpl;
import com.yl.yuliao.databinding.ItemCommentsBindingImpl;
import com.yl.yuliao.databinding.ItemCpListBindingImpl;
import com.yl.yuliao.databinding.ItemDataInfoBindingImpl;
import com.yl.yuliao.databinding.ItemDataRewardsBindingImpl;
import com.yl.yuliao.databinding.ItemDetailBindingImpl;
import com.yl.yuliao.databinding.ItemDiscountWoodBindingImpl;
import com.yl.yuliao.databinding.ItemDynamicAllBindingImpl;
import com.yl.yuliao.databinding.ItemDynamicCommentsDetailBindingImpl;
import com.yl.yuliao.databinding.ItemDynamicTopicBindingImpl;
import com.yl.yuliao.databinding.ItemDynamicVideoBindingImpl;
import com.yl.yuliao.databinding.ItemFriendOffBindingImpl;
import com.yl.yuliao.databinding.ItemFriendOnBindingImpl;
import com.yl.yuliao.databinding.ItemGiftGridBindingImpl;
import com.yl.yuliao.databinding.ItemGroupGiftRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemGroupMemberBindingImpl;
import com.yl.yuliao.databinding.ItemHeadDynamicTopicBindingImpl;
import com.yl.yuliao.databinding.ItemImgUpBindingImpl;
import com.yl.yuliao.databinding.ItemInRoomBindingImpl;
import com.yl.yuliao.databinding.ItemMemberDiscountsGiftRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemMemberDiscountsRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemMemberGiftRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemMemberRightsRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemNearAnchorFiltersChildRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemNearAnchorFiltersRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemNearbyBindingImpl;
import com.yl.yuliao.databinding.ItemNearbyRecommendBindingImpl;
import com.yl.yuliao.databinding.ItemPersionVideoBindingImpl;
import com.yl.yuliao.databinding.ItemPopularityListBindingImpl;
import com.yl.yuliao.databinding.ItemPopularityTopThreeBindingImpl;
import com.yl.yuliao.databinding.ItemRedPacketCanGetRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemRedPacketGetDetailsRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemRedPacketRecordRecyclerBindingImpl;
import com.yl.yuliao.databinding.ItemResourcePurchaseBindingImpl;
import com.yl.yuliao.databinding.ItemRewardsBindingImpl;
import com.yl.yuliao.databinding.ItemRewardsGridBindingImpl;
import com.yl.yuliao.databinding.ItemSearchAnchorBindingImpl;
import com.yl.yuliao.databinding.ItemSearchUserBindingImpl;
import com.yl.yuliao.databinding.ItemSearchUserChildBindingImpl;
import com.yl.yuliao.databinding.ItemSecondCommentBindingImpl;
import com.yl.yuliao.databinding.ItemSimpleAdapterBindingImpl;
import com.yl.yuliao.databinding.ItemStrikeupListBindingImpl;
import com.yl.yuliao.databinding.ItemSupportImageBindingImpl;
import com.yl.yuliao.databinding.ItemSystemMessageBindingImpl;
import com.yl.yuliao.databinding.ItemTab1v1BindingImpl;
import com.yl.yuliao.databinding.ItemTabChatSquareBindingImpl;
import com.yl.yuliao.databinding.ItemTabPopularityBindingImpl;
import com.yl.yuliao.databinding.ItemVideoCommentBindingImpl;
import com.yl.yuliao.databinding.ItemVideoPlayerBindingImpl;
import com.yl.yuliao.databinding.ItemVideoUpBindingImpl;
import com.yl.yuliao.databinding.ItemVisitBindingImpl;
import com.yl.yuliao.databinding.ShanyanLeftBindingImpl;
import com.yl.yuliao.databinding.SignProgressViewBindingImpl;
import com.yl.yuliao.databinding.WindowPayBindingImpl;
import com.yl.yuliao.databinding.WindowPhotoPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled when the class is initialized or,
 * for the two nested holders, on their first use, so any number of instances give the same
 * answers. The three tables must stay in step for each layout: an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in the right internalGetViewDataBinding
 * method, and the same tag string as a key in InnerLayoutIdLookup. If one of the three is missing,
 * one direction of the lookup quietly returns null or 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 222 in declaration order, with no gaps. The value 0 is kept free
     * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads
     * that as an unknown layout. Giving any constant the value 0 would make its layout unbindable
     * even with a correct entry in the lookup table.
     */
    private static final int LAYOUT_ACTIONBARMAIN = 1;

    /**
     * Consecutive values matter only through the block rule in getDataBinder: ids 1 and 2 both
     * give (id - 1) / 50 = 0, so their cases must sit in internalGetViewDataBinding0. A constant's
     * value must match the method whose switch holds its case, not just be unique.
     */
    private static final int LAYOUT_ACTIONEDITMAIN = 2;

    private static final int LAYOUT_ACTIVITYALLGROUPMEMBER = 3;

    private static final int LAYOUT_ACTIVITYANCHOR = 4;

    private static final int LAYOUT_ACTIVITYAPPLYFRIEND = 5;

    private static final int LAYOUT_ACTIVITYAPPLYMEMBER = 6;

    private static final int LAYOUT_ACTIVITYATME = 7;

    private static final int LAYOUT_ACTIVITYATTENTION = 8;

    private static final int LAYOUT_ACTIVITYAUTHARTIFICIAL = 9;

    private static final int LAYOUT_ACTIVITYAUTHMAIN = 10;

    private static final int LAYOUT_ACTIVITYBROADCASTADMINISTRATOR = 11;

    private static final int LAYOUT_ACTIVITYBROADCASTADMINISTRATORSEARCH = 12;

    private static final int LAYOUT_ACTIVITYBROADCASTBACKGROUND = 13;

    private static final int LAYOUT_ACTIVITYBROADCASTBLACK = 14;

    private static final int LAYOUT_ACTIVITYBROADCASTGAME = 15;

    private static final int LAYOUT_ACTIVITYBROADCASTGIFTNUMBERLIST = 16;

    private static final int LAYOUT_ACTIVITYBROADCASTRANKING = 17;

    private static final int LAYOUT_ACTIVITYBROADCASTSAMECITY = 18;

    private static final int LAYOUT_ACTIVITYBROADCASTUSER = 19;

    private static final int LAYOUT_ACTIVITYCHATROOMCONFIG = 20;

    private static final int LAYOUT_ACTIVITYCHATSQUARE = 21;

    private static final int LAYOUT_ACTIVITYCONVERSATIONFRAME = 22;

    private static final int LAYOUT_ACTIVITYCPLIST = 23;

    private static final int LAYOUT_ACTIVITYCREATECHATROOM = 24;

    private static final int LAYOUT_ACTIVITYCREATEROOM = 25;

    private static final int LAYOUT_ACTIVITYDETAIL = 26;

    private static final int LAYOUT_ACTIVITYDYNAMICCOMMENTSDETAIL = 27;

    private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 28;

    private static final int LAYOUT_ACTIVITYDYNAMICTOPIC = 29;

    private static final int LAYOUT_ACTIVITYEDITGROUPINFO = 30;

    private static final int LAYOUT_ACTIVITYEDITNICKNAME = 31;

    private static final int LAYOUT_ACTIVITYFACEONLINEVERIFY = 32;

    private static final int LAYOUT_ACTIVITYFEEBBACK = 33;

    private static final int LAYOUT_ACTIVITYFRIEND = 34;

    private static final int LAYOUT_ACTIVITYGIFTLOG = 35;

    private static final int LAYOUT_ACTIVITYINTEGRATION = 36;

    private static final int LAYOUT_ACTIVITYLEVEL = 37;

    private static final int LAYOUT_ACTIVITYLIVEROOM = 38;

    private static final int LAYOUT_ACTIVITYLOGIN = 39;

    private static final int LAYOUT_ACTIVITYLOGINSNEW = 40;

    private static final int LAYOUT_ACTIVITYMAIN = 41;

    private static final int LAYOUT_ACTIVITYMATCHING = 42;

    private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 43;

    private static final int LAYOUT_ACTIVITYMEMBERDISCOUNTS = 44;

    private static final int LAYOUT_ACTIVITYMODIFICATION = 45;

    private static final int LAYOUT_ACTIVITYMUSICLIST = 46;

    private static final int LAYOUT_ACTIVITYMYFEEDBACK = 47;

    private static final int LAYOUT_ACTIVITYMYRESOURCE = 48;

    private static final int LAYOUT_ACTIVITYMYRUCKSACK = 49;

    /**
     * Last id of the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to
     * internalGetViewDataBinding0, where its case is the final one. Inserting a new constant
     * earlier in the list would push this value to 51. Its case would then have to move into
     * internalGetViewDataBinding1, or that method's switch would find no match and return null.
     */
    private static final int LAYOUT_ACTIVITYPASSWORD = 50;

    /**
     * (51 - 1) / 50 is 1, so this id opens the block handled by internalGetViewDataBinding1, which
     * covers ids 51 to 100 inclusive.
     */
    private static final int LAYOUT_ACTIVITYPERSONALINFO = 51;

    private static final int LAYOUT_ACTIVITYPERSONALINFODETAIL = 52;

    private static final int LAYOUT_ACTIVITYPOPULARITY = 53;

    private static final int LAYOUT_ACTIVITYPUBLISH = 54;

    private static final int LAYOUT_ACTIVITYREDPACKET = 55;

    private static final int LAYOUT_ACTIVITYREDPACKETGETDETAILS = 56;

    private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 57;

    private static final int LAYOUT_ACTIVITYREMIND = 58;

    private static final int LAYOUT_ACTIVITYREPORT = 59;

    private static final int LAYOUT_ACTIVITYRESOURCEEXPLAIN = 60;

    private static final int LAYOUT_ACTIVITYREWARDS = 61;

    private static final int LAYOUT_ACTIVITYSEARCH = 62;

    private static final int LAYOUT_ACTIVITYSEARCHANCHOR = 63;

    private static final int LAYOUT_ACTIVITYSEARCHIMGROUP = 64;

    private static final int LAYOUT_ACTIVITYSELECTGROUPMEMBER = 65;

    private static final int LAYOUT_ACTIVITYSETTINGTEENAGERPASSWORD = 66;

    private static final int LAYOUT_ACTIVITYSHOWLOVE = 67;

    private static final int LAYOUT_ACTIVITYSHOWLOVELIST = 68;

    private static final int LAYOUT_ACTIVITYSTORE = 69;

    private static final int LAYOUT_ACTIVITYSYSTEM = 70;

    private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 71;

    private static final int LAYOUT_ACTIVITYTASKCENTER = 72;

    private static final int LAYOUT_ACTIVITYTEENAGER = 73;

    private static final int LAYOUT_ACTIVITYTOPIC = 74;

    private static final int LAYOUT_ACTIVITYUSERINFO = 75;

    private static final int LAYOUT_ACTIVITYVIDEO = 76;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 77;

    private static final int LAYOUT_ACTIVITYVISIT = 78;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 79;

    private static final int LAYOUT_ACTIVITYWEBVIEWALI = 80;

    private static final int LAYOUT_ACTIVITYYUYIN = 81;

    private static final int LAYOUT_DIALOGBROADCAST = 82;

    private static final int LAYOUT_DIALOGBROADCASTEXPRESSION = 83;

    private static final int LAYOUT_DIALOGBROADCASTGIFT = 84;

    private static final int LAYOUT_DIALOGBROADCASTLOG = 85;

    private static final int LAYOUT_DIALOGBROADCASTMENU = 86;

    private static final int LAYOUT_DIALOGBROADCASTMORE = 87;

    private static final int LAYOUT_DIALOGBROADCASTMUSIC = 88;

    private static final int LAYOUT_DIALOGBROADCASTNOTICE = 89;

    private static final int LAYOUT_DIALOGBROADCASTSHARE = 90;

    private static final int LAYOUT_DIALOGBROADCASTUSER = 91;

    private static final int LAYOUT_DIALOGBROADCASTUSERMORE = 92;

    private static final int LAYOUT_DIALOGBROADCASTUSERSEAT = 93;

    private static final int LAYOUT_DIALOGBROADCASTYESNO = 94;

    private static final int LAYOUT_DIALOGCOMMENT = 95;

    private static final int LAYOUT_DIALOGGROUPGIFT = 96;

    private static final int LAYOUT_DIALOGINVEST = 97;

    private static final int LAYOUT_DIALOGLOGOUT = 98;

    private static final int LAYOUT_DIALOGMENU = 99;

    /**
     * (100 - 1) / 50 is 1 by integer division, so this is the last id routed to
     * internalGetViewDataBinding1. The next value, 101, already gives 2.
     */
    private static final int LAYOUT_DIALOGMORE = 100;

    /**
     * Opens the third block: (101 - 1) / 50 is exactly 2, so ids 101 through 150 go to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_DIALOGNEARANCHORFILTERS = 101;

    private static final int LAYOUT_DIALOGPAY = 102;

    private static final int LAYOUT_DIALOGREDPACKET = 103;

    private static final int LAYOUT_DIALOGREDPACKETCANGET = 104;

    private static final int LAYOUT_DIALOGSELECTPAYTYPE = 105;

    private static final int LAYOUT_DIALOGSENDBROADCAST = 106;

    private static final int LAYOUT_DIALOGSHOWANIMATION = 107;

    private static final int LAYOUT_DIALOGSIGN = 108;

    private static final int LAYOUT_FRAGMENTBROADCASTGAME = 109;

    private static final int LAYOUT_FRAGMENTBROADCASTGIFT = 110;

    private static final int LAYOUT_FRAGMENTBROADCASTGIFTCHILD = 111;

    private static final int LAYOUT_FRAGMENTBROADCASTLOGS = 112;

    private static final int LAYOUT_FRAGMENTBROADCASTRANKING = 113;

    private static final int LAYOUT_FRAGMENTBROADCASTRANKINGCAT = 114;

    private static final int LAYOUT_FRAGMENTCHATSQUARE = 115;

    private static final int LAYOUT_FRAGMENTDATA = 116;

    private static final int LAYOUT_FRAGMENTDYNAMIC = 117;

    private static final int LAYOUT_FRAGMENTDYNAMICALL = 118;

    private static final int LAYOUT_FRAGMENTDYNAMICATTENTION = 119;

    private static final int LAYOUT_FRAGMENTFANS = 120;

    private static final int LAYOUT_FRAGMENTFRIEND = 121;

    private static final int LAYOUT_FRAGMENTHOME = 122;

    private static final int LAYOUT_FRAGMENTMEMBERCENTRE = 123;

    private static final int LAYOUT_FRAGMENTMESSAGE = 124;

    private static final int LAYOUT_FRAGMENTMINE = 125;

    private static final int LAYOUT_FRAGMENTNEARBY = 126;

    private static final int LAYOUT_FRAGMENTONEVSONE = 127;

    private static final int LAYOUT_FRAGMENTPOPULARITY = 128;

    private static final int LAYOUT_FRAGMENTPOPULARITYRANGE = 129;

    private static final int LAYOUT_FRAGMENTRECOMMEND = 130;

    private static final int LAYOUT_FRAGMENTREDPACKETRECORD = 131;

    private static final int LAYOUT_FRAGMENTRELATION = 132;

    private static final int LAYOUT_FRAGMENTRUCKSACK = 133;

    private static final int LAYOUT_FRAGMENTSEARCHROOM = 134;

    private static final int LAYOUT_FRAGMENTSEARCHUSER = 135;

    private static final int LAYOUT_FRAGMENTSTORE = 136;

    private static final int LAYOUT_FRAGMENTSUBMISSION = 137;

    private static final int LAYOUT_FRAGMENTSUPPORT = 138;

    private static final int LAYOUT_FRAGMENTTALK = 139;

    private static final int LAYOUT_FRAGMENTVIDEO = 140;

    private static final int LAYOUT_ITEMALLGROUPMEMBER = 141;

    private static final int LAYOUT_ITEMAPPLIANCELIST = 142;

    private static final int LAYOUT_ITEMAPPLYFRIEND = 143;

    private static final int LAYOUT_ITEMATME = 144;

    private static final int LAYOUT_ITEMBIAOBAI = 145;

    private static final int LAYOUT_ITEMBROADCASTADMINISTRATORRECYCLER = 146;

    private static final int LAYOUT_ITEMBROADCASTBACKGROUNDRECYCLER = 147;

    private static final int LAYOUT_ITEMBROADCASTCATSRECYCLER = 148;

    private static final int LAYOUT_ITEMBROADCASTGIFTNUMBERRECYCLER = 149;

    /**
     * (150 - 1) / 50 is 2, which keeps this id in internalGetViewDataBinding2 even though 150 / 50
     * alone would give 3. The subtraction of 1 in getDataBinder puts every multiple of 50 at the
     * end of its block rather than at the start of the next.
     */
    private static final int LAYOUT_ITEMBROADCASTGIFTRECYCLER = 150;

    /**
     * First id of the fourth block: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3
     * together with every id up to 200.
     */
    private static final int LAYOUT_ITEMBROADCASTGIFTUSERRECYCLER = 151;

    private static final int LAYOUT_ITEMBROADCASTLOGSRECYCLER = 152;

    private static final int LAYOUT_ITEMBROADCASTMUSICRECYCLER = 153;

    private static final int LAYOUT_ITEMBROADCASTONLINEUSERRECYCLER = 154;

    private static final int LAYOUT_ITEMBROADCASTRANKINGLIST = 155;

    private static final int LAYOUT_ITEMBROADCASTSEATRECYCLER = 156;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERATTENTION = 157;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERCOMMON = 158;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLEREXPRESSION = 159;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERJOINROOM = 160;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERNOTICE = 161;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERREDPICKET = 162;

    private static final int LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERWELCOME = 163;

    private static final int LAYOUT_ITEMBROADCASTUSERBTNRECYCLER = 164;

    private static final int LAYOUT_ITEMBROADCASTUSERRECYCLER = 165;

    private static final int LAYOUT_ITEMBROADCASTUSERSEATRECYCLER = 166;

    private static final int LAYOUT_ITEMCHATSQUARE = 167;

    private static final int LAYOUT_ITEMCOMMENTSECONDLEVEL = 168;

    private static final int LAYOUT_ITEMCOMMENTS = 169;

    private static final int LAYOUT_ITEMCPLIST = 170;

    private static final int LAYOUT_ITEMDATAINFO = 171;

    private static final int LAYOUT_ITEMDATAREWARDS = 172;

    private static final int LAYOUT_ITEMDETAIL = 173;

    private static final int LAYOUT_ITEMDISCOUNTWOOD = 174;

    private static final int LAYOUT_ITEMDYNAMICALL = 175;

    private static final int LAYOUT_ITEMDYNAMICCOMMENTSDETAIL = 176;

    private static final int LAYOUT_ITEMDYNAMICTOPIC = 177;

    private static final int LAYOUT_ITEMDYNAMICVIDEO = 178;

    private static final int LAYOUT_ITEMFRIENDOFF = 179;

    private static final int LAYOUT_ITEMFRIENDON = 180;

    private static final int LAYOUT_ITEMGIFTGRID = 181;

    private static final int LAYOUT_ITEMGROUPGIFTRECYCLER = 182;

    private static final int LAYOUT_ITEMGROUPMEMBER = 183;

    private static final int LAYOUT_ITEMHEADDYNAMICTOPIC = 184;

    private static final int LAYOUT_ITEMIMGUP = 185;

    private static final int LAYOUT_ITEMINROOM = 186;

    private static final int LAYOUT_ITEMMEMBERDISCOUNTSGIFTRECYCLER = 187;

    private static final int LAYOUT_ITEMMEMBERDISCOUNTSRECYCLER = 188;

    private static final int LAYOUT_ITEMMEMBERGIFTRECYCLER = 189;

    private static final int LAYOUT_ITEMMEMBERRIGHTSRECYCLER = 190;

    private static final int LAYOUT_ITEMNEARANCHORFILTERSCHILDRECYCLER = 191;

    private static final int LAYOUT_ITEMNEARANCHORFILTERSRECYCLER = 192;

    private static final int LAYOUT_ITEMNEARBY = 193;

    private static final int LAYOUT_ITEMNEARBYRECOMMEND = 194;

    private static final int LAYOUT_ITEMPERSIONVIDEO = 195;

    private static final int LAYOUT_ITEMPOPULARITYLIST = 196;

    private static final int LAYOUT_ITEMPOPULARITYTOPTHREE = 197;

    private static final int LAYOUT_ITEMREDPACKETCANGETRECYCLER = 198;

    private static final int LAYOUT_ITEMREDPACKETGETDETAILSRECYCLER = 199;

    /**
     * Last id of internalGetViewDataBinding3's range: (200 - 1) / 50 = 3, while 201 moves on to
     * block 4.
     */
    private static final int LAYOUT_ITEMREDPACKETRECORDRECYCLER = 200;

    /**
     * (201 - 1) / 50 = 4. This id and the remaining ones through 222 form a short final block of
     * 22 cases in internalGetViewDataBinding4.
     */
    private static final int LAYOUT_ITEMRESOURCEPURCHASE = 201;

    private static final int LAYOUT_ITEMREWARDS = 202;

    private static final int LAYOUT_ITEMREWARDSGRID = 203;

    private static final int LAYOUT_ITEMSEARCHANCHOR = 204;

    private static final int LAYOUT_ITEMSEARCHUSER = 205;

    private static final int LAYOUT_ITEMSEARCHUSERCHILD = 206;

    private static final int LAYOUT_ITEMSECONDCOMMENT = 207;

    private static final int LAYOUT_ITEMSIMPLEADAPTER = 208;

    private static final int LAYOUT_ITEMSTRIKEUPLIST = 209;

    private static final int LAYOUT_ITEMSUPPORTIMAGE = 210;

    private static final int LAYOUT_ITEMSYSTEMMESSAGE = 211;

    private static final int LAYOUT_ITEMTAB1V1 = 212;

    private static final int LAYOUT_ITEMTABCHATSQUARE = 213;

    private static final int LAYOUT_ITEMTABPOPULARITY = 214;

    private static final int LAYOUT_ITEMVIDEOCOMMENT = 215;

    private static final int LAYOUT_ITEMVIDEOPLAYER = 216;

    private static final int LAYOUT_ITEMVIDEOUP = 217;

    private static final int LAYOUT_ITEMVISIT = 218;

    private static final int LAYOUT_SHANYANLEFT = 219;

    private static final int LAYOUT_SIGNPROGRESSVIEW = 220;

    private static final int LAYOUT_WINDOWPAY = 221;

    /**
     * Highest internal id: (222 - 1) / 50 = 4, still inside the last branch of getDataBinder's
     * switch. Ids from 251 upward would give block 5, which that switch has no case for, so they
     * would fall through to return null. Growing past 250 layouts needs a sixth
     * internalGetViewDataBinding method and a matching case.
     */
    private static final int LAYOUT_WINDOWPHOTOPICKER = 222;

    /**
     * Translates R.layout ids into the dense internal ids declared above. The constructor argument
     * 222 is a starting capacity equal to the number of puts, so the static block fills it without
     * the arrays needing to grow. SparseIntArray keeps its keys sorted and finds them by binary
     * search, so a lookup among 222 keys takes about 8 comparisons (2^8 = 256). A missing key
     * yields 0 rather than an exception.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(222);

    static {
        // Runs once during class initialization, before any getDataBinder call can read the table.
        // Each line pairs one R.layout id with one internal id. If two lines used the same
        // R.layout id, the later put would overwrite the earlier one, leaving the first internal
        // id with a case that nothing can reach.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.action_bar_main, LAYOUT_ACTIONBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.action_edit_main, LAYOUT_ACTIONEDITMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_all_group_member, LAYOUT_ACTIVITYALLGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_anchor, LAYOUT_ACTIVITYANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_apply_friend, LAYOUT_ACTIVITYAPPLYFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_apply_member, LAYOUT_ACTIVITYAPPLYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_at_me, LAYOUT_ACTIVITYATME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_auth_artificial, LAYOUT_ACTIVITYAUTHARTIFICIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_auth_main, LAYOUT_ACTIVITYAUTHMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_administrator, LAYOUT_ACTIVITYBROADCASTADMINISTRATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_administrator_search, LAYOUT_ACTIVITYBROADCASTADMINISTRATORSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_background, LAYOUT_ACTIVITYBROADCASTBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_black, LAYOUT_ACTIVITYBROADCASTBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_game, LAYOUT_ACTIVITYBROADCASTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_gift_number_list, LAYOUT_ACTIVITYBROADCASTGIFTNUMBERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_ranking, LAYOUT_ACTIVITYBROADCASTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_samecity, LAYOUT_ACTIVITYBROADCASTSAMECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_broadcast_user, LAYOUT_ACTIVITYBROADCASTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_chat_room_config, LAYOUT_ACTIVITYCHATROOMCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_chat_square, LAYOUT_ACTIVITYCHATSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_conversation_frame, LAYOUT_ACTIVITYCONVERSATIONFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_cp_list, LAYOUT_ACTIVITYCPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_create_chatroom, LAYOUT_ACTIVITYCREATECHATROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_dynamic_comments_detail, LAYOUT_ACTIVITYDYNAMICCOMMENTSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_dynamic_topic, LAYOUT_ACTIVITYDYNAMICTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_edit_group_info, LAYOUT_ACTIVITYEDITGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_face_online_verify, LAYOUT_ACTIVITYFACEONLINEVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_feeb_back, LAYOUT_ACTIVITYFEEBBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_gift_log, LAYOUT_ACTIVITYGIFTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_integration, LAYOUT_ACTIVITYINTEGRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_logins_new, LAYOUT_ACTIVITYLOGINSNEW);
        // Removing a single pair, such as this one, would make getDataBinder return null for
        // R.layout.activity_main, because get would yield 0. getLayoutId would still turn
        // "layout/activity_main_0" into that id, because it reads InnerLayoutIdLookup instead, so
        // the two tables must be edited together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_matching, LAYOUT_ACTIVITYMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_member_centre, LAYOUT_ACTIVITYMEMBERCENTRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_member_discounts, LAYOUT_ACTIVITYMEMBERDISCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_modification, LAYOUT_ACTIVITYMODIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_my_feed_back, LAYOUT_ACTIVITYMYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_my_resource, LAYOUT_ACTIVITYMYRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_my_rucksack, LAYOUT_ACTIVITYMYRUCKSACK);
        // Last pair feeding internalGetViewDataBinding0: R.layout.activity_password maps to 50,
        // and (50 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
        // From here the internal ids fall to internalGetViewDataBinding1. activity_personal_info
        // maps to 51, and (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_personal_info_detail, LAYOUT_ACTIVITYPERSONALINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_popularity, LAYOUT_ACTIVITYPOPULARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_red_packet_get_details, LAYOUT_ACTIVITYREDPACKETGETDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_red_packet_record, LAYOUT_ACTIVITYREDPACKETRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_resource_explain, LAYOUT_ACTIVITYRESOURCEEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_search_anchor, LAYOUT_ACTIVITYSEARCHANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_search_imgroup, LAYOUT_ACTIVITYSEARCHIMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_select_group_member, LAYOUT_ACTIVITYSELECTGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_setting_teenager_password, LAYOUT_ACTIVITYSETTINGTEENAGERPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_show_love, LAYOUT_ACTIVITYSHOWLOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_show_love_list, LAYOUT_ACTIVITYSHOWLOVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_system, LAYOUT_ACTIVITYSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_teenager, LAYOUT_ACTIVITYTEENAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_visit, LAYOUT_ACTIVITYVISIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_webview_ali, LAYOUT_ACTIVITYWEBVIEWALI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.activity_yuyin, LAYOUT_ACTIVITYYUYIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast, LAYOUT_DIALOGBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_expression, LAYOUT_DIALOGBROADCASTEXPRESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_gift, LAYOUT_DIALOGBROADCASTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_log, LAYOUT_DIALOGBROADCASTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_menu, LAYOUT_DIALOGBROADCASTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_more, LAYOUT_DIALOGBROADCASTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_music, LAYOUT_DIALOGBROADCASTMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_notice, LAYOUT_DIALOGBROADCASTNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_share, LAYOUT_DIALOGBROADCASTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_user, LAYOUT_DIALOGBROADCASTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_user_more, LAYOUT_DIALOGBROADCASTUSERMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_user_seat, LAYOUT_DIALOGBROADCASTUSERSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_broadcast_yes_no, LAYOUT_DIALOGBROADCASTYESNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_group_gift, LAYOUT_DIALOGGROUPGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_invest, LAYOUT_DIALOGINVEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_menu, LAYOUT_DIALOGMENU);
        // dialog_more maps to 100, the final id in internalGetViewDataBinding1's block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_more, LAYOUT_DIALOGMORE);
        // dialog_near_anchor_filters maps to 101. This is where routing switches to
        // internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_near_anchor_filters, LAYOUT_DIALOGNEARANCHORFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_red_packet_can_get, LAYOUT_DIALOGREDPACKETCANGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_select_pay_type, LAYOUT_DIALOGSELECTPAYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_send_broadcast, LAYOUT_DIALOGSENDBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_show_animation, LAYOUT_DIALOGSHOWANIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_game, LAYOUT_FRAGMENTBROADCASTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_gift, LAYOUT_FRAGMENTBROADCASTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_gift_child, LAYOUT_FRAGMENTBROADCASTGIFTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_logs, LAYOUT_FRAGMENTBROADCASTLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_ranking, LAYOUT_FRAGMENTBROADCASTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_broadcast_ranking_cat, LAYOUT_FRAGMENTBROADCASTRANKINGCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_chat_square, LAYOUT_FRAGMENTCHATSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_dynamic_all, LAYOUT_FRAGMENTDYNAMICALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_dynamic_attention, LAYOUT_FRAGMENTDYNAMICATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_member_centre, LAYOUT_FRAGMENTMEMBERCENTRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_onevsone, LAYOUT_FRAGMENTONEVSONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_popularity, LAYOUT_FRAGMENTPOPULARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_popularity_range, LAYOUT_FRAGMENTPOPULARITYRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_red_packet_record, LAYOUT_FRAGMENTREDPACKETRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_relation, LAYOUT_FRAGMENTRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_rucksack, LAYOUT_FRAGMENTRUCKSACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_search_room, LAYOUT_FRAGMENTSEARCHROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_submission, LAYOUT_FRAGMENTSUBMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_talk, LAYOUT_FRAGMENTTALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_all_group_member, LAYOUT_ITEMALLGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_appliance_list, LAYOUT_ITEMAPPLIANCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_apply_friend, LAYOUT_ITEMAPPLYFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_atme, LAYOUT_ITEMATME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_biaobai, LAYOUT_ITEMBIAOBAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_administrator_recycler, LAYOUT_ITEMBROADCASTADMINISTRATORRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_background_recycler, LAYOUT_ITEMBROADCASTBACKGROUNDRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_cats_recycler, LAYOUT_ITEMBROADCASTCATSRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_gift_number_recycler, LAYOUT_ITEMBROADCASTGIFTNUMBERRECYCLER);
        // item_broadcast_gift_recycler maps to 150, the last id sent to
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_gift_recycler, LAYOUT_ITEMBROADCASTGIFTRECYCLER);
        // item_broadcast_gift_user_recycler maps to 151, so (151 - 1) / 50 = 3 routes it to
        // internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_gift_user_recycler, LAYOUT_ITEMBROADCASTGIFTUSERRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_logs_recycler, LAYOUT_ITEMBROADCASTLOGSRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_music_recycler, LAYOUT_ITEMBROADCASTMUSICRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_on_line_user_recycler, LAYOUT_ITEMBROADCASTONLINEUSERRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_ranking_list, LAYOUT_ITEMBROADCASTRANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_seat_recycler, LAYOUT_ITEMBROADCASTSEATRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_attention, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_common, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_expression, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLEREXPRESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_join_room, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERJOINROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_notice, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_red_picket, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERREDPICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_statement_recycler_welcome, LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_user_btn_recycler, LAYOUT_ITEMBROADCASTUSERBTNRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_user_recycler, LAYOUT_ITEMBROADCASTUSERRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_broadcast_user_seat_recycler, LAYOUT_ITEMBROADCASTUSERSEATRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_chat_square, LAYOUT_ITEMCHATSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_comment_second_level, LAYOUT_ITEMCOMMENTSECONDLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_cp_list, LAYOUT_ITEMCPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_data_info, LAYOUT_ITEMDATAINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_data_rewards, LAYOUT_ITEMDATAREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_detail, LAYOUT_ITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_discount_wood, LAYOUT_ITEMDISCOUNTWOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_dynamic_all, LAYOUT_ITEMDYNAMICALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_dynamic_comments_detail, LAYOUT_ITEMDYNAMICCOMMENTSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_dynamic_topic, LAYOUT_ITEMDYNAMICTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_dynamic_video, LAYOUT_ITEMDYNAMICVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_friend_off, LAYOUT_ITEMFRIENDOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_friend_on, LAYOUT_ITEMFRIENDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_gift_grid, LAYOUT_ITEMGIFTGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_group_gift_recycler, LAYOUT_ITEMGROUPGIFTRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_head_dynamic_topic, LAYOUT_ITEMHEADDYNAMICTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_img_up, LAYOUT_ITEMIMGUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_in_room, LAYOUT_ITEMINROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_member_discounts_gift_recycler, LAYOUT_ITEMMEMBERDISCOUNTSGIFTRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_member_discounts_recycler, LAYOUT_ITEMMEMBERDISCOUNTSRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_member_gift_recycler, LAYOUT_ITEMMEMBERGIFTRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_member_rights_recycler, LAYOUT_ITEMMEMBERRIGHTSRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_near_anchor_filters_child_recycler, LAYOUT_ITEMNEARANCHORFILTERSCHILDRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_near_anchor_filters_recycler, LAYOUT_ITEMNEARANCHORFILTERSRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_nearby, LAYOUT_ITEMNEARBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_nearby_recommend, LAYOUT_ITEMNEARBYRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_persion_video, LAYOUT_ITEMPERSIONVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_popularity_list, LAYOUT_ITEMPOPULARITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_popularity_top_three, LAYOUT_ITEMPOPULARITYTOPTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_red_packet_can_get_recycler, LAYOUT_ITEMREDPACKETCANGETRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_red_packet_get_details_recycler, LAYOUT_ITEMREDPACKETGETDETAILSRECYCLER);
        // item_red_packet_record_recycler maps to 200, the top of block 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_red_packet_record_recycler, LAYOUT_ITEMREDPACKETRECORDRECYCLER);
        // item_resource_purchase maps to 201, the first id handled by internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_resource_purchase, LAYOUT_ITEMRESOURCEPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_rewards, LAYOUT_ITEMREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_rewards_grid, LAYOUT_ITEMREWARDSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_search_anchor, LAYOUT_ITEMSEARCHANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_search_user_child, LAYOUT_ITEMSEARCHUSERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_second_comment, LAYOUT_ITEMSECONDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_simple_adapter, LAYOUT_ITEMSIMPLEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_strikeup_list, LAYOUT_ITEMSTRIKEUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_support_image, LAYOUT_ITEMSUPPORTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_tab_1v1, LAYOUT_ITEMTAB1V1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_tab_chat_square, LAYOUT_ITEMTABCHATSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_tab_popularity, LAYOUT_ITEMTABPOPULARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_video_player, LAYOUT_ITEMVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_video_up, LAYOUT_ITEMVIDEOUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.item_visit, LAYOUT_ITEMVISIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.shanyan_left, LAYOUT_SHANYANLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.sign_progress_view, LAYOUT_SIGNPROGRESSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.window_pay, LAYOUT_WINDOWPAY);
        // Final pair, bringing the table to 222 entries. That matches the 222 keys of
        // InnerLayoutIdLookup and the 222 cases spread over the five internal methods. A layout
        // added to only one of these places binds in one direction but not the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yl.yuliao.R.layout.window_photo_picker, LAYOUT_WINDOWPHOTOPICKER);
    }

    /**
     * Handles internal ids 1 to 50. Each case accepts the view only if its tag equals the exact
     * string "layout/<layout name>_0", and otherwise throws IllegalArgumentException naming the
     * layout and the received tag. A view inflated from another layout, or carrying a tag set by
     * other code, therefore fails with an exception instead of being bound with the wrong class.
     * The component and view arguments are passed unchanged to the binding constructor.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case body ends in either return or throw, so no case falls through into the next
        // one even though none has a break.
        switch(internalId) {
            // equals is called on the literal, so the test also copes with a tag of any other
            // type. A view whose tag is, for example, an Integer simply fails the comparison and
            // reaches the throw. The tag cannot be null here, because getDataBinder has already
            // rejected a null tag before calling this method.
            case  LAYOUT_ACTIONBARMAIN: {
                if ("layout/action_bar_main_0".equals(tag)) {
                    // The binding is built directly from the root view that was passed in. This
                    // method makes no other checks on the view before handing it to the
                    // constructor.
                    return new ActionBarMainBindingImpl(component, view);
                }
                // Worked case: getDataBinder is asked for R.layout.action_bar_main, but the view's
                // tag is "layout/action_edit_main_0". The lookup gives internal id 1, the switch
                // lands here, and the string test fails. The message then reads "The tag for
                // action_bar_main is invalid. Received: layout/action_edit_main_0".
                throw new IllegalArgumentException("The tag for action_bar_main is invalid. Received: " + tag);
            }
            // Internal id 2. The tag "layout/action_edit_main_0" shares its "layout/action_" start
            // with the case above, but equals compares whole strings, so neither case accepts the
            // other's tag.
            case  LAYOUT_ACTIONEDITMAIN: {
                if ("layout/action_edit_main_0".equals(tag)) {
                    return new ActionEditMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for action_edit_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALLGROUPMEMBER: {
                if ("layout/activity_all_group_member_0".equals(tag)) {
                    return new ActivityAllGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_group_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYANCHOR: {
                if ("layout/activity_anchor_0".equals(tag)) {
                    return new ActivityAnchorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLYFRIEND: {
                if ("layout/activity_apply_friend_0".equals(tag)) {
                    return new ActivityApplyFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLYMEMBER: {
                if ("layout/activity_apply_member_0".equals(tag)) {
                    return new ActivityApplyMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATME: {
                if ("layout/activity_at_me_0".equals(tag)) {
                    return new ActivityAtMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_me is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATTENTION: {
                if ("layout/activity_attention_0".equals(tag)) {
                    return new ActivityAttentionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTHARTIFICIAL: {
                if ("layout/activity_auth_artificial_0".equals(tag)) {
                    return new ActivityAuthArtificialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth_artificial is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTHMAIN: {
                if ("layout/activity_auth_main_0".equals(tag)) {
                    return new ActivityAuthMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTADMINISTRATOR: {
                if ("layout/activity_broadcast_administrator_0".equals(tag)) {
                    return new ActivityBroadcastAdministratorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_administrator is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTADMINISTRATORSEARCH: {
                if ("layout/activity_broadcast_administrator_search_0".equals(tag)) {
                    return new ActivityBroadcastAdministratorSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_administrator_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTBACKGROUND: {
                if ("layout/activity_broadcast_background_0".equals(tag)) {
                    return new ActivityBroadcastBackgroundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_background is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTBLACK: {
                if ("layout/activity_broadcast_black_0".equals(tag)) {
                    return new ActivityBroadcastBlackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_black is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTGAME: {
                if ("layout/activity_broadcast_game_0".equals(tag)) {
                    return new ActivityBroadcastGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_game is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTGIFTNUMBERLIST: {
                if ("layout/activity_broadcast_gift_number_list_0".equals(tag)) {
                    return new ActivityBroadcastGiftNumberListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_gift_number_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTRANKING: {
                if ("layout/activity_broadcast_ranking_0".equals(tag)) {
                    return new ActivityBroadcastRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_ranking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTSAMECITY: {
                if ("layout/activity_broadcast_samecity_0".equals(tag)) {
                    return new ActivityBroadcastSamecityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_samecity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBROADCASTUSER: {
                if ("layout/activity_broadcast_user_0".equals(tag)) {
                    return new ActivityBroadcastUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATROOMCONFIG: {
                if ("layout/activity_chat_room_config_0".equals(tag)) {
                    return new ActivityChatRoomConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_room_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATSQUARE: {
                if ("layout/activity_chat_square_0".equals(tag)) {
                    return new ActivityChatSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_square is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONVERSATIONFRAME: {
                if ("layout/activity_conversation_frame_0".equals(tag)) {
                    return new ActivityConversationFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conversation_frame is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCPLIST: {
                if ("layout/activity_cp_list_0".equals(tag)) {
                    return new ActivityCpListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATECHATROOM: {
                if ("layout/activity_create_chatroom_0".equals(tag)) {
                    return new ActivityCreateChatroomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_chatroom is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEROOM: {
                if ("layout/activity_create_room_0".equals(tag)) {
                    return new ActivityCreateRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
            }
            // Only the exact tag "layout/activity_detail_0" is accepted here.
            // "layout/activity_dynamic_detail_0", which ends the same way, belongs to id 28 two
            // cases below and is rejected by this one.
            case  LAYOUT_ACTIVITYDETAIL: {
                if ("layout/activity_detail_0".equals(tag)) {
                    return new ActivityDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYNAMICCOMMENTSDETAIL: {
                if ("layout/activity_dynamic_comments_detail_0".equals(tag)) {
                    return new ActivityDynamicCommentsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_comments_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
                if ("layout/activity_dynamic_detail_0".equals(tag)) {
                    return new ActivityDynamicDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYNAMICTOPIC: {
                if ("layout/activity_dynamic_topic_0".equals(tag)) {
                    return new ActivityDynamicTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITGROUPINFO: {
                if ("layout/activity_edit_group_info_0".equals(tag)) {
                    return new ActivityEditGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_group_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITNICKNAME: {
                if ("layout/activity_edit_nick_name_0".equals(tag)) {
                    return new ActivityEditNickNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFACEONLINEVERIFY: {
                if ("layout/activity_face_online_verify_0".equals(tag)) {
                    return new ActivityFaceOnlineVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_face_online_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEBBACK: {
                if ("layout/activity_feeb_back_0".equals(tag)) {
                    return new ActivityFeebBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feeb_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIEND: {
                if ("layout/activity_friend_0".equals(tag)) {
                    return new ActivityFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGIFTLOG: {
                if ("layout/activity_gift_log_0".equals(tag)) {
                    return new ActivityGiftLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTEGRATION: {
                if ("layout/activity_integration_0".equals(tag)) {
                    return new ActivityIntegrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLEVEL: {
                if ("layout/activity_level_0".equals(tag)) {
                    return new ActivityLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
            }
            // Trace: R.layout.activity_live_room looks up to 38, and (38 - 1) / 50 = 0 selects
            // this method. A root tag of "layout/activity_live_room_0" then yields a new
            // ActivityLiveRoomBindingImpl, while any other tag string throws with that string in
            // the message.
            case  LAYOUT_ACTIVITYLIVEROOM: {
                if ("layout/activity_live_room_0".equals(tag)) {
                    return new ActivityLiveRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
            }
            // activity_login (39) and activity_logins_new (40) are separate layouts with separate
            // tags and binding classes. A view tagged "layout/activity_logins_new_0" but requested
            // as R.layout.activity_login ends in the exception below.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINSNEW: {
                if ("layout/activity_logins_new_0".equals(tag)) {
                    return new ActivityLoginsNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logins_new is invalid. Received: " + tag);
            }
            // Trace: R.layout.activity_main looks up to 41, and (41 - 1) / 50 = 0 routes it here.
            // A root tag of "layout/activity_main_0" yields a new ActivityMainBindingImpl. A tag
            // such as "layout/activity_main_1" differs only in its suffix and is still rejected,
            // because the comparison is exact.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATCHING: {
                if ("layout/activity_matching_0".equals(tag)) {
                    return new ActivityMatchingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERCENTRE: {
                if ("layout/activity_member_centre_0".equals(tag)) {
                    return new ActivityMemberCentreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERDISCOUNTS: {
                if ("layout/activity_member_discounts_0".equals(tag)) {
                    return new ActivityMemberDiscountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_discounts is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODIFICATION: {
                if ("layout/activity_modification_0".equals(tag)) {
                    return new ActivityModificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMUSICLIST: {
                if ("layout/activity_music_list_0".equals(tag)) {
                    return new ActivityMusicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYFEEDBACK: {
                if ("layout/activity_my_feed_back_0".equals(tag)) {
                    return new ActivityMyFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYRESOURCE: {
                if ("layout/activity_my_resource_0".equals(tag)) {
                    return new ActivityMyResourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_resource is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYRUCKSACK: {
                if ("layout/activity_my_rucksack_0".equals(tag)) {
                    return new ActivityMyRucksackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_rucksack is invalid. Received: " + tag);
            }
            // Id 50 is the highest value this switch handles. Any case added after it in this
            // method would have an id of 51 or more, which getDataBinder sends to
            // internalGetViewDataBinding1, so such a case would never run.
            case  LAYOUT_ACTIVITYPASSWORD: {
                if ("layout/activity_password_0".equals(tag)) {
                    return new ActivityPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1
        // to 50 here, and each of those has a case that returns or throws, so with that routing
        // this line does not run. Java still needs a return after a switch that has no default.
        return null;
    }

    /**
     * Handles internal ids 51 to 100 with the same tag test as internalGetViewDataBinding0. The
     * split means each switch in this family holds at most 50 cases. A layout's case must live in
     * the method for (id - 1) / 50, because getDataBinder calls only that one method per request.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // First case of the block: internal id 51, routed here because (51 - 1) / 50 = 1. The
            // tag test and exception follow the same pattern as every other case.
            case  LAYOUT_ACTIVITYPERSONALINFO: {
                if ("layout/activity_personal_info_0".equals(tag)) {
                    return new ActivityPersonalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
            }
            // activity_personal_info_detail (52) extends the name of the case above (51). Because
            // tags are matched exactly, "layout/activity_personal_info_0" passes only the previous
            // case and "layout/activity_personal_info_detail_0" only this one.
            case  LAYOUT_ACTIVITYPERSONALINFODETAIL: {
                if ("layout/activity_personal_info_detail_0".equals(tag)) {
                    return new ActivityPersonalInfoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_info_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOPULARITY: {
                if ("layout/activity_popularity_0".equals(tag)) {
                    return new ActivityPopularityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_popularity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISH: {
                if ("layout/activity_publish_0".equals(tag)) {
                    return new ActivityPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            }
            // activity_red_packet is one of three red-packet activity layouts, ids 55 to 57. Each
            // accepts only its own tag, so a view inflated from activity_red_packet_record cannot
            // be bound as ActivityRedPacketBindingImpl through this case.
            case  LAYOUT_ACTIVITYREDPACKET: {
                if ("layout/activity_red_packet_0".equals(tag)) {
                    return new ActivityRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREDPACKETGETDETAILS: {
                if ("layout/activity_red_packet_get_details_0".equals(tag)) {
                    return new ActivityRedPacketGetDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_packet_get_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREDPACKETRECORD: {
                if ("layout/activity_red_packet_record_0".equals(tag)) {
                    return new ActivityRedPacketRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREMIND: {
                if ("layout/activity_remind_0".equals(tag)) {
                    return new ActivityRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORT: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESOURCEEXPLAIN: {
                if ("layout/activity_resource_explain_0".equals(tag)) {
                    return new ActivityResourceExplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resource_explain is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREWARDS: {
                if ("layout/activity_rewards_0".equals(tag)) {
                    return new ActivityRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
            }
            // Internal id 62. The tag "layout/activity_search_anchor_0" begins with the same text
            // as this case's "layout/activity_search_" prefix but is a different string, so equals
            // rejects it here and it is accepted only by case 63 below.
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHANCHOR: {
                if ("layout/activity_search_anchor_0".equals(tag)) {
                    return new ActivitySearchAnchorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_anchor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHIMGROUP: {
                if ("layout/activity_search_imgroup_0".equals(tag)) {
                    return new ActivitySearchImgroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_imgroup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTGROUPMEMBER: {
                if ("layout/activity_select_group_member_0".equals(tag)) {
                    return new ActivitySelectGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_group_member is invalid. Received: " + tag);
            }
            // The exception text names the layout without the "layout/" prefix and "_0" suffix
            // used in the accepted tag. A received tag of "activity_setting_teenager_password"
            // would therefore fail even though the message seems to name the same thing.
            case  LAYOUT_ACTIVITYSETTINGTEENAGERPASSWORD: {
                if ("layout/activity_setting_teenager_password_0".equals(tag)) {
                    return new ActivitySettingTeenagerPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_teenager_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWLOVE: {
                if ("layout/activity_show_love_0".equals(tag)) {
                    return new ActivityShowLoveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_love is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWLOVELIST: {
                if ("layout/activity_show_love_list_0".equals(tag)) {
                    return new ActivityShowLoveListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_love_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTORE: {
                if ("layout/activity_store_0".equals(tag)) {
                    return new ActivityStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYSTEM: {
                if ("layout/activity_system_0".equals(tag)) {
                    return new ActivitySystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
                if ("layout/activity_system_message_0".equals(tag)) {
                    return new ActivitySystemMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKCENTER: {
                if ("layout/activity_task_center_0".equals(tag)) {
                    return new ActivityTaskCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
            }
            // Trace: R.layout.activity_teenager maps to 73, and (73 - 1) / 50 = 1 selects this
            // method. The case then builds ActivityTeenagerBindingImpl only for the tag
            // "layout/activity_teenager_0".
            case  LAYOUT_ACTIVITYTEENAGER: {
                if ("layout/activity_teenager_0".equals(tag)) {
                    return new ActivityTeenagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOPIC: {
                if ("layout/activity_topic_0".equals(tag)) {
                    return new ActivityTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERINFO: {
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEO: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                if ("layout/activity_video_player_0".equals(tag)) {
                    return new ActivityVideoPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVISIT: {
                if ("layout/activity_visit_0".equals(tag)) {
                    return new ActivityVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visit is invalid. Received: " + tag);
            }
            // activity_webview (79) and activity_webview_ali (80) are adjacent ids with separate
            // binding classes. Only the exact tag of each reaches its constructor.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEWALI: {
                if ("layout/activity_webview_ali_0".equals(tag)) {
                    return new ActivityWebviewAliBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_ali is invalid. Received: " + tag);
            }
            // activity_yuyin, id 81, is the last "activity_" layout. The dialog layouts that
            // follow continue in the same method because ids up to 100 still give (id - 1) / 50 =
            // 1.
            case  LAYOUT_ACTIVITYYUYIN: {
                if ("layout/activity_yuyin_0".equals(tag)) {
                    return new ActivityYuyinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_yuyin is invalid. Received: " + tag);
            }
            // First of thirteen dialog_broadcast layouts, ids 82 to 94. This case accepts only
            // "layout/dialog_broadcast_0", so tags such as "layout/dialog_broadcast_gift_0" are
            // rejected here and handled by their own cases further down.
            case  LAYOUT_DIALOGBROADCAST: {
                if ("layout/dialog_broadcast_0".equals(tag)) {
                    return new DialogBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTEXPRESSION: {
                if ("layout/dialog_broadcast_expression_0".equals(tag)) {
                    return new DialogBroadcastExpressionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_expression is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTGIFT: {
                if ("layout/dialog_broadcast_gift_0".equals(tag)) {
                    return new DialogBroadcastGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTLOG: {
                if ("layout/dialog_broadcast_log_0".equals(tag)) {
                    return new DialogBroadcastLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_log is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTMENU: {
                if ("layout/dialog_broadcast_menu_0".equals(tag)) {
                    return new DialogBroadcastMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTMORE: {
                if ("layout/dialog_broadcast_more_0".equals(tag)) {
                    return new DialogBroadcastMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_more is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTMUSIC: {
                if ("layout/dialog_broadcast_music_0".equals(tag)) {
                    return new DialogBroadcastMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_music is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTNOTICE: {
                if ("layout/dialog_broadcast_notice_0".equals(tag)) {
                    return new DialogBroadcastNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTSHARE: {
                if ("layout/dialog_broadcast_share_0".equals(tag)) {
                    return new DialogBroadcastShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTUSER: {
                if ("layout/dialog_broadcast_user_0".equals(tag)) {
                    return new DialogBroadcastUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_user is invalid. Received: " + tag);
            }
            // dialog_broadcast_user_more and dialog_broadcast_user_seat (92, 93) both extend
            // dialog_broadcast_user (91). Each of the three cases accepts only its own full tag,
            // so the order of these cases does not affect which one matches.
            case  LAYOUT_DIALOGBROADCASTUSERMORE: {
                if ("layout/dialog_broadcast_user_more_0".equals(tag)) {
                    return new DialogBroadcastUserMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_user_more is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTUSERSEAT: {
                if ("layout/dialog_broadcast_user_seat_0".equals(tag)) {
                    return new DialogBroadcastUserSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_user_seat is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBROADCASTYESNO: {
                if ("layout/dialog_broadcast_yes_no_0".equals(tag)) {
                    return new DialogBroadcastYesNoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_broadcast_yes_no is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMENT: {
                if ("layout/dialog_comment_0".equals(tag)) {
                    return new DialogCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGROUPGIFT: {
                if ("layout/dialog_group_gift_0".equals(tag)) {
                    return new DialogGroupGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVEST: {
                if ("layout/dialog_invest_0".equals(tag)) {
                    return new DialogInvestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_invest is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGOUT: {
                if ("layout/dialog_logout_0".equals(tag)) {
                    return new DialogLogoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
            }
            // dialog_menu (99) and dialog_broadcast_menu (86) both end in "_menu" but are separate
            // layouts. Their tags differ in full, and so do the bindings constructed.
            case  LAYOUT_DIALOGMENU: {
                if ("layout/dialog_menu_0".equals(tag)) {
                    return new DialogMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
            }
            // Internal id 100, the last one routed here. (100 - 1) / 50 = 1, so this case sits at
            // the end of block 1.
            case  LAYOUT_DIALOGMORE: {
                if ("layout/dialog_more_0".equals(tag)) {
                    return new DialogMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId outside 51 to 100. getDataBinder does not route such ids
        // here, but a return is still required after the switch.
        return null;
    }

    /**
     * Handles internal ids 101 to 150, covering the last dialogs, all fragment layouts and the
     * first item layouts. Behaviour matches the other internal methods: an exact tag match builds
     * the binding, and any other tag throws IllegalArgumentException.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Internal id 101. It opens this block because (101 - 1) / 50 = 2, even though its
            // name continues the dialog_ series from the previous method.
            case  LAYOUT_DIALOGNEARANCHORFILTERS: {
                if ("layout/dialog_near_anchor_filters_0".equals(tag)) {
                    return new DialogNearAnchorFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_near_anchor_filters is invalid. Received: " + tag);
            }
            // Round trip through this case: getLayoutId("layout/dialog_pay_0") returns
            // R.layout.dialog_pay. getDataBinder maps that id to 102, computes (102 - 1) / 50 = 2
            // and calls this method, and the same tag then passes the test, yielding
            // DialogPayBindingImpl.
            case  LAYOUT_DIALOGPAY: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREDPACKET: {
                if ("layout/dialog_red_packet_0".equals(tag)) {
                    return new DialogRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREDPACKETCANGET: {
                if ("layout/dialog_red_packet_can_get_0".equals(tag)) {
                    return new DialogRedPacketCanGetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_red_packet_can_get is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTPAYTYPE: {
                if ("layout/dialog_select_pay_type_0".equals(tag)) {
                    return new DialogSelectPayTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_pay_type is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSENDBROADCAST: {
                if ("layout/dialog_send_broadcast_0".equals(tag)) {
                    return new DialogSendBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHOWANIMATION: {
                if ("layout/dialog_show_animation_0".equals(tag)) {
                    return new DialogShowAnimationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_animation is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGN: {
                if ("layout/dialog_sign_0".equals(tag)) {
                    return new DialogSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
            }
            // First fragment layout, id 109. The "fragment_" layouts run to id 140, all inside
            // this method's range.
            case  LAYOUT_FRAGMENTBROADCASTGAME: {
                if ("layout/fragment_broadcast_game_0".equals(tag)) {
                    return new FragmentBroadcastGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_game is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBROADCASTGIFT: {
                if ("layout/fragment_broadcast_gift_0".equals(tag)) {
                    return new FragmentBroadcastGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_gift is invalid. Received: " + tag);
            }
            // fragment_broadcast_gift_child (111) and fragment_broadcast_gift (110) need distinct
            // tags. A child view tagged with the parent's "layout/fragment_broadcast_gift_0" would
            // throw here.
            case  LAYOUT_FRAGMENTBROADCASTGIFTCHILD: {
                if ("layout/fragment_broadcast_gift_child_0".equals(tag)) {
                    return new FragmentBroadcastGiftChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_gift_child is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBROADCASTLOGS: {
                if ("layout/fragment_broadcast_logs_0".equals(tag)) {
                    return new FragmentBroadcastLogsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_logs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBROADCASTRANKING: {
                if ("layout/fragment_broadcast_ranking_0".equals(tag)) {
                    return new FragmentBroadcastRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_ranking is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBROADCASTRANKINGCAT: {
                if ("layout/fragment_broadcast_ranking_cat_0".equals(tag)) {
                    return new FragmentBroadcastRankingCatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast_ranking_cat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATSQUARE: {
                if ("layout/fragment_chat_square_0".equals(tag)) {
                    return new FragmentChatSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_square is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDATA: {
                if ("layout/fragment_data_0".equals(tag)) {
                    return new FragmentDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
            }
            // fragment_dynamic has id 117, placed before fragment_dynamic_all (118) and
            // fragment_dynamic_attention (119). Only the exact tag "layout/fragment_dynamic_0"
            // builds FragmentDynamicBindingImpl.
            case  LAYOUT_FRAGMENTDYNAMIC: {
                if ("layout/fragment_dynamic_0".equals(tag)) {
                    return new FragmentDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICALL: {
                if ("layout/fragment_dynamic_all_0".equals(tag)) {
                    return new FragmentDynamicAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICATTENTION: {
                if ("layout/fragment_dynamic_attention_0".equals(tag)) {
                    return new FragmentDynamicAttentionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_attention is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFANS: {
                if ("layout/fragment_fans_0".equals(tag)) {
                    return new FragmentFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRIEND: {
                if ("layout/fragment_friend_0".equals(tag)) {
                    return new FragmentFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTRE: {
                if ("layout/fragment_member_centre_0".equals(tag)) {
                    return new FragmentMemberCentreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEARBY: {
                if ("layout/fragment_nearby_0".equals(tag)) {
                    return new FragmentNearbyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
            }
            // Trace: R.layout.fragment_onevsone maps to 127, and (127 - 1) / 50 = 2 routes it
            // here. A root tag of "layout/fragment_onevsone_0" then yields a
            // FragmentOnevsoneBindingImpl.
            case  LAYOUT_FRAGMENTONEVSONE: {
                if ("layout/fragment_onevsone_0".equals(tag)) {
                    return new FragmentOnevsoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onevsone is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOPULARITY: {
                if ("layout/fragment_popularity_0".equals(tag)) {
                    return new FragmentPopularityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_popularity is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOPULARITYRANGE: {
                if ("layout/fragment_popularity_range_0".equals(tag)) {
                    return new FragmentPopularityRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_popularity_range is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECOMMEND: {
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDPACKETRECORD: {
                if ("layout/fragment_red_packet_record_0".equals(tag)) {
                    return new FragmentRedPacketRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_red_packet_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRELATION: {
                if ("layout/fragment_relation_0".equals(tag)) {
                    return new FragmentRelationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRUCKSACK: {
                if ("layout/fragment_rucksack_0".equals(tag)) {
                    return new FragmentRucksackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rucksack is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHROOM: {
                if ("layout/fragment_search_room_0".equals(tag)) {
                    return new FragmentSearchRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHUSER: {
                if ("layout/fragment_search_user_0".equals(tag)) {
                    return new FragmentSearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTORE: {
                if ("layout/fragment_store_0".equals(tag)) {
                    return new FragmentStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUBMISSION: {
                if ("layout/fragment_submission_0".equals(tag)) {
                    return new FragmentSubmissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_submission is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                    return new FragmentSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTALK: {
                if ("layout/fragment_talk_0".equals(tag)) {
                    return new FragmentTalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talk is invalid. Received: " + tag);
            }
            // fragment_video, id 140, ends the fragment layouts. item_ layouts start right after
            // at 141 and stay in this method up to 150.
            case  LAYOUT_FRAGMENTVIDEO: {
                if ("layout/fragment_video_0".equals(tag)) {
                    return new FragmentVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
            }
            // First item_ layout, id 141. Items continue through internalGetViewDataBinding3 and
            // into internalGetViewDataBinding4, so the item cases are split over three methods
            // purely by id value.
            case  LAYOUT_ITEMALLGROUPMEMBER: {
                if ("layout/item_all_group_member_0".equals(tag)) {
                    return new ItemAllGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_group_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPLIANCELIST: {
                if ("layout/item_appliance_list_0".equals(tag)) {
                    return new ItemApplianceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appliance_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPLYFRIEND: {
                if ("layout/item_apply_friend_0".equals(tag)) {
                    return new ItemApplyFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATME: {
                if ("layout/item_atme_0".equals(tag)) {
                    return new ItemAtmeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_atme is invalid. Received: " + tag);
            }
            // The layout and binding names here are used exactly as declared. The check depends
            // only on the tag string "layout/item_biaobai_0".
            case  LAYOUT_ITEMBIAOBAI: {
                if ("layout/item_biaobai_0".equals(tag)) {
                    return new ItemBiaobaiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_biaobai is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTADMINISTRATORRECYCLER: {
                if ("layout/item_broadcast_administrator_recycler_0".equals(tag)) {
                    return new ItemBroadcastAdministratorRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_administrator_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTBACKGROUNDRECYCLER: {
                if ("layout/item_broadcast_background_recycler_0".equals(tag)) {
                    return new ItemBroadcastBackgroundRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_background_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTCATSRECYCLER: {
                if ("layout/item_broadcast_cats_recycler_0".equals(tag)) {
                    return new ItemBroadcastCatsRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_cats_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTGIFTNUMBERRECYCLER: {
                if ("layout/item_broadcast_gift_number_recycler_0".equals(tag)) {
                    return new ItemBroadcastGiftNumberRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_gift_number_recycler is invalid. Received: " + tag);
            }
            // Internal id 150, the final case here: (150 - 1) / 50 = 2. The next item layout,
            // item_broadcast_gift_user_recycler at 151, is handled by internalGetViewDataBinding3.
            case  LAYOUT_ITEMBROADCASTGIFTRECYCLER: {
                if ("layout/item_broadcast_gift_recycler_0".equals(tag)) {
                    return new ItemBroadcastGiftRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_gift_recycler is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId outside 101 to 150, which getDataBinder never sends here.
        // The return is required after a switch that has no default.
        return null;
    }

    /**
     * Handles internal ids 151 to 200, all of them item_ layouts. Each case pairs one tag with one
     * binding class. A wrong tag throws IllegalArgumentException, and an id outside the block
     * falls through to return null.
     */
    private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Internal id 151, routed here because (151 - 1) / 50 = 3. It continues the
            // item_broadcast_ series that began in internalGetViewDataBinding2.
            case  LAYOUT_ITEMBROADCASTGIFTUSERRECYCLER: {
                if ("layout/item_broadcast_gift_user_recycler_0".equals(tag)) {
                    return new ItemBroadcastGiftUserRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_gift_user_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTLOGSRECYCLER: {
                if ("layout/item_broadcast_logs_recycler_0".equals(tag)) {
                    return new ItemBroadcastLogsRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_logs_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTMUSICRECYCLER: {
                if ("layout/item_broadcast_music_recycler_0".equals(tag)) {
                    return new ItemBroadcastMusicRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_music_recycler is invalid. Received: " + tag);
            }
            // The tag spells the layout as "on_line", matching the R.layout name
            // item_broadcast_on_line_user_recycler. A tag written as
            // "layout/item_broadcast_online_user_recycler_0" would not match and would end in the
            // exception below.
            case  LAYOUT_ITEMBROADCASTONLINEUSERRECYCLER: {
                if ("layout/item_broadcast_on_line_user_recycler_0".equals(tag)) {
                    return new ItemBroadcastOnLineUserRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_on_line_user_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTRANKINGLIST: {
                if ("layout/item_broadcast_ranking_list_0".equals(tag)) {
                    return new ItemBroadcastRankingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_ranking_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSEATRECYCLER: {
                if ("layout/item_broadcast_seat_recycler_0".equals(tag)) {
                    return new ItemBroadcastSeatRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_seat_recycler is invalid. Received: " + tag);
            }
            // First of seven item_broadcast_statement_recycler layouts, ids 157 to 163. Each is a
            // distinct layout with its own binding class and tag, so one view's tag can pass only
            // one of the seven cases.
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERATTENTION: {
                if ("layout/item_broadcast_statement_recycler_attention_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerAttentionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_attention is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERCOMMON: {
                if ("layout/item_broadcast_statement_recycler_common_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLEREXPRESSION: {
                if ("layout/item_broadcast_statement_recycler_expression_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerExpressionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_expression is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERJOINROOM: {
                if ("layout/item_broadcast_statement_recycler_join_room_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerJoinRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_join_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERNOTICE: {
                if ("layout/item_broadcast_statement_recycler_notice_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_notice is invalid. Received: " + tag);
            }
            // The tag text "red_picket" must match character for character. A tag spelled
            // "red_packet" here would not pass equals and would throw, even though other layouts
            // in this mapper use that spelling.
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERREDPICKET: {
                if ("layout/item_broadcast_statement_recycler_red_picket_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerRedPicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_red_picket is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTSTATEMENTRECYCLERWELCOME: {
                if ("layout/item_broadcast_statement_recycler_welcome_0".equals(tag)) {
                    return new ItemBroadcastStatementRecyclerWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_statement_recycler_welcome is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTUSERBTNRECYCLER: {
                if ("layout/item_broadcast_user_btn_recycler_0".equals(tag)) {
                    return new ItemBroadcastUserBtnRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_user_btn_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTUSERRECYCLER: {
                if ("layout/item_broadcast_user_recycler_0".equals(tag)) {
                    return new ItemBroadcastUserRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_user_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROADCASTUSERSEATRECYCLER: {
                if ("layout/item_broadcast_user_seat_recycler_0".equals(tag)) {
                    return new ItemBroadcastUserSeatRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_broadcast_user_seat_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATSQUARE: {
                if ("layout/item_chat_square_0".equals(tag)) {
                    return new ItemChatSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_square is invalid. Received: " + tag);
            }
            // item_comment_second_level (168), item_comments (169) and item_second_comment (207)
            // are three different layouts. Only the tag of the requested one is accepted, so
            // mixing them up at inflation time shows up as an exception naming the expected
            // layout.
            case  LAYOUT_ITEMCOMMENTSECONDLEVEL: {
                if ("layout/item_comment_second_level_0".equals(tag)) {
                    return new ItemCommentSecondLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_second_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMENTS: {
                if ("layout/item_comments_0".equals(tag)) {
                    return new ItemCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCPLIST: {
                if ("layout/item_cp_list_0".equals(tag)) {
                    return new ItemCpListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDATAINFO: {
                if ("layout/item_data_info_0".equals(tag)) {
                    return new ItemDataInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_data_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDATAREWARDS: {
                if ("layout/item_data_rewards_0".equals(tag)) {
                    return new ItemDataRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_data_rewards is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDETAIL: {
                if ("layout/item_detail_0".equals(tag)) {
                    return new ItemDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTWOOD: {
                if ("layout/item_discount_wood_0".equals(tag)) {
                    return new ItemDiscountWoodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_wood is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDYNAMICALL: {
                if ("layout/item_dynamic_all_0".equals(tag)) {
                    return new ItemDynamicAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_all is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDYNAMICCOMMENTSDETAIL: {
                if ("layout/item_dynamic_comments_detail_0".equals(tag)) {
                    return new ItemDynamicCommentsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_comments_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDYNAMICTOPIC: {
                if ("layout/item_dynamic_topic_0".equals(tag)) {
                    return new ItemDynamicTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDYNAMICVIDEO: {
                if ("layout/item_dynamic_video_0".equals(tag)) {
                    return new ItemDynamicVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_video is invalid. Received: " + tag);
            }
            // item_friend_off (179) and item_friend_on (180) differ only in their last word. A
            // view inflated from one and bound with the other's R.layout id throws with the other
            // tag shown in the message.
            case  LAYOUT_ITEMFRIENDOFF: {
                if ("layout/item_friend_off_0".equals(tag)) {
                    return new ItemFriendOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_off is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDON: {
                if ("layout/item_friend_on_0".equals(tag)) {
                    return new ItemFriendOnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_on is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTGRID: {
                if ("layout/item_gift_grid_0".equals(tag)) {
                    return new ItemGiftGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPGIFTRECYCLER: {
                if ("layout/item_group_gift_recycler_0".equals(tag)) {
                    return new ItemGroupGiftRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_gift_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPMEMBER: {
                if ("layout/item_group_member_0".equals(tag)) {
                    return new ItemGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHEADDYNAMICTOPIC: {
                if ("layout/item_head_dynamic_topic_0".equals(tag)) {
                    return new ItemHeadDynamicTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_head_dynamic_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMGUP: {
                if ("layout/item_img_up_0".equals(tag)) {
                    return new ItemImgUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_img_up is invalid. Received: " + tag);
            }
            // Trace: R.layout.item_in_room maps to 186, and (186 - 1) / 50 = 3 selects this
            // method. The tag "layout/item_in_room_0" then yields ItemInRoomBindingImpl.
            case  LAYOUT_ITEMINROOM: {
                if ("layout/item_in_room_0".equals(tag)) {
                    return new ItemInRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_in_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERDISCOUNTSGIFTRECYCLER: {
                if ("layout/item_member_discounts_gift_recycler_0".equals(tag)) {
                    return new ItemMemberDiscountsGiftRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_discounts_gift_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERDISCOUNTSRECYCLER: {
                if ("layout/item_member_discounts_recycler_0".equals(tag)) {
                    return new ItemMemberDiscountsRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_discounts_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERGIFTRECYCLER: {
                if ("layout/item_member_gift_recycler_0".equals(tag)) {
                    return new ItemMemberGiftRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_gift_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERRIGHTSRECYCLER: {
                if ("layout/item_member_rights_recycler_0".equals(tag)) {
                    return new ItemMemberRightsRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_rights_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEARANCHORFILTERSCHILDRECYCLER: {
                if ("layout/item_near_anchor_filters_child_recycler_0".equals(tag)) {
                    return new ItemNearAnchorFiltersChildRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_near_anchor_filters_child_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEARANCHORFILTERSRECYCLER: {
                if ("layout/item_near_anchor_filters_recycler_0".equals(tag)) {
                    return new ItemNearAnchorFiltersRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_near_anchor_filters_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEARBY: {
                if ("layout/item_nearby_0".equals(tag)) {
                    return new ItemNearbyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEARBYRECOMMEND: {
                if ("layout/item_nearby_recommend_0".equals(tag)) {
                    return new ItemNearbyRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPERSIONVIDEO: {
                if ("layout/item_persion_video_0".equals(tag)) {
                    return new ItemPersionVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_persion_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOPULARITYLIST: {
                if ("layout/item_popularity_list_0".equals(tag)) {
                    return new ItemPopularityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popularity_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOPULARITYTOPTHREE: {
                if ("layout/item_popularity_top_three_0".equals(tag)) {
                    return new ItemPopularityTopThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popularity_top_three is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREDPACKETCANGETRECYCLER: {
                if ("layout/item_red_packet_can_get_recycler_0".equals(tag)) {
                    return new ItemRedPacketCanGetRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet_can_get_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREDPACKETGETDETAILSRECYCLER: {
                if ("layout/item_red_packet_get_details_recycler_0".equals(tag)) {
                    return new ItemRedPacketGetDetailsRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet_get_details_recycler is invalid. Received: " + tag);
            }
            // Internal id 200, last of this block: (200 - 1) / 50 = 3. Id 201 belongs to
            // internalGetViewDataBinding4.
            case  LAYOUT_ITEMREDPACKETRECORDRECYCLER: {
                if ("layout/item_red_packet_record_recycler_0".equals(tag)) {
                    return new ItemRedPacketRecordRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet_record_recycler is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId outside 151 to 200, which the routing in getDataBinder
        // does not produce. Java still requires the return.
        return null;
    }

    /**
     * Handles internal ids 201 to 222, the remaining item_ layouts and four others. It has 22
     * cases rather than 50 because the id list ends at 222.
     */
    private  ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Internal id 201, where (201 - 1) / 50 first reaches 4.
            case  LAYOUT_ITEMRESOURCEPURCHASE: {
                if ("layout/item_resource_purchase_0".equals(tag)) {
                    return new ItemResourcePurchaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_resource_purchase is invalid. Received: " + tag);
            }
            // item_rewards (202) and item_rewards_grid (203) are separate layouts. Their tags
            // differ only by the "_grid" part, and equals keeps them apart.
            case  LAYOUT_ITEMREWARDS: {
                if ("layout/item_rewards_0".equals(tag)) {
                    return new ItemRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREWARDSGRID: {
                if ("layout/item_rewards_grid_0".equals(tag)) {
                    return new ItemRewardsGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rewards_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHANCHOR: {
                if ("layout/item_search_anchor_0".equals(tag)) {
                    return new ItemSearchAnchorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_anchor is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHUSER: {
                if ("layout/item_search_user_0".equals(tag)) {
                    return new ItemSearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHUSERCHILD: {
                if ("layout/item_search_user_child_0".equals(tag)) {
                    return new ItemSearchUserChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_user_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSECONDCOMMENT: {
                if ("layout/item_second_comment_0".equals(tag)) {
                    return new ItemSecondCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_second_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIMPLEADAPTER: {
                if ("layout/item_simple_adapter_0".equals(tag)) {
                    return new ItemSimpleAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_adapter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTRIKEUPLIST: {
                if ("layout/item_strikeup_list_0".equals(tag)) {
                    return new ItemStrikeupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_strikeup_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSUPPORTIMAGE: {
                if ("layout/item_support_image_0".equals(tag)) {
                    return new ItemSupportImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_support_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSYSTEMMESSAGE: {
                if ("layout/item_system_message_0".equals(tag)) {
                    return new ItemSystemMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
            }
            // Digits are part of the layout name, so the accepted tag is "layout/item_tab_1v1_0"
            // and the binding class is ItemTab1v1BindingImpl. The "_0" suffix is still added after
            // the name as with every other tag.
            case  LAYOUT_ITEMTAB1V1: {
                if ("layout/item_tab_1v1_0".equals(tag)) {
                    return new ItemTab1v1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_1v1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTABCHATSQUARE: {
                if ("layout/item_tab_chat_square_0".equals(tag)) {
                    return new ItemTabChatSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_chat_square is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTABPOPULARITY: {
                if ("layout/item_tab_popularity_0".equals(tag)) {
                    return new ItemTabPopularityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_popularity is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOCOMMENT: {
                if ("layout/item_video_comment_0".equals(tag)) {
                    return new ItemVideoCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOPLAYER: {
                if ("layout/item_video_player_0".equals(tag)) {
                    return new ItemVideoPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOUP: {
                if ("layout/item_video_up_0".equals(tag)) {
                    return new ItemVideoUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVISIT: {
                if ("layout/item_visit_0".equals(tag)) {
                    return new ItemVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_visit is invalid. Received: " + tag);
            }
            // Layout names here follow the same "layout/<name>_0" tag rule as every other case,
            // whatever their prefix.
            case  LAYOUT_SHANYANLEFT: {
                if ("layout/shanyan_left_0".equals(tag)) {
                    return new ShanyanLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shanyan_left is invalid. Received: " + tag);
            }
            case  LAYOUT_SIGNPROGRESSVIEW: {
                if ("layout/sign_progress_view_0".equals(tag)) {
                    return new SignProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_progress_view is invalid. Received: " + tag);
            }
            // window_pay (221) and dialog_pay (102) are separate layouts in different methods.
            // Only a view tagged "layout/window_pay_0" becomes a WindowPayBindingImpl here.
            case  LAYOUT_WINDOWPAY: {
                if ("layout/window_pay_0".equals(tag)) {
                    return new WindowPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for window_pay is invalid. Received: " + tag);
            }
            // Internal id 222, the highest value: (222 - 1) / 50 = 4. A layout added after this
            // one would need id 223 and a case in this method, which stays valid up to id 250.
            case  LAYOUT_WINDOWPHOTOPICKER: {
                if ("layout/window_photo_picker_0".equals(tag)) {
                    return new WindowPhotoPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for window_photo_picker is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId outside 201 to 222. Ids 223 to 250 would also route here
        // but have no case, so they would return null.
        return null;
    }

    /**
     * Builds the binding for a layout whose root is a single view. The R.layout id is first
     * translated to an internal id, and 0 means this mapper does not know the layout, giving a
     * null result. For a known id the root's tag is required, then the id's block of 50 chooses
     * which internalGetViewDataBinding method compares the tag and constructs the binding. The
     * result is a new binding or null, or an exception for a missing or wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any layoutId not put in the static block, such as a
        // layout this mapper has no binding for. No internal id equals 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Valid internal ids are 1 to 222, so this test separates known layouts from unknown ones
        // without a second lookup.
        if(internalId > 0) {
            // The tag is read once and the same object is passed to the chosen helper, which
            // compares it against that layout's expected string.
            Object tag = view.getTag();
            // A null tag is rejected here with a RuntimeException before any per-layout check.
            // This is why the helper methods never see null, and why their messages always show a
            // real tag value.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups internal ids into blocks of 50 after shifting them down by
            // one. For example, 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, 150 gives 2, 151
            // gives 3, and 222 gives 221 / 50 = 4. Since internalId is at least 1 here, the
            // numerator is never negative.
            switch((internalId - 1) / 50) {
                // Block 0, internal ids 1 to 50.
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                // Block 1, internal ids 51 to 100.
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
                // Block 2, internal ids 101 to 150.
                case 2: {
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                }
                // Block 3, internal ids 151 to 200.
                case 3: {
                    return internalGetViewDataBinding3(component, view, internalId, tag);
                }
                // Block 4, internal ids 201 to 222. Any id from 251 upward would give 5 or more,
                // and with no case for it would skip the switch and return null.
                case 4: {
                    return internalGetViewDataBinding4(component, view, internalId, tag);
                }
            }
        }
        // Reached when layoutId is not among the 222 keys, because get returned 0. For every known
        // id, the switch above covers the block it falls in, so those calls return or throw inside
        // it.
        return null;
    }

    /**
     * Takes an array of root views for one layout id. It returns null for a null or empty array,
     * for an unknown layoutId, and for a known one whose first view carries a tag. For a known id
     * it does require views[0] to have a tag, throwing the same error as the single-view method,
     * while tags on later elements are not read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // raising an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view method, so an unknown layoutId again yields 0 and
        // skips the tag check.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first view's tag is examined. A known layout id with an untagged first view
            // throws, whatever the other views carry.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // All non-throwing paths end here with null, whether or not the layout id was known.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id, returning 0 when the tag is
     * null or unknown. For example, "layout/item_visit_0" returns R.layout.item_visit, which
     * getDataBinder then maps to internal id 218. The first call with a non-null tag loads
     * InnerLayoutIdLookup, whose static block fills the map at that moment.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handled before the map is touched, so a null tag neither triggers loading of
        // InnerLayoutIdLookup nor reaches HashMap.get.
        if (tag == null) {
            return 0;
        }
        // Keys are full tag strings including the "layout/" prefix and "_0" suffix, so a bare
        // layout name such as "item_visit" finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
        // throwing a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a BR field id by string. The only id present in InnerBrLookup is 0, so every other
     * localId returns null, because SparseArray.get gives null for a missing key. The first call
     * loads the holder class and fills its table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For localId 0 this returns "_all". For any other value, for example 1, the result is
        // null, and callers must allow for that.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on every call. The list holds a fresh instance of the data
     * binding library's baseAdapters DataBinderMapperImpl, which the library can consult alongside
     * this mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below. Each call builds a new list, so
        // a caller changing it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This is a different class from the enclosing DataBinderMapperImpl: the fully qualified
        // name picks the one in androidx.databinding.library.baseAdapters, not this package's own
        // class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the BR id table. As a static nested class it is initialized only when sKeys is
     * first read, which happens in convertBrIdToString. Until then the SparseArray is not built.
     */
    private static class InnerBrLookup {
        /**
         * Created with capacity 2 but given a single entry. The capacity only sizes the first
         * arrays and limits nothing.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // The only mapping in the table, so convertBrIdToString answers for id 0 alone.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-layout map used by getLayoutId. Java initializes it on the first read
     * of sKeys, so the 222 puts run then rather than when the outer class loads. Its keys must
     * match, string for string, the tags tested in the five internalGetViewDataBinding methods.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap treats 222 as an initial capacity and rounds it up to a 256-slot table. With the
         * default 0.75 load factor that table holds 192 entries before doubling, so the 222 puts
         * below make it grow once to 512 slots. Lookups behave the same either way.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

        static {
            // Each value here is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP
            // for that layout. A tag passed to getLayoutId therefore leads, through getDataBinder,
            // back to the case that accepts the same tag.
            sKeys.put("layout/action_bar_main_0", com.yl.yuliao.R.layout.action_bar_main);
            sKeys.put("layout/action_edit_main_0", com.yl.yuliao.R.layout.action_edit_main);
            sKeys.put("layout/activity_all_group_member_0", com.yl.yuliao.R.layout.activity_all_group_member);
            sKeys.put("layout/activity_anchor_0", com.yl.yuliao.R.layout.activity_anchor);
            sKeys.put("layout/activity_apply_friend_0", com.yl.yuliao.R.layout.activity_apply_friend);
            sKeys.put("layout/activity_apply_member_0", com.yl.yuliao.R.layout.activity_apply_member);
            sKeys.put("layout/activity_at_me_0", com.yl.yuliao.R.layout.activity_at_me);
            sKeys.put("layout/activity_attention_0", com.yl.yuliao.R.layout.activity_attention);
            sKeys.put("layout/activity_auth_artificial_0", com.yl.yuliao.R.layout.activity_auth_artificial);
            sKeys.put("layout/activity_auth_main_0", com.yl.yuliao.R.layout.activity_auth_main);
            sKeys.put("layout/activity_broadcast_administrator_0", com.yl.yuliao.R.layout.activity_broadcast_administrator);
            sKeys.put("layout/activity_broadcast_administrator_search_0", com.yl.yuliao.R.layout.activity_broadcast_administrator_search);
            sKeys.put("layout/activity_broadcast_background_0", com.yl.yuliao.R.layout.activity_broadcast_background);
            sKeys.put("layout/activity_broadcast_black_0", com.yl.yuliao.R.layout.activity_broadcast_black);
            sKeys.put("layout/activity_broadcast_game_0", com.yl.yuliao.R.layout.activity_broadcast_game);
            sKeys.put("layout/activity_broadcast_gift_number_list_0", com.yl.yuliao.R.layout.activity_broadcast_gift_number_list);
            sKeys.put("layout/activity_broadcast_ranking_0", com.yl.yuliao.R.layout.activity_broadcast_ranking);
            sKeys.put("layout/activity_broadcast_samecity_0", com.yl.yuliao.R.layout.activity_broadcast_samecity);
            sKeys.put("layout/activity_broadcast_user_0", com.yl.yuliao.R.layout.activity_broadcast_user);
            sKeys.put("layout/activity_chat_room_config_0", com.yl.yuliao.R.layout.activity_chat_room_config);
            sKeys.put("layout/activity_chat_square_0", com.yl.yuliao.R.layout.activity_chat_square);
            sKeys.put("layout/activity_conversation_frame_0", com.yl.yuliao.R.layout.activity_conversation_frame);
            sKeys.put("layout/activity_cp_list_0", com.yl.yuliao.R.layout.activity_cp_list);
            sKeys.put("layout/activity_create_chatroom_0", com.yl.yuliao.R.layout.activity_create_chatroom);
            sKeys.put("layout/activity_create_room_0", com.yl.yuliao.R.layout.activity_create_room);
            sKeys.put("layout/activity_detail_0", com.yl.yuliao.R.layout.activity_detail);
            sKeys.put("layout/activity_dynamic_comments_detail_0", com.yl.yuliao.R.layout.activity_dynamic_comments_detail);
            sKeys.put("layout/activity_dynamic_detail_0", com.yl.yuliao.R.layout.activity_dynamic_detail);
            sKeys.put("layout/activity_dynamic_topic_0", com.yl.yuliao.R.layout.activity_dynamic_topic);
            sKeys.put("layout/activity_edit_group_info_0", com.yl.yuliao.R.layout.activity_edit_group_info);
            sKeys.put("layout/activity_edit_nick_name_0", com.yl.yuliao.R.layout.activity_edit_nick_name);
            sKeys.put("layout/activity_face_online_verify_0", com.yl.yuliao.R.layout.activity_face_online_verify);
            sKeys.put("layout/activity_feeb_back_0", com.yl.yuliao.R.layout.activity_feeb_back);
            sKeys.put("layout/activity_friend_0", com.yl.yuliao.R.layout.activity_friend);
            sKeys.put("layout/activity_gift_log_0", com.yl.yuliao.R.layout.activity_gift_log);
            sKeys.put("layout/activity_integration_0", com.yl.yuliao.R.layout.activity_integration);
            sKeys.put("layout/activity_level_0", com.yl.yuliao.R.layout.activity_level);
            sKeys.put("layout/activity_live_room_0", com.yl.yuliao.R.layout.activity_live_room);
            sKeys.put("layout/activity_login_0", com.yl.yuliao.R.layout.activity_login);
            sKeys.put("layout/activity_logins_new_0", com.yl.yuliao.R.layout.activity_logins_new);
            // Removing this entry alone would make getLayoutId("layout/activity_main_0") return 0.
            // getDataBinder would still accept R.layout.activity_main with that tag, because it
            // uses the other table and the tag test in internalGetViewDataBinding0.
            sKeys.put("layout/activity_main_0", com.yl.yuliao.R.layout.activity_main);
            sKeys.put("layout/activity_matching_0", com.yl.yuliao.R.layout.activity_matching);
            sKeys.put("layout/activity_member_centre_0", com.yl.yuliao.R.layout.activity_member_centre);
            sKeys.put("layout/activity_member_discounts_0", com.yl.yuliao.R.layout.activity_member_discounts);
            sKeys.put("layout/activity_modification_0", com.yl.yuliao.R.layout.activity_modification);
            sKeys.put("layout/activity_music_list_0", com.yl.yuliao.R.layout.activity_music_list);
            sKeys.put("layout/activity_my_feed_back_0", com.yl.yuliao.R.layout.activity_my_feed_back);
            sKeys.put("layout/activity_my_resource_0", com.yl.yuliao.R.layout.activity_my_resource);
            sKeys.put("layout/activity_my_rucksack_0", com.yl.yuliao.R.layout.activity_my_rucksack);
            // The last tag whose layout resolves to internal id 50 in internalGetViewDataBinding0.
            sKeys.put("layout/activity_password_0", com.yl.yuliao.R.layout.activity_password);
            // This tag's layout resolves to internal id 51. The order of puts in a HashMap does
            // not affect lookups, so entries here follow the layout list only to ease comparison
            // with the other tables.
            sKeys.put("layout/activity_personal_info_0", com.yl.yuliao.R.layout.activity_personal_info);
            sKeys.put("layout/activity_personal_info_detail_0", com.yl.yuliao.R.layout.activity_personal_info_detail);
            sKeys.put("layout/activity_popularity_0", com.yl.yuliao.R.layout.activity_popularity);
            sKeys.put("layout/activity_publish_0", com.yl.yuliao.R.layout.activity_publish);
            sKeys.put("layout/activity_red_packet_0", com.yl.yuliao.R.layout.activity_red_packet);
            sKeys.put("layout/activity_red_packet_get_details_0", com.yl.yuliao.R.layout.activity_red_packet_get_details);
            sKeys.put("layout/activity_red_packet_record_0", com.yl.yuliao.R.layout.activity_red_packet_record);
            sKeys.put("layout/activity_remind_0", com.yl.yuliao.R.layout.activity_remind);
            sKeys.put("layout/activity_report_0", com.yl.yuliao.R.layout.activity_report);
            sKeys.put("layout/activity_resource_explain_0", com.yl.yuliao.R.layout.activity_resource_explain);
            sKeys.put("layout/activity_rewards_0", com.yl.yuliao.R.layout.activity_rewards);
            sKeys.put("layout/activity_search_0", com.yl.yuliao.R.layout.activity_search);
            sKeys.put("layout/activity_search_anchor_0", com.yl.yuliao.R.layout.activity_search_anchor);
            sKeys.put("layout/activity_search_imgroup_0", com.yl.yuliao.R.layout.activity_search_imgroup);
            sKeys.put("layout/activity_select_group_member_0", com.yl.yuliao.R.layout.activity_select_group_member);
            sKeys.put("layout/activity_setting_teenager_password_0", com.yl.yuliao.R.layout.activity_setting_teenager_password);
            sKeys.put("layout/activity_show_love_0", com.yl.yuliao.R.layout.activity_show_love);
            sKeys.put("layout/activity_show_love_list_0", com.yl.yuliao.R.layout.activity_show_love_list);
            sKeys.put("layout/activity_store_0", com.yl.yuliao.R.layout.activity_store);
            sKeys.put("layout/activity_system_0", com.yl.yuliao.R.layout.activity_system);
            sKeys.put("layout/activity_system_message_0", com.yl.yuliao.R.layout.activity_system_message);
            sKeys.put("layout/activity_task_center_0", com.yl.yuliao.R.layout.activity_task_center);
            sKeys.put("layout/activity_teenager_0", com.yl.yuliao.R.layout.activity_teenager);
            sKeys.put("layout/activity_topic_0", com.yl.yuliao.R.layout.activity_topic);
            sKeys.put("layout/activity_user_info_0", com.yl.yuliao.R.layout.activity_user_info);
            sKeys.put("layout/activity_video_0", com.yl.yuliao.R.layout.activity_video);
            sKeys.put("layout/activity_video_player_0", com.yl.yuliao.R.layout.activity_video_player);
            sKeys.put("layout/activity_visit_0", com.yl.yuliao.R.layout.activity_visit);
            sKeys.put("layout/activity_webview_0", com.yl.yuliao.R.layout.activity_webview);
            sKeys.put("layout/activity_webview_ali_0", com.yl.yuliao.R.layout.activity_webview_ali);
            sKeys.put("layout/activity_yuyin_0", com.yl.yuliao.R.layout.activity_yuyin);
            sKeys.put("layout/dialog_broadcast_0", com.yl.yuliao.R.layout.dialog_broadcast);
            sKeys.put("layout/dialog_broadcast_expression_0", com.yl.yuliao.R.layout.dialog_broadcast_expression);
            sKeys.put("layout/dialog_broadcast_gift_0", com.yl.yuliao.R.layout.dialog_broadcast_gift);
            sKeys.put("layout/dialog_broadcast_log_0", com.yl.yuliao.R.layout.dialog_broadcast_log);
            sKeys.put("layout/dialog_broadcast_menu_0", com.yl.yuliao.R.layout.dialog_broadcast_menu);
            sKeys.put("layout/dialog_broadcast_more_0", com.yl.yuliao.R.layout.dialog_broadcast_more);
            sKeys.put("layout/dialog_broadcast_music_0", com.yl.yuliao.R.layout.dialog_broadcast_music);
            sKeys.put("layout/dialog_broadcast_notice_0", com.yl.yuliao.R.layout.dialog_broadcast_notice);
            sKeys.put("layout/dialog_broadcast_share_0", com.yl.yuliao.R.layout.dialog_broadcast_share);
            sKeys.put("layout/dialog_broadcast_user_0", com.yl.yuliao.R.layout.dialog_broadcast_user);
            sKeys.put("layout/dialog_broadcast_user_more_0", com.yl.yuliao.R.layout.dialog_broadcast_user_more);
            sKeys.put("layout/dialog_broadcast_user_seat_0", com.yl.yuliao.R.layout.dialog_broadcast_user_seat);
            sKeys.put("layout/dialog_broadcast_yes_no_0", com.yl.yuliao.R.layout.dialog_broadcast_yes_no);
            sKeys.put("layout/dialog_comment_0", com.yl.yuliao.R.layout.dialog_comment);
            sKeys.put("layout/dialog_group_gift_0", com.yl.yuliao.R.layout.dialog_group_gift);
            sKeys.put("layout/dialog_invest_0", com.yl.yuliao.R.layout.dialog_invest);
            sKeys.put("layout/dialog_logout_0", com.yl.yuliao.R.layout.dialog_logout);
            sKeys.put("layout/dialog_menu_0", com.yl.yuliao.R.layout.dialog_menu);
            // The last tag whose layout lands in internalGetViewDataBinding1, as internal id 100.
            sKeys.put("layout/dialog_more_0", com.yl.yuliao.R.layout.dialog_more);
            // This tag's layout resolves to internal id 101, the first one handled by
            // internalGetViewDataBinding2.
            sKeys.put("layout/dialog_near_anchor_filters_0", com.yl.yuliao.R.layout.dialog_near_anchor_filters);
            sKeys.put("layout/dialog_pay_0", com.yl.yuliao.R.layout.dialog_pay);
            sKeys.put("layout/dialog_red_packet_0", com.yl.yuliao.R.layout.dialog_red_packet);
            sKeys.put("layout/dialog_red_packet_can_get_0", com.yl.yuliao.R.layout.dialog_red_packet_can_get);
            sKeys.put("layout/dialog_select_pay_type_0", com.yl.yuliao.R.layout.dialog_select_pay_type);
            sKeys.put("layout/dialog_send_broadcast_0", com.yl.yuliao.R.layout.dialog_send_broadcast);
            sKeys.put("layout/dialog_show_animation_0", com.yl.yuliao.R.layout.dialog_show_animation);
            sKeys.put("layout/dialog_sign_0", com.yl.yuliao.R.layout.dialog_sign);
            sKeys.put("layout/fragment_broadcast_game_0", com.yl.yuliao.R.layout.fragment_broadcast_game);
            sKeys.put("layout/fragment_broadcast_gift_0", com.yl.yuliao.R.layout.fragment_broadcast_gift);
            sKeys.put("layout/fragment_broadcast_gift_child_0", com.yl.yuliao.R.layout.fragment_broadcast_gift_child);
            sKeys.put("layout/fragment_broadcast_logs_0", com.yl.yuliao.R.layout.fragment_broadcast_logs);
            sKeys.put("layout/fragment_broadcast_ranking_0", com.yl.yuliao.R.layout.fragment_broadcast_ranking);
            sKeys.put("layout/fragment_broadcast_ranking_cat_0", com.yl.yuliao.R.layout.fragment_broadcast_ranking_cat);
            sKeys.put("layout/fragment_chat_square_0", com.yl.yuliao.R.layout.fragment_chat_square);
            sKeys.put("layout/fragment_data_0", com.yl.yuliao.R.layout.fragment_data);
            sKeys.put("layout/fragment_dynamic_0", com.yl.yuliao.R.layout.fragment_dynamic);
            sKeys.put("layout/fragment_dynamic_all_0", com.yl.yuliao.R.layout.fragment_dynamic_all);
            sKeys.put("layout/fragment_dynamic_attention_0", com.yl.yuliao.R.layout.fragment_dynamic_attention);
            sKeys.put("layout/fragment_fans_0", com.yl.yuliao.R.layout.fragment_fans);
            sKeys.put("layout/fragment_friend_0", com.yl.yuliao.R.layout.fragment_friend);
            sKeys.put("layout/fragment_home_0", com.yl.yuliao.R.layout.fragment_home);
            sKeys.put("layout/fragment_member_centre_0", com.yl.yuliao.R.layout.fragment_member_centre);
            sKeys.put("layout/fragment_message_0", com.yl.yuliao.R.layout.fragment_message);
            sKeys.put("layout/fragment_mine_0", com.yl.yuliao.R.layout.fragment_mine);
            sKeys.put("layout/fragment_nearby_0", com.yl.yuliao.R.layout.fragment_nearby);
            sKeys.put("layout/fragment_onevsone_0", com.yl.yuliao.R.layout.fragment_onevsone);
            sKeys.put("layout/fragment_popularity_0", com.yl.yuliao.R.layout.fragment_popularity);
            sKeys.put("layout/fragment_popularity_range_0", com.yl.yuliao.R.layout.fragment_popularity_range);
            sKeys.put("layout/fragment_recommend_0", com.yl.yuliao.R.layout.fragment_recommend);
            sKeys.put("layout/fragment_red_packet_record_0", com.yl.yuliao.R.layout.fragment_red_packet_record);
            sKeys.put("layout/fragment_relation_0", com.yl.yuliao.R.layout.fragment_relation);
            sKeys.put("layout/fragment_rucksack_0", com.yl.yuliao.R.layout.fragment_rucksack);
            sKeys.put("layout/fragment_search_room_0", com.yl.yuliao.R.layout.fragment_search_room);
            sKeys.put("layout/fragment_search_user_0", com.yl.yuliao.R.layout.fragment_search_user);
            sKeys.put("layout/fragment_store_0", com.yl.yuliao.R.layout.fragment_store);
            sKeys.put("layout/fragment_submission_0", com.yl.yuliao.R.layout.fragment_submission);
            sKeys.put("layout/fragment_support_0", com.yl.yuliao.R.layout.fragment_support);
            sKeys.put("layout/fragment_talk_0", com.yl.yuliao.R.layout.fragment_talk);
            sKeys.put("layout/fragment_video_0", com.yl.yuliao.R.layout.fragment_video);
            sKeys.put("layout/item_all_group_member_0", com.yl.yuliao.R.layout.item_all_group_member);
            sKeys.put("layout/item_appliance_list_0", com.yl.yuliao.R.layout.item_appliance_list);
            sKeys.put("layout/item_apply_friend_0", com.yl.yuliao.R.layout.item_apply_friend);
            sKeys.put("layout/item_atme_0", com.yl.yuliao.R.layout.item_atme);
            sKeys.put("layout/item_biaobai_0", com.yl.yuliao.R.layout.item_biaobai);
            sKeys.put("layout/item_broadcast_administrator_recycler_0", com.yl.yuliao.R.layout.item_broadcast_administrator_recycler);
            sKeys.put("layout/item_broadcast_background_recycler_0", com.yl.yuliao.R.layout.item_broadcast_background_recycler);
            sKeys.put("layout/item_broadcast_cats_recycler_0", com.yl.yuliao.R.layout.item_broadcast_cats_recycler);
            sKeys.put("layout/item_broadcast_gift_number_recycler_0", com.yl.yuliao.R.layout.item_broadcast_gift_number_recycler);
            // The last tag whose layout lands in internalGetViewDataBinding2, as internal id 150.
            sKeys.put("layout/item_broadcast_gift_recycler_0", com.yl.yuliao.R.layout.item_broadcast_gift_recycler);
            // This tag's layout resolves to internal id 151, the first one handled by
            // internalGetViewDataBinding3.
            sKeys.put("layout/item_broadcast_gift_user_recycler_0", com.yl.yuliao.R.layout.item_broadcast_gift_user_recycler);
            sKeys.put("layout/item_broadcast_logs_recycler_0", com.yl.yuliao.R.layout.item_broadcast_logs_recycler);
            sKeys.put("layout/item_broadcast_music_recycler_0", com.yl.yuliao.R.layout.item_broadcast_music_recycler);
            sKeys.put("layout/item_broadcast_on_line_user_recycler_0", com.yl.yuliao.R.layout.item_broadcast_on_line_user_recycler);
            sKeys.put("layout/item_broadcast_ranking_list_0", com.yl.yuliao.R.layout.item_broadcast_ranking_list);
            sKeys.put("layout/item_broadcast_seat_recycler_0", com.yl.yuliao.R.layout.item_broadcast_seat_recycler);
            sKeys.put("layout/item_broadcast_statement_recycler_attention_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_attention);
            sKeys.put("layout/item_broadcast_statement_recycler_common_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_common);
            sKeys.put("layout/item_broadcast_statement_recycler_expression_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_expression);
            sKeys.put("layout/item_broadcast_statement_recycler_join_room_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_join_room);
            sKeys.put("layout/item_broadcast_statement_recycler_notice_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_notice);
            sKeys.put("layout/item_broadcast_statement_recycler_red_picket_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_red_picket);
            sKeys.put("layout/item_broadcast_statement_recycler_welcome_0", com.yl.yuliao.R.layout.item_broadcast_statement_recycler_welcome);
            sKeys.put("layout/item_broadcast_user_btn_recycler_0", com.yl.yuliao.R.layout.item_broadcast_user_btn_recycler);
            sKeys.put("layout/item_broadcast_user_recycler_0", com.yl.yuliao.R.layout.item_broadcast_user_recycler);
            sKeys.put("layout/item_broadcast_user_seat_recycler_0", com.yl.yuliao.R.layout.item_broadcast_user_seat_recycler);
            sKeys.put("layout/item_chat_square_0", com.yl.yuliao.R.layout.item_chat_square);
            sKeys.put("layout/item_comment_second_level_0", com.yl.yuliao.R.layout.item_comment_second_level);
            sKeys.put("layout/item_comments_0", com.yl.yuliao.R.layout.item_comments);
            sKeys.put("layout/item_cp_list_0", com.yl.yuliao.R.layout.item_cp_list);
            sKeys.put("layout/item_data_info_0", com.yl.yuliao.R.layout.item_data_info);
            sKeys.put("layout/item_data_rewards_0", com.yl.yuliao.R.layout.item_data_rewards);
            sKeys.put("layout/item_detail_0", com.yl.yuliao.R.layout.item_detail);
            sKeys.put("layout/item_discount_wood_0", com.yl.yuliao.R.layout.item_discount_wood);
            sKeys.put("layout/item_dynamic_all_0", com.yl.yuliao.R.layout.item_dynamic_all);
            sKeys.put("layout/item_dynamic_comments_detail_0", com.yl.yuliao.R.layout.item_dynamic_comments_detail);
            sKeys.put("layout/item_dynamic_topic_0", com.yl.yuliao.R.layout.item_dynamic_topic);
            sKeys.put("layout/item_dynamic_video_0", com.yl.yuliao.R.layout.item_dynamic_video);
            sKeys.put("layout/item_friend_off_0", com.yl.yuliao.R.layout.item_friend_off);
            sKeys.put("layout/item_friend_on_0", com.yl.yuliao.R.layout.item_friend_on);
            sKeys.put("layout/item_gift_grid_0", com.yl.yuliao.R.layout.item_gift_grid);
            sKeys.put("layout/item_group_gift_recycler_0", com.yl.yuliao.R.layout.item_group_gift_recycler);
            sKeys.put("layout/item_group_member_0", com.yl.yuliao.R.layout.item_group_member);
            sKeys.put("layout/item_head_dynamic_topic_0", com.yl.yuliao.R.layout.item_head_dynamic_topic);
            sKeys.put("layout/item_img_up_0", com.yl.yuliao.R.layout.item_img_up);
            sKeys.put("layout/item_in_room_0", com.yl.yuliao.R.layout.item_in_room);
            sKeys.put("layout/item_member_discounts_gift_recycler_0", com.yl.yuliao.R.layout.item_member_discounts_gift_recycler);
            sKeys.put("layout/item_member_discounts_recycler_0", com.yl.yuliao.R.layout.item_member_discounts_recycler);
            sKeys.put("layout/item_member_gift_recycler_0", com.yl.yuliao.R.layout.item_member_gift_recycler);
            sKeys.put("layout/item_member_rights_recycler_0", com.yl.yuliao.R.layout.item_member_rights_recycler);
            sKeys.put("layout/item_near_anchor_filters_child_recycler_0", com.yl.yuliao.R.layout.item_near_anchor_filters_child_recycler);
            sKeys.put("layout/item_near_anchor_filters_recycler_0", com.yl.yuliao.R.layout.item_near_anchor_filters_recycler);
            sKeys.put("layout/item_nearby_0", com.yl.yuliao.R.layout.item_nearby);
            sKeys.put("layout/item_nearby_recommend_0", com.yl.yuliao.R.layout.item_nearby_recommend);
            sKeys.put("layout/item_persion_video_0", com.yl.yuliao.R.layout.item_persion_video);
            sKeys.put("layout/item_popularity_list_0", com.yl.yuliao.R.layout.item_popularity_list);
            sKeys.put("layout/item_popularity_top_three_0", com.yl.yuliao.R.layout.item_popularity_top_three);
            sKeys.put("layout/item_red_packet_can_get_recycler_0", com.yl.yuliao.R.layout.item_red_packet_can_get_recycler);
            sKeys.put("layout/item_red_packet_get_details_recycler_0", com.yl.yuliao.R.layout.item_red_packet_get_details_recycler);
            // The last tag whose layout lands in internalGetViewDataBinding3, as internal id 200.
            sKeys.put("layout/item_red_packet_record_recycler_0", com.yl.yuliao.R.layout.item_red_packet_record_recycler);
            // This tag's layout resolves to internal id 201, the first one handled by
            // internalGetViewDataBinding4.
            sKeys.put("layout/item_resource_purchase_0", com.yl.yuliao.R.layout.item_resource_purchase);
            sKeys.put("layout/item_rewards_0", com.yl.yuliao.R.layout.item_rewards);
            sKeys.put("layout/item_rewards_grid_0", com.yl.yuliao.R.layout.item_rewards_grid);
            sKeys.put("layout/item_search_anchor_0", com.yl.yuliao.R.layout.item_search_anchor);
            sKeys.put("layout/item_search_user_0", com.yl.yuliao.R.layout.item_search_user);
            sKeys.put("layout/item_search_user_child_0", com.yl.yuliao.R.layout.item_search_user_child);
            sKeys.put("layout/item_second_comment_0", com.yl.yuliao.R.layout.item_second_comment);
            sKeys.put("layout/item_simple_adapter_0", com.yl.yuliao.R.layout.item_simple_adapter);
            sKeys.put("layout/item_strikeup_list_0", com.yl.yuliao.R.layout.item_strikeup_list);
            sKeys.put("layout/item_support_image_0", com.yl.yuliao.R.layout.item_support_image);
            sKeys.put("layout/item_system_message_0", com.yl.yuliao.R.layout.item_system_message);
            // Keys are exact strings, so this entry answers only "layout/item_tab_1v1_0". A tag
            // with different letter case, such as "layout/item_tab_1V1_0", returns 0 from
            // getLayoutId.
            sKeys.put("layout/item_tab_1v1_0", com.yl.yuliao.R.layout.item_tab_1v1);
            sKeys.put("layout/item_tab_chat_square_0", com.yl.yuliao.R.layout.item_tab_chat_square);
            sKeys.put("layout/item_tab_popularity_0", com.yl.yuliao.R.layout.item_tab_popularity);
            sKeys.put("layout/item_video_comment_0", com.yl.yuliao.R.layout.item_video_comment);
            sKeys.put("layout/item_video_player_0", com.yl.yuliao.R.layout.item_video_player);
            sKeys.put("layout/item_video_up_0", com.yl.yuliao.R.layout.item_video_up);
            sKeys.put("layout/item_visit_0", com.yl.yuliao.R.layout.item_visit);
            sKeys.put("layout/shanyan_left_0", com.yl.yuliao.R.layout.shanyan_left);
            sKeys.put("layout/sign_progress_view_0", com.yl.yuliao.R.layout.sign_progress_view);
            sKeys.put("layout/window_pay_0", com.yl.yuliao.R.layout.window_pay);
            // Final key, bringing the map to 222 entries. The last key,
            // "layout/window_photo_picker_0", is the same string accepted by the final case of
            // internalGetViewDataBinding4.
            sKeys.put("layout/window_photo_picker_0", com.yl.yuliao.R.layout.window_photo_picker);
        }
    }
}
