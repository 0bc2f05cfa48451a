/*
 * Runs the app's wallet, store, rucksack, level, task, membership, real-name auth, home feed,
 * nearby, search and matching screens under Robolectric against a local BackendServer, and checks
 * both what the screens show and what the backend's JSON state holds afterwards. Each test starts
 * its own backend in try-with-resources, logs a phone number in through Screens, then opens a
 * screen from an ARouter postcard or a link on the Mine tab. Screens.waitFor polls each expected
 * change up to a wait limit. The private helpers at the end turn a user's taps and reads into
 * lookups of views, list rows, dialogs, toasts and wallet entries.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.activity.mine.ExchangeDetailActivity;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.activity.mine.RucksackActivity;
import com.yl.yuliao.activity.mine.auth.AuthArtificialActivity;
import com.yl.yuliao.activity.mine.auth.AuthMainActivity;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.widget.CustomizeRefreshWebView;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, store, rucksack, levels, tasks, membership, real-name auth and the home tab's jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletHomeJobsTest {

    /**
     * Runs before every test, so each test starts after Screens.resetRouter() rather than from
     * whatever routing an earlier test left.
     */
    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    @Test
    public void pointsExchangeMovesTheBalanceAndShowsInTheDetail() throws Exception {
        // The backend sits in try-with-resources, so it is closed even when an assertion in the
        // block fails.
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity resource = open(ArouteHelper.resource(2));
            // Waits for the balance to load before any tap; tapping earlier would act on an empty
            // screen.
            assertTrue(Screens.waitFor(() -> text(resource, R.id.tv_resource_num).equals("150.0"), 5000));
            tapRow(resource, R.id.rv_rules, "10积分");
            resource.findViewById(R.id.tv_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The shown balance drops from 150.0 to 140.0 for the 10-point row, and no wait is
            // needed here because the toast above already confirmed the exchange finished.
            assertEquals("140.0", text(resource, R.id.tv_resource_num));
            // wallet(...) reads the backend state again on each call, so these checks see the
            // state after the exchange. The diamond count of 60 is the 50 diamonds the other tests
            // read for this user plus the 10 received.
            assertEquals(14000, wallet(backend, 10001).get("score").getAsInt());
            assertEquals(60, wallet(backend, 10001).get("demond").getAsInt());

            // The bar's right button leads to the exchange history, and the new entry must name
            // both sides of the trade.
            resource.findViewById(R.id.bar_right_btn).performClick();
            Activity detail = Screens.launch(Screens.waitForNextActivity(resource, 5000));
            assertEquals(ExchangeDetailActivity.class, detail.getClass());
            assertTrue(Screens.waitFor(() -> Screens.shows(content(detail), "兑换10钻石，消耗10积分"), 5000));
        }
    }

    @Test
    public void buyingDiamondsStopsAtThePaymentAndLeavesTheWallet() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity resource = open(ArouteHelper.resource(1));
            // resource(1) is the diamond screen, where the same user's balance reads "50".
            assertTrue(Screens.waitFor(() -> text(resource, R.id.tv_resource_num).equals("50"), 5000));
            tapRow(resource, R.id.rv_rules, "￥6.0");
            resource.findViewById(R.id.tv_confirm).performClick();
            // The buy request must reach the backend before the pay dialog is handled.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/exchange_demond/buy"), 5000));
            payWithAlipay(backend);
            // Takes the first order in state, which is the one this test just caused. It is still
            // unpaid because the payment never completes.
            JsonObject order = backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals("demond", order.get("kind").getAsString());
            assertFalse(order.get("paid").getAsBoolean());
            // The diamond count stays at 50, so buying only creates an order and never credits the
            // wallet before payment.
            assertEquals(50, wallet(backend, 10001).get("demond").getAsInt());
        }
    }

    @Test
    public void storeBuyLowersGoldAndTheItemShowsInTheRucksack() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity store = open(ArouteHelper.store());
            // Gold starts at 300 for this user.
            assertTrue(Screens.waitFor(() -> text(store, R.id.tv_money).equals("300"), 5000));
            tapRow(store, R.id.rv_store, "粉色猫耳");
            // The row shows the price per period, 200 gold for 3 days, so a purchase should take
            // 300 down to 100.
            assertTrue(Screens.shows(row(store, R.id.rv_store, "粉色猫耳"), "200/3天"));
            buy(store, "粉色猫耳");
            // Traced: 300 gold minus the 200 price gives the 100 checked on screen here and in the
            // backend wallet on the next line.
            assertTrue(Screens.waitFor(() -> text(store, R.id.tv_money).equals("100"), 5000));
            assertEquals(100, wallet(backend, 10001).get("gold").getAsInt());

            // The bar's right button leads to the rucksack, which must now list the bought item.
            store.findViewById(R.id.bar_right_btn).performClick();
            Activity rucksack = Screens.launch(Screens.waitForNextActivity(store, 5000));
            assertEquals(RucksackActivity.class, rucksack.getClass());
            assertTrue(Screens.waitFor(() -> Screens.shows(content(rucksack), "粉色猫耳"), 5000));
        }
    }

    @Test
    public void storeRefusesAnItemTheWalletCannotPay() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity store = open(ArouteHelper.store());
            // Waits for the diamond balance of 50 so the refusal below is judged against a loaded
            // wallet.
            assertTrue(Screens.waitFor(() -> text(store, R.id.tv_zs).equals("50"), 5000));
            buy(store, "星光头像框");
            assertTrue(Screens.waitFor(() -> dialogShows("钻石不足"), 3000));
            // The refusal happens on the device: no buy request reaches the backend and the
            // diamond count is unchanged.
            assertFalse(Screens.called(backend, "/equipment/buy"));
            assertEquals(50, wallet(backend, 10001).get("demond").getAsInt());
        }
    }

    @Test
    public void rucksackPutsAnItemToUse() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity rucksack = open(ArouteHelper.rucksack());
            // Tapping a rucksack row equips it directly; no confirm dialog is involved.
            tapRow(rucksack, R.id.rv_gift, "元老头像框");
            assertTrue(Screens.waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The in-use label comes from the app's string resources, so the check follows
            // whatever text that resource holds.
            String inUse = rucksack.getString(R.string.main_ruck_sack_in_use);
            assertTrue(Screens.waitFor(() -> Screens.shows(row(rucksack, R.id.rv_gift, "元老头像框"), inUse), 5000));
            // The backend records the equipped item on the user; the first entry of "equips" must
            // be the one just used.
            JsonObject equip = backend.user(10001).getAsJsonArray("equips").get(0).getAsJsonObject();
            assertEquals("元老头像框", equip.get("title").getAsString());
        }
    }

    @Test
    public void anExpiredItemCannotBeUsed() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity rucksack = open(ArouteHelper.rucksack());
            tapRow(rucksack, R.id.rv_gift, "圣诞头像框");
            // The expiry is caught on the device, so the equip request is never sent.
            assertTrue(Screens.waitFor(() -> dialogShows("商品已过期"), 3000));
            assertFalse(Screens.called(backend, "/equipment/equip"));
        }
    }

    @Test
    public void levelShowsWhatIsLeftToTheNextLevel() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity level = open(ArouteHelper.level());
            // Seeded exp: online 651 (level 4), wealth 331 (level 3), charm 191 (level 2).
            assertTrue(Screens.waitFor(() -> Screens.shows(content(level), "距离5级还需349经验"), 5000));
            // The first wait already covers loading, so the other two lines are read at once.
            assertTrue(Screens.shows(content(level), "距离4级还需269经验"));
            assertTrue(Screens.shows(content(level), "距离3级还需109经验"));
        }
    }

    @Test
    public void aDoneTaskGivesItsGold() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity tasks = open(ArouteHelper.task());
            // Waits for both the task row and the gold figure, because the shown amount is parsed
            // as an int next and an empty text would fail to parse.
            assertTrue(Screens.waitFor(() -> row(tasks, R.id.rv_noob, "绑定手机号") != null
                    && !text(tasks, R.id.tv_money).isEmpty(), 5000));
            // Reads the gold before claiming, both on screen and in the backend, so the test needs
            // no fixed seed. For example, 300 shown becomes 350 after the task's 50.
            int shown = Integer.parseInt(text(tasks, R.id.tv_money));
            int gold = wallet(backend, 10001).get("gold").getAsInt();
            // The claim is the row's tv_go button, not the row itself.
            row(tasks, R.id.rv_noob, "绑定手机号").findViewById(R.id.tv_go).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(row(tasks, R.id.rv_noob, "绑定手机号"), "已领取"), 5000));
            assertEquals(String.valueOf(shown + 50), text(tasks, R.id.tv_money));
            assertEquals(gold + 50, wallet(backend, 10001).get("gold").getAsInt());
        }
    }

    @Test
    public void buyingMembershipStopsAtThePaymentWithoutMembership() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Logs in, opens the Mine tab and follows its membership link; the next line checks
            // which screen that link opened.
            Activity centre = fromMine(backend, R.id.tv_member);
            assertEquals(MemberCentreActivity.class, centre.getClass());
            assertTrue(Screens.waitFor(() -> Screens.shows(content(centre), "白银会员"), 5000));
            centre.findViewById(R.id.tv_open).performClick();
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/member_card/buy_member_card"), 5000));
            payWithAlipay(backend);
            // After the Alipay step, the order stays unpaid and no membership record is created.
            assertFalse(backend.state().getAsJsonArray("orders").get(0).getAsJsonObject().get("paid").getAsBoolean());
            assertEquals(0, backend.state().getAsJsonArray("members").size());
        }
    }

    /** The member centre is made again when the screen turns, its tiers' pages included. */
    @Test
    public void memberCentreTurnsWithItsTiers() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Builds the centre through an ActivityController with the intent the Mine link
            // produced, because recreate() needs the controller.
            ActivityController<MemberCentreActivity> centre =
                    Robolectric.buildActivity(MemberCentreActivity.class, mineLink(backend, R.id.tv_member)).setup();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(centre.get()), "30.0元/月"), 5000));
            // recreate() tears the activity down and builds it again as on a rotation, and
            // centre.get() then returns the new instance. The price must show again from the
            // rebuilt tier pages.
            centre.recreate();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(centre.get()), "30.0元/月"), 5000));
        }
    }

    @Test
    public void teenagerModeBlocksBuyingMembership() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Sets the user's mode to 1 in backend state before login, which this test expects to
            // put the app in teenager mode.
            backend.user(10001).addProperty("mode", 1);
            Activity centre = fromMine(backend, R.id.tv_member);
            assertEquals(MemberCentreActivity.class, centre.getClass());
            assertTrue(Screens.waitFor(() -> Screens.shows(content(centre), "白银会员"), 5000));
            centre.findViewById(R.id.tv_open).performClick();
            // The toast is read right after the click without waiting, so the block happens on the
            // device.
            assertEquals("青年模式已开启", ShadowToast.getTextOfLatestToast());
            // The condition is never true, so this waits the full limit to give a stray request
            // time to arrive before the next check.
            Screens.waitFor(() -> false, 500);
            assertFalse(Screens.called(backend, "/member_card/buy_member_card"));
        }
    }

    @Test
    public void faceAuthShowsTheLicenceRefusalAndManualAuthAsksForPhotos() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity auth = fromMine(backend, R.id.tv_autonym);
            assertEquals(AuthMainActivity.class, auth.getClass());
            // The licence text is checked before anything is typed, so the refusal appears as soon
            // as the screen loads.
            assertTrue(Screens.waitFor(() -> text(auth, R.id.tv_licence).startsWith("人脸认证不可用"), 3000));
            ((EditText) auth.findViewById(R.id.et_name)).setText("李小语");
            ((EditText) auth.findViewById(R.id.et_id_card)).setText("310101199901011234");
            auth.findViewById(R.id.tv_face_auth).performClick();
            // Face auth with a name and ID filled in still only shows the same refusal as a toast.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("人脸认证不可用"));

            auth.findViewById(R.id.tv_artificial).performClick();
            Activity manual = Screens.launch(Screens.waitForNextActivity(auth, 3000));
            assertEquals(AuthArtificialActivity.class, manual.getClass());
            // The name typed on the main auth screen is carried into the manual auth screen.
            assertEquals("李小语", text(manual, R.id.et_name));
            manual.findViewById(R.id.tv_submit).performClick();
            // Submitting without photos is stopped on the device, so no upload request is sent.
            assertEquals("请上传全部照片", ShadowToast.getTextOfLatestToast());
            assertFalse(Screens.called(backend, "/bd_auth/upload_photo2"));
        }
    }

    @Test
    public void anchorAndCustomerServicePagesOpen() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity anchor = open(ArouteHelper.anchor());
            // Both pages are web views; the title is checked on screen and the URL by suffix, so
            // the backend host does not matter.
            assertTrue(Screens.shows(content(anchor), "成为主播"));
            assertTrue(loadedUrl(anchor).endsWith("/web/be_talker"));
            Activity kefu = open(ArouteHelper.kefu());
            assertTrue(Screens.shows(content(kefu), "客服反馈"));
            assertTrue(loadedUrl(kefu).endsWith("/web/kefu"));
        }
    }

    @Test
    public void homeFeedShowsAnchorsAndTheRechargeBannerOpensRecharge() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Screens.logIn gives the intent of the screen after login, which is launched and cast
            // to MainActivity here.
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            main.findViewById(R.id.tab_home).performClick();
            // Both anchors must show in the home feed before the banner is used.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(main), "晚星") && Screens.shows(content(main), "小鹿"), 5000));
            Banner<?, ?> banner = main.findViewById(R.id.banner);
            // The banner's current page has no view until its pager has laid it out, so this waits
            // for one.
            assertTrue(Screens.waitFor(() -> current(banner) != null, 5000));
            current(banner).performClick();
            Intent next = Screens.waitForNextActivity(main, 3000);
            // The next intent is only inspected, not launched. resource_type 1 is the same value
            // that ArouteHelper.resource(1) uses for the diamond screen.
            assertEquals(MyResourceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("resource_type", 0));
        }
    }

    @Test
    public void nearbyFiltersNarrowTheAnchors() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // Screens.nearby gives the nearby list's view, which is checked after filtering.
            View nearby = Screens.nearby(main);
            main.findViewById(R.id.tv_filter).performClick();
            assertTrue(Screens.waitFor(() -> dialogShows("性别"), 5000));
            // The filter opens as a dialog, so its options are found inside the dialog's window.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Each option is clicked through its list row, since the exact-text label sits inside
            // the row.
            row(find(dialog, "女")).performClick();
            row(find(dialog, "23-27")).performClick();
            dialog.findViewById(R.id.tv_submit).performClick();
            // After filtering by female and 23-27, one anchor shows and another is gone; the third
            // must still be there.
            assertTrue(Screens.waitFor(() -> Screens.shows(nearby, "晚星") && !Screens.shows(nearby, "甜甜"), 5000));
            assertTrue(Screens.shows(nearby, "小鹿"));
        }
    }

    @Test
    public void searchFindsRoomsAndUsers() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Runs the splash screen until it hands off to its next activity before logging in.
            // The resulting intent is not used.
            Screens.waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
            Screens.logIn(backend, "13800000001");
            Activity search = open(ArouteHelper.search());
            ((EditText) search.findViewById(R.id.edit)).setText("晚星");
            search.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(search), "晚星电台"), 5000));
            ViewPager pages = search.findViewById(R.id.view_pager);
            // Switches to the second page, the users tab, after rooms matched on the first.
            pages.setCurrentItem(1);
            // Takes the users page's view from the pager's adapter, and checks it shows the
            // matching user but not the other one.
            View users = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
            assertTrue(Screens.waitFor(() -> Screens.shows(users, "晚星"), 5000));
            assertFalse(Screens.shows(users, "甜甜"));
        }
    }

    @Test
    public void matchingFindsAnOnlineAnchor() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            Activity matching = open(ArouteHelper.match());
            // Waits for the price text, which means the screen's data has loaded before matching
            // is started.
            assertTrue(Screens.waitFor(() -> text(matching, R.id.text_cost).equals("匹配语音通话10钻石/分钟"), 5000));
            matching.findViewById(R.id.btn_match).performClick();
            assertTrue(Screens.waitFor(() -> text(matching, R.id.btn_match).equals("匹配成功"), 5000));
            // A successful match hands off to a single call through RongCallKit.
            Intent call = Screens.waitForNextActivity(matching, 5000);
            assertEquals(io.rong.callkit.RongCallKit.ACTION_SINGLE_CALL, call.getAction());
            // The call's target id is parsed as a backend user id. That user must be an online
            // anchor of type 2.
            JsonObject anchor = backend.user(Integer.parseInt(call.getStringExtra(io.rong.callkit.RongCallKit.EXTRA_TARGET_ID)));
            assertEquals(2, anchor.get("type").getAsInt());
            assertTrue(anchor.get("online").getAsBoolean());
        }
    }

    @Test
    public void matchingWithNoAnchorOnlineCanBeTriedAgain() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Marks every user in backend state offline before login, so matching has no anchor to
            // find.
            for (com.google.gson.JsonElement user : backend.state().getAsJsonArray("users")) {
                user.getAsJsonObject().addProperty("online", false);
            }
            Screens.logIn(backend, "13800000001");
            Activity matching = open(ArouteHelper.match());
            assertTrue(Screens.waitFor(() -> text(matching, R.id.text_cost).equals("匹配语音通话10钻石/分钟"), 5000));
            // Keeps the button's idle text, so the test can see it come back after a failed match.
            String idle = text(matching, R.id.btn_match);
            matching.findViewById(R.id.btn_match).performClick();
            // Waits until the match request has been made and the button shows its idle text
            // again. It must also stay clickable so the user can retry.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/user_video/match_user") && text(matching, R.id.btn_match).equals(idle), 5000));
            assertTrue(matching.findViewById(R.id.btn_match).isClickable());
        }
    }

    @Test
    public void matchingWithTooFewDiamondsAsksToRecharge() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Logs in as another seeded phone number, whose diamonds this test expects to be too
            // few for a match.
            Screens.logIn(backend, "13800000004");
            Activity matching = open(ArouteHelper.match());
            assertTrue(Screens.waitFor(() -> text(matching, R.id.text_cost).equals("匹配语音通话10钻石/分钟"), 5000));
            matching.findViewById(R.id.btn_match).performClick();
            // Checked without a wait, so the balance check happens on the device before any match
            // request; the last line confirms that request never happened.
            assertTrue(dialogShows("余额不足，是否现在前往充值？"));
            // Confirming the dialog leads to the recharge screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            Intent next = Screens.waitForNextActivity(matching, 3000);
            assertEquals(MyResourceActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(Screens.called(backend, "/user_video/match_user"));
        }
    }

    /** Within three days of registering, the offer on Main orders the beginner card at its 9.9. */
    @Test
    public void beginnerOfferIsOrderedAtItsOwnPrice() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Sets create_time to one hour before now, in epoch seconds, so the account falls
            // within the three-day window.
            backend.user(10001).addProperty("create_time", System.currentTimeMillis() / 1000 - 3600);
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // The offer is a VipView added straight to the window manager rather than to an
            // activity's layout. Its shadow lists all added views so the test can find and tap it.
            org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(main.getSystemService(android.content.Context.WINDOW_SERVICE));
            assertTrue(Screens.waitFor(() -> windows.getViews().stream().anyMatch(v -> v instanceof com.yl.yuliao.widget.VipView), 5000));
            windows.getViews().stream().filter(v -> v instanceof com.yl.yuliao.widget.VipView).findFirst().get().findViewById(R.id.ll_all).performClick();
            Activity offer = Screens.launch(Screens.waitForNextActivity(main, 5000));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(offer), "新人专享"), 5000));
            offer.findViewById(R.id.ll_open).performClick();
            assertTrue(Screens.waitFor(() -> payDialog() != null, 5000));
            // Both the pay dialog and the backend order must carry 9.9; the order is compared with
            // a tolerance of 0.001.
            assertTrue(Screens.shows(payDialog().findViewById(R.id.tv_money), "9.9"));
            JsonObject order = backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals(9.9, order.get("money").getAsDouble(), 0.001);
            assertFalse(order.get("paid").getAsBoolean());
        }
    }

    /** A home feed card opens its video in the player, where a like is counted. */
    @Test
    public void homeFeedCardOpensThePlayerWhereALikeCounts() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            main.findViewById(R.id.tab_home).performClick();
            assertTrue(Screens.waitFor(() -> row(main, R.id.rv_support_video, "晚星") != null, 5000));
            // The card opens through its constant view, not the row.
            row(main, R.id.rv_support_video, "晚星").findViewById(R.id.constant).performClick();
            Activity player = Screens.launch(Screens.waitForNextActivity(main, 5000));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(player), "睡前故事：小王子（上）"), 5000));
            assertTrue(Screens.shows(content(player), "晚星"));
            player.findViewById(R.id.iv_love).performClick();
            // A like shows as 1 on screen.
            assertTrue(Screens.waitFor(() -> "1".equals(text(player, R.id.tv_love_count)), 5000));
            assertEquals(1, backend.state().getAsJsonArray("video_thumbs").size());
            // The backend records the like twice: as one entry in video_thumbs and in thumb_times
            // of the third seeded video.
            assertEquals(1, backend.state().getAsJsonArray("videos").get(2).getAsJsonObject().get("thumb_times").getAsInt());
        }
    }

    // --- what a user's hands and eyes do on these screens ---

    /** Logs in as 小语 and taps a link on the Mine tab. */
    private static Activity fromMine(BackendServer backend, int link) throws Exception {
        // Launches the intent that mineLink returns.
        return Screens.launch(mineLink(backend, link));
    }

    /** Logs in as 小语, taps a link on the Mine tab and gives the screen's intent. */
    private static Intent mineLink(BackendServer backend, int link) throws Exception {
        // Every test that uses this logs in as the same phone number.
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
        main.findViewById(R.id.tab_mine).performClick();
        // Waits for user 10001's ID on the Mine tab, so the profile has loaded before the link is
        // tapped. The intent the tap starts is returned without launching it.
        assertTrue(Screens.waitFor(() -> Screens.shows(content(main), "ID：10001"), 5000));
        main.findViewById(link).performClick();
        return Screens.waitForNextActivity(main, 5000);
    }

    private static Activity open(Postcard route) throws Exception {
        // Postcard::navigation runs inside start, which then collects the activity it started.
        return start(route::navigation);
    }

    private static Activity start(Runnable opener) throws Exception {
        // The opener must start an activity itself. The intent is then picked up with no source
        // activity passed, checked to be non-null, and launched.
        opener.run();
        Intent next = Screens.waitForNextActivity(null, 5000);
        assertNotNull(next);
        return Screens.launch(next);
    }

    private static View content(Activity activity) {
        // android.R.id.content is the activity's content root, so text searches cover the whole
        // visible layout.
        return activity.findViewById(android.R.id.content);
    }

    private static String text(Activity activity, int id) {
        // Expects the id to name a TextView; another kind of view fails on the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text, or null. */
    private static View row(Activity activity, int listId, String text) {
        // Only child views the list has laid out are searched, so a row scrolled off screen is not
        // found. A missing list gives null.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapRow(Activity activity, int listId, String text) throws InterruptedException {
        // The expected text is the assertion message, so a failure names the row that never
        // showed.
        assertTrue(text, Screens.waitFor(() -> row(activity, listId, text) != null, 5000));
        // The row is looked up again after the wait because the list may have rebuilt its views
        // meanwhile.
        row(activity, listId, text).performClick();
    }

    private static void buy(Activity store, String title) throws InterruptedException {
        // The order of steps is selection, then the row's constant view, then the buy button, then
        // yes on the confirm dialog. The dialog must already show when checked, since there is no
        // wait.
        tapRow(store, R.id.rv_store, title);
        row(store, R.id.rv_store, title).findViewById(R.id.constant).performClick();
        store.findViewById(R.id.tv_buy).performClick();
        assertTrue(dialogShows("是否购买该商品"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    private static void payWithAlipay(BackendServer backend) throws InterruptedException {
        // Waits for the pay dialog, picks Alipay, taps pay, and then expects the pre-order request
        // for Alipay at the backend.
        assertTrue(Screens.waitFor(() -> payDialog() != null, 5000));
        Dialog pay = payDialog();
        ((RadioButton) pay.findViewById(R.id.pay_ali)).setChecked(true);
        pay.findViewById(R.id.tv_buy).performClick();
        assertTrue(Screens.waitFor(() -> Screens.called(backend, "/order/pre_ali"), 5000));
        // The Alipay SDK gets the order; this device has no Alipay app, which the app tells.
        assertTrue(Screens.waitFor(() -> "请先安装支付宝".equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    private static Dialog payDialog() {
        // Searches every shown dialog for the one holding the Alipay option, so it is found even
        // when another dialog was shown later. Gives null if none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.pay_ali) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean dialogShows(String text) {
        // Looks only at the latest dialog, and only while it shows, searching its whole window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Screens.shows(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View root, String text) {
        // Depth-first search for a TextView whose whole text equals the given text. The first
        // match in child order wins, and null means none.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that holds the view. */
    private static View row(View view) {
        // Walks up until the parent is a RecyclerView, so the view must sit inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View current(Banner<?, ?> banner) {
        // ViewPager2's first child is its internal RecyclerView. The holder at the current item is
        // null until that page is laid out, and then null is returned.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    private static String loadedUrl(Activity activity) {
        CustomizeRefreshWebView web = activity.findViewById(R.id.webview);
        // Reads the URL last handed to the inner WebView through its Robolectric shadow.
        return shadowOf(web.getWebView()).getLastLoadedUrl();
    }

    private static JsonObject wallet(BackendServer backend, int userId) {
        // Wallets are keyed by the user id as a string, for example "10001".
        return backend.state().getAsJsonObject("wallets").getAsJsonObject(String.valueOf(userId));
    }
}
