/*
 * Starts the process-wide services as the app launches and gives static access to them. onCreate
 * first sets the static instance, writes ARouter's route cache and initialises ARouter, then
 * starts RongCloud IM with its receive listener and info providers, then Umeng. The static
 * instance backs getInstance and getContext, which other classes use for resources and
 * preferences. The receive listener posts EventBus events and fills the static broadcastList; the
 * Agora worker thread is created on the first getWorkerThread call.
 */
package com.yl.yuliao.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.umeng.commonsdk.UMConfigure;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.im_group.GroupBean;
import com.yl.yuliao.event.BeCPEvent;
import com.yl.yuliao.event.MessageEvent;
import com.yl.yuliao.event.ReceiveGiftEvent;
import com.yl.yuliao.event.badge.UpdateMessageBadgeEvent;
import com.yl.yuliao.event.chat.ImSetAdminEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.rongcloud.MyExtensionModule;
import com.yl.yuliao.rongcloud.message.BeCPMessage;
import com.yl.yuliao.rongcloud.message.GiftMessage;
import com.yl.yuliao.rongcloud.message.GiveGiftMessage;
import com.yl.yuliao.rongcloud.message.ImSetAdminMessage;
import com.yl.yuliao.rongcloud.message.OpenBonousMessage;
import com.yl.yuliao.rongcloud.message.RoomBroadcastMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.agutil.WorkerThread;
import com.yl.yuliao.widget.SuspendBroadcastView;
import com.yl.yuliao.widget.SuspendGiveGiftView;
import com.yl.yuliao.widget.SuspendOpenBonousView;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Application: sets up routing and the Agora worker at start, and keeps what the screens share.
 */
public class AppClient extends Application {

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static AppClient instance;

    /** City broadcasts received and not yet shown by SuspendBroadcastView. */
    public static List<RoomBroadcastMessage> broadcastList = new ArrayList<>();

