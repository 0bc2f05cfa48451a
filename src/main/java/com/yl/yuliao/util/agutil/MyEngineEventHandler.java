/*
 * Routes callbacks from the Agora RTC engine and the RTM client and channel to every
 * AGEventHandler the app has registered. Each callback object is a public final field that other
 * code hands to the SDK. Most callbacks log through LogUtils and then forward to each registered
 * handler, but some only log and onRtcStats does nothing at all. The only shared state written
 * here is mConfig.mUid, set when a channel join succeeds. Nothing is buffered, so a handler hears
 * only events that arrive while it is registered.
 */
package com.yl.yuliao.util.agutil;

import android.content.Context;

import com.yl.yuliao.util.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventHandler {
    private final Context mContext;
    /**
     * Shared config object; onJoinChannelSuccess overwrites its mUid, so other code reading that
     * config sees the uid the engine assigned.
     */
    private final EngineConfig mConfig;

    /**
     * Stores both references as given; no callback runs here, and dispatch depends only on what is
     * later added through addEventHandler.
     */
    public MyEngineEventHandler(Context ctx, EngineConfig config) {
        mContext = ctx;
        mConfig = config;
    }

    /**
     * Used as a concurrent set: only the keys matter and every value is 0. Iterating its keySet is
     * weakly consistent, so adding or removing a handler while an SDK thread is dispatching does
     * not throw ConcurrentModificationException, but that dispatch may or may not include the
     * change.
     */
    private final ConcurrentHashMap<AGEventHandler, Integer> mEventHandlerList = new ConcurrentHashMap<>();

    /**
     * Registering the same handler twice leaves one entry, since keys are matched by equals and
     * hashCode, so it is still notified once per event. A null handler makes ConcurrentHashMap
     * throw NullPointerException.
     */
    public void addEventHandler(AGEventHandler handler) {
        this.mEventHandlerList.put(handler, 0);
    }

    /**
     * A single remove fully unregisters the handler, however many times it was added; removing an
     * unknown handler has no effect.
     */
    public void removeEventHandler(AGEventHandler handler) {
        this.mEventHandlerList.remove(handler);
    }

    private static final String Tag = "ATT";


    /**
     * RTC engine callbacks. Every forwarding loop reads the handler set at the moment the SDK
     * calls in.
     */
    public final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The mask turns the signed int uid into its unsigned long value for the log only,
            // e.g. uid -1 prints as 4294967295. The raw signed int is what gets stored and
            // forwarded.
            LogUtils.e(Tag, "onJoinChannelSuccess " + "房间号：" + channel + " UID：" + (uid & 0xFFFFFFFFL) + "加入  " + elapsed);
            // This runs before handlers are notified, so a handler reading the config inside
            // onJoinChannelSuccess already sees the new uid.
            mConfig.mUid = uid;
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Rejoin, leave, remote user join, last-mile quality and warning events are only
            // logged; handlers are never told about them.
            LogUtils.e(Tag, "onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            LogUtils.e(Tag, "onLeaveChannel  " + "离开房间");
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            LogUtils.e(Tag, "onClientRoleChanged  " + "角色改变：" + oldRole + "  " + newRole);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtils.e(Tag, "onUserJoined " + " UID：" + (uid & 0xFFFFFFFFL) + "主播加入  " + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.e(Tag, "onUserOffline " + " UID：" + (uid & 0xFFFFFFFFL) + "主播离开  " + reason);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onUserOffline(uid, reason);
            }
        }

        // Both onConnectionLost and onConnectionInterrupted send the same app error
        // NO_NETWORK_CONNECTION, so a handler cannot tell the two apart from this callback.
        @Override
        public void onConnectionLost() {
            LogUtils.e(Tag, "onConnectionLost");
            for (AGEventHandler handler : mEventHandlerList.keySet())
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_APP_ERROR, ConstantApp.AppError.NO_NETWORK_CONNECTION);
        }

        @Override
        public void onConnectionInterrupted() {
            LogUtils.e(Tag, "onConnectionInterrupted");
            for (AGEventHandler handler : mEventHandlerList.keySet())
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_APP_ERROR, ConstantApp.AppError.NO_NETWORK_CONNECTION);
        }

        @Override
        public void onError(int err) {
            LogUtils.e(Tag, "onError " + "错误信息：" + err);

            // Handlers get the numeric code together with the SDK's readable description from
            // RtcEngine.getErrorDescription.
            for (AGEventHandler handler : mEventHandlerList.keySet())
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err, RtcEngine.getErrorDescription(err));
        }

        @Override
        public void onRtcStats(RtcStats stats) {
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            // uid 0 reports the local user's own network quality
            if (uid == 0) {
                // Quality reports for any nonzero uid are dropped without logging or forwarding.
                LogUtils.e(Tag, "onNetworkQuality " + "UID：" + uid + " 网络上行质量：" + txQuality + " 网络下行质量：" + rxQuality);

                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onNetworkQuality(uid, txQuality, rxQuality);
                }
            }

        }

        @Override
        public void onLastmileQuality(int quality) {
            LogUtils.e(Tag, "onLastmileQuality " + quality);
        }

        // Network type changes go to a dedicated handler method rather than the generic extra
        // callback.
        @Override
        public void onNetworkTypeChanged(int type) {
            LogUtils.e(Tag, "onNetworkTypeChanged " + "当前网络类型" + type);

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onNetworkTypeChanged(type);
            }
        }

        @Override
        public void onWarning(int warn) {
            LogUtils.e(Tag, "onWarning " + warn);
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            // Sent on every report without logging. The arguments go through the varargs
            // onExtraCallback in the order uid, quality, delay, lost, with the shorts boxed.
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_AUDIO_QUALITY, uid, quality, delay, lost);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            LogUtils.e(Tag, "onAudioRouteChanged " + routing);
            for (AGEventHandler handler : mEventHandlerList.keySet())
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED, routing);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            LogUtils.e(Tag, "onAudioMixingStateChanged " + "背景音乐状态改变" + state + "    " + reason);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onAudioMixingStateChanged(state, reason);
            }
        }

        // A null speakers array returns early, so handlers never receive a null array. The cast to
        // Object passes the whole array as one varargs element instead of letting the array become
        // the argument list itself.
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers == null) {
                return;
            }
            for (AGEventHandler handler : mEventHandlerList.keySet())
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_SPEAKER_STATS, (Object) speakers);
        }
    };

    /**
     * RTM client listener. Only peer text messages reach handlers; connection state, peer image
     * and file messages, media progress, token expiry and peer online status are logged only.
     */
    public final RtmClientListener mRtmClientListener = new RtmClientListener() {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            LogUtils.e(Tag, "onLoginConnectionStateChanged " + "rtm与sdk开始连接：" + state + " " + reason);
            LogUtils.e(Tag, "onConnectionStateChanged " + "rtm与sdk开始连接：" + state + " " + reason);
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            // rtmMessage is dereferenced for the log before forwarding, so a null message would
            // throw here and no handler would be called.
            LogUtils.e(Tag, "onMessageReceived " + "点对点消息：" + rtmMessage.getText() + " " + peerId);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onMessageReceived(rtmMessage, peerId);
            }
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
            LogUtils.e(Tag, "onImageMessageReceivedFromPeer " + "点对点图片消息：" + rtmImageMessage.getText() + " " + peerId);
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
            LogUtils.e(Tag, "onFileMessageReceivedFromPeer " + "点对点文件消息：" + rtmFileMessage.getText() + " " + peerId);
        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
            LogUtils.e(Tag, "onMediaUploadingProgress " + "文件、图片上传进度进度：" + progress.toString() + " " + requestId);
        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
            LogUtils.e(Tag, "onMediaDownloadingProgress " + "文件、图片下载进度进度：" + progress.toString() + " " + requestId);
        }

        @Override
        public void onTokenExpired() {
            LogUtils.e(Tag, "onTokenExpired  " + "（SDK 断线重连时触发）当前使用的 RTM Token 已超过 24 小时的签发有效期。");
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
            LogUtils.e(Tag, "onPeersOnlineStatusChanged " + "被订阅用户在线状态改变：" + map.toString());
        }
    };

    /**
     * Generic Void result callback. A success is reported through onSeatBannedMicrophoneSuccess,
     * and the Void argument can only be null. A failure goes to the shared onFailure.
     */
    public final ResultCallback<Void> mResultCallback = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtils.e(Tag, "onSuccess " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onSeatBannedMicrophoneSuccess(aVoid);
            }
        }

        // Several callbacks here share onFailure, so a handler cannot tell from that call alone
        // which operation failed.
        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailure " + "错误信息" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }

    };

    /**
     * Result callback for logout. Success goes to onLogoutSuccess and failure to the shared
     * onFailure.
     */
    public final ResultCallback<Void> mLogoutResultCallback = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtils.e(Tag, "onLogoutSuccess " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onLogoutSuccess(aVoid);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onLogoutSuccess " + "错误信息" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }

    };
    /**
     * Login results. Unlike most callbacks here, failures go to a dedicated onLoginFailure rather
     * than the shared onFailure.
     */
    public final ResultCallback<Void> mResultCallbackLogin = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtils.e(Tag, "onLoginSuccess " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onLoginSuccess(aVoid);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onLoginFailure " + "错误信息" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onLoginFailure(errorInfo);
            }
        }

    };
    /**
     * Results of joining an RTM channel. Success and failure each have their own handler methods,
     * so join failures are kept separate from the shared onFailure path.
     */
    public final ResultCallback<Void> mResultCallbackJoinRtmChannel = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtils.e(Tag, "onSuccessJoinRtmChannel " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onJoinRtmChannelSuccess(aVoid);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailureJoinRtmChannel " + "错误信息" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onJoinRtmChannelFailure(errorInfo);
            }
        }

    };
    /**
     * Channel attribute result whose success list is passed unchanged to
     * onSeatBannedMicrophoneSuccess, the same method mResultCallback uses with a null argument.
     * Handlers must therefore accept both a list and null there.
     */
    public final ResultCallback<List<RtmChannelAttribute>> mSeatBannedMicrophoneAttribute = new ResultCallback<List<RtmChannelAttribute>>() {
        @Override
        public void onSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
            LogUtils.e(Tag, "onSuccessRtmChannelAttribute " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onSeatBannedMicrophoneSuccess(rtmChannelAttributes);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailureRtmChannelAttribute  " + "错误信息：" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }
    };

    /**
     * Attribute list result that goes to onBannedToPostSuccess; failures fall back to the shared
     * onFailure.
     */
    public final ResultCallback<List<RtmChannelAttribute>> mBannedToPostAttribute = new ResultCallback<List<RtmChannelAttribute>>() {
        @Override
        public void onSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
            LogUtils.e(Tag, "onBannedToPostAttribute " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onBannedToPostSuccess(rtmChannelAttributes);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailureRtmChannelAttribute  " + "错误信息：" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }
    };

    /**
     * Attribute list result that goes to onLastGiftSuccess, passed on unchanged. Failure handling
     * is the same shared onFailure path as the other attribute callbacks.
     */
    public final ResultCallback<List<RtmChannelAttribute>> mLastGiftAttribute = new ResultCallback<List<RtmChannelAttribute>>() {
        @Override
        public void onSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
            LogUtils.e(Tag, "onLastGiftAttribute " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onLastGiftSuccess(rtmChannelAttributes);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailureRtmChannelAttribute  " + "错误信息：" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }
    };

    /**
     * Attribute list result that goes to onBannedToPostUpdateSuccess, separate from the plain
     * banned-to-post result above.
     */
    public final ResultCallback<List<RtmChannelAttribute>> mBannedToPostUpdateAttribute = new ResultCallback<List<RtmChannelAttribute>>() {
        @Override
        public void onSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
            LogUtils.e(Tag, "onBannedToPostUpdateAttribute " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onBannedToPostUpdateSuccess(rtmChannelAttributes);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onFailureRtmChannelAttribute  " + "错误信息：" + errorInfo);
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }
    };

    /**
     * Result of setting local user attributes. It carries no data, so handlers get the null Void
     * value.
     */
    public final ResultCallback<Void> mLocalUserAttributesResultCallback = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtils.e(Tag, "onLocalUserAttributesSuccess " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onLocalUserAttributesSuccess(aVoid);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onLocalUserAttributesFailure " + "错误信息" + errorInfo);

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFailure(errorInfo);
            }
        }
    };

    /**
     * Result carrying a list of RtmAttribute rather than channel attributes. Failures go to the
     * dedicated onHouseOwnerFailure.
     */
    public final ResultCallback<List<RtmAttribute>> mHouseOwnerResultCallback = new ResultCallback<List<RtmAttribute>>() {
        @Override
        public void onSuccess(List<RtmAttribute> rtmAttributes) {
            LogUtils.e(Tag, "onHouseOwnerSuccess " + "成功");
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onHouseOwnerSuccess(rtmAttributes);
            }
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(Tag, "onHouseOwnerFailure " + "错误信息" + errorInfo);

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onHouseOwnerFailure(errorInfo);
            }
        }
    };
    /**
     * RTM channel listener. Every one of its callbacks forwards to handlers after logging.
     */
    public final RtmChannelListener mRtmChannelListener = new RtmChannelListener() {

        @Override
        public void onMemberCountUpdated(int i) {
            LogUtils.e(Tag, "onMemberCountUpdated  " + "当前房间人数：" + i);

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onMemberCountUpdated(i);
            }
        }

        // The size check keeps an empty list from failing at get(size - 1), where it would throw
        // IndexOutOfBoundsException. An empty list is still forwarded, so handlers must cope with
        // it. For a list of three attributes, the log shows the last updater of the element at
        // index 2.
        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            if (list.size() > 0) {
                LogUtils.e(Tag, "onAttributesUpdated   " + "最后更新频道：" + list.get(list.size() - 1).getLastUpdateUserId());
            }

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onAttributesUpdated(list);
            }
        }

        // This overload takes the sending RtmChannelMember, while the client listener's overload
        // takes a peer id String, so handlers tell channel messages from peer messages by the
        // overload that is called.
        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            LogUtils.e(Tag, "onMessageReceived: " + "内容：" + rtmMessage.getText()
                    + "  房间号：" + rtmChannelMember.getChannelId()
                    + " UID：" + rtmChannelMember.getUserId());

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onMessageReceived(rtmMessage, rtmChannelMember);
            }
        }

        // Image and file channel messages log the file name rather than the text.
        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
            LogUtils.e(Tag, "onMessageReceived: " + "内容：" + rtmImageMessage.getFileName()
                    + "  房间号：" + rtmChannelMember.getChannelId()
                    + " UID：" + rtmChannelMember.getUserId());

            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onImageMessageReceived(rtmImageMessage, rtmChannelMember);
            }
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {
            LogUtils.e(Tag, "onMessageReceived: " + "内容：" + rtmFileMessage.getFileName()
                    + "  房间号：" + rtmChannelMember.getChannelId()
                    + " UID：" + rtmChannelMember.getUserId());
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onFileMessageReceived(rtmFileMessage, rtmChannelMember);
            }
        }

        // Member join and leave events each go to their own handler methods. The member's channel
        // id and user id are read for the log before forwarding, so a null member would throw
        // before any handler is called.
        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            LogUtils.e(Tag, "onMemberJoined  " + "房间号：" + rtmChannelMember.getChannelId() + " UID：" + rtmChannelMember.getUserId());
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onMemberJoined(rtmChannelMember);
            }
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            LogUtils.e(Tag, "onMemberLeft   " + "房间号：" + rtmChannelMember.getChannelId() + " UID：" + rtmChannelMember.getUserId());
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onMemberLeft(rtmChannelMember);
            }
        }
    };

}