    /**
     * Created lazily by getWorkerThread and kept for the life of the process.
     */
    private WorkerThread mWorkerThread;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so anything run in the rest of onCreate, or later, can use getInstance
        // and getContext.
        instance = this;
        // Must come before ARouter.init, because init reads the cache that this step writes.
        registerRoutes();
        ARouter.init(this);
        startIm();
        // preInit and init get the same Umeng key and the same channel, taken from AppUtil.
        UMConfigure.preInit(this, getString(R.string.umeng_app_key), getChannelName(this));
        UMConfigure.init(this, getString(R.string.umeng_app_key), getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * RongCloud IM with the app's message types and plugins (MyExtensionModule), and one listener
     * for everything received: the message tab's badge and lists, gifts, CP requests, group admin
     * changes, city broadcasts and gift banners.
     */
    private void startIm() {
        // The kit is initialised before the extension module and the listeners are registered with
        // it.
        RongIM.init(this, getString(R.string.rong_app_key));
        MyExtensionModule module = new MyExtensionModule();
        module.getContext(this);
        RongExtensionManager.getInstance().registerExtensionModule(module);
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // Messages with direction SEND are skipped entirely: no events, no badge update,
                // no banner.
                if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                    return false;
                }
                MessageContent content = message.getContent();
                // These two events go out for every received message, whatever its type, before
                // the type checks below.
                EventBus.getDefault().post(new MessageEvent());
                EventBus.getDefault().post(new UpdateMessageBadgeEvent(false));
                if (content instanceof GiftMessage) {
                    EventBus.getDefault().post(new ReceiveGiftEvent(message.getSenderUserId(), ((GiftMessage) content).getUrl()));
                } else if (content instanceof BeCPMessage) {
                    EventBus.getDefault().post(new BeCPEvent(message.getSenderUserId()));
                } else if (content instanceof ImSetAdminMessage) {
                    EventBus.getDefault().post(new ImSetAdminEvent((ImSetAdminMessage) content));
                } else if (content instanceof RoomBroadcastMessage) {
                    // The broadcast is appended to the shared static list before show is called.
                    broadcastList.add((RoomBroadcastMessage) content);
                    SuspendBroadcastView.getInstance().show();
                } else if (content instanceof GiveGiftMessage) {
                    // Gift banners get a new view for each message, unlike the single broadcast
                    // view.
                    SuspendGiveGiftView view = SuspendGiveGiftView.newInstance();
                    view.setMessage((GiveGiftMessage) content);
                    view.show();
                } else if (content instanceof OpenBonousMessage) {
                    SuspendOpenBonousView view = SuspendOpenBonousView.newInstance();
                    view.setMessage((OpenBonousMessage) content);
                    view.show();
                }
                // false is returned on every path.
                return false;
            }
        });
        registerInfoProviders();
    }

    /**
     * Names the IM kit shows (senders, conversation titles, the room invite) for users and groups it
     * has not cached: asked from the server, the cache is refreshed when the answer comes.
     */
    private void registerInfoProviders() {
        // The kit's string id is parsed as an int for the server call.
        RongIM.setUserInfoProvider(userId -> {
            UserModel.getInstance().getInfo(Integer.parseInt(userId), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
                @Override
                public void onSuccessResponse(PersonalInfoBean bean) {
                    // Only a successful answer with info updates the cache; failures are ignored
                    // and the kit keeps what it has.
                    if (bean.isRet() && bean.getInfo() != null) {
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, bean.getInfo().getUser_nicename(), Uri.parse(bean.getInfo().getAvatar())));
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                }
            });
            // Returning null gives the kit nothing for now; the name appears once
            // refreshUserInfoCache runs with the server's answer.
            return null;
        }, true);
        RongIM.setGroupInfoProvider(groupId -> {
            ImGroupModel.getInstance().getInfo(groupId, new HttpAPIModel.HttpAPIListener<GroupBean>() {
                @Override
                public void onSuccessResponse(GroupBean bean) {
                    if (bean.isRet() && bean.getInfo() != null) {
                        // The group's title and thumb become its name and portrait in the kit's
                        // cache.
                        RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, bean.getInfo().getTitle(), Uri.parse(bean.getInfo().getThumb())));
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                }
            });
            // As for users: no info now, the cache is refreshed asynchronously.
            return null;
        }, true);
    }

    /**
     * The route table is in the code (aroute classes), and no APK is scanned for it here: its
     * classes go into ARouter's route cache, which ARouter.init reads for this version.
     */
    private void registerRoutes() {
        try {
            // The installed version name and code are stored with the routes.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> routes = new HashSet<>();
            for (String name : new String[]{"Root$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                // Each name gets the same prefix: "Root$$app" becomes ROUTE_ROOT_PAKCAGE +
                // ".ARouter$$Root$$app".
                routes.add(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$" + name);
            }
            // apply updates the in-memory preferences at once and writes to disk later, so
            // ARouter.init, called right after, already sees these values.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package not being found is treated as fatal, so start-up stops here.
            throw new IllegalStateException(e);
        }
    }

    public static AppClient getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Fails with a NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public static String getChannelName(Context context) {
        return AppUtil.getChannelName(context);
    }

    /** Qiniu uploads go to the upload host that the qiniu_upload_host setting names. */
    public static Configuration getConfig() {
        String host = getContext().getString(R.string.qiniu_upload_host);
        // Uploads use a fixed zone holding just that one host, over plain HTTP.
        return new Configuration.Builder().useHttps(false).zone(new FixedZone(new String[]{host})).build();
    }

    public synchronized WorkerThread getWorkerThread() {
        // synchronized with this check, so two threads can never create two workers.
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            // The first caller waits here in waitForReady before getting the worker; later calls
            // return the same worker at once.
            mWorkerThread.waitForReady();
        }
        return mWorkerThread;
    }

    public void closeAllActivity() {
        Activity activity;
        // Each activity is removed from the stack before finish, which is what moves the loop on;
        // finish alone would leave it as the last one until its onDestroy runs.
        while ((activity = ActivityUtil.getInstance().getLastActivity()) != null) {
            ActivityUtil.getInstance().removeActivity(activity);
            activity.finish();
        }
    }
}
