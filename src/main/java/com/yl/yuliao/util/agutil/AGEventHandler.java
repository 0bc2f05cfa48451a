/*
 * Callback contract for the Agora audio and messaging layers. It covers joining a channel, peer
 * and channel messages, member changes, channel attributes, login and logout results, and audio
 * and network events. The EVENT_TYPE constants are type codes for the generic onExtraCallback,
 * whose varargs data travels with that type.
 */
package com.yl.yuliao.util.agutil;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.util.List;

/**
 *    声网回调
 */
public interface AGEventHandler {

    /**
     * The codes are not contiguous, so a handler should switch on these names rather than on a
     * range.
     */
    int EVENT_TYPE_ON_SPEAKER_STATS = 8;

    int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;

    int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9;

    int EVENT_TYPE_ON_AUDIO_QUALITY = 10;

    int EVENT_TYPE_ON_APP_ERROR = 13;
    int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18;

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /**
     * Type is compared with the EVENT_TYPE constants above, and the number and order of items in
     * data depend on that type.
     */
    void onExtraCallback(final int type, final Object... data);


    /**
     * The overloads differ by sender: peerId is for a direct message, and fromMember is for a
     * message from a channel member.
     */
    void onMessageReceived(RtmMessage message, String peerId);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember);


    void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember);


    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);

    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    /**
     * The Void parameter matches an RTM result callback that carries no success value.
     */
    void onLoginSuccess(Void unused);

    void onLoginFailure(ErrorInfo errorInfo);

    void onLogoutSuccess(Void unused);

    void onFailure(ErrorInfo errorInfo);

    void onLocalUserAttributesSuccess(Void unused);

    void onJoinRtmChannelSuccess(Void unused);

    void onJoinRtmChannelFailure(ErrorInfo errorInfo);

    /**
     * Overloaded: one form reports a completed attribute call, and the other carries the resulting
     * channel attributes.
     */
    void onSeatBannedMicrophoneSuccess(Void unused);

    void onSeatBannedMicrophoneSuccess(List<RtmChannelAttribute> attributes);

    void onHouseOwnerSuccess(List<RtmAttribute> attributes);

    void onHouseOwnerFailure(ErrorInfo errorInfo);


    void onBannedToPostSuccess(List<RtmChannelAttribute> attributes);

    void onBannedToPostUpdateSuccess(List<RtmChannelAttribute> attributes);

    void onLastGiftSuccess(List<RtmChannelAttribute> attributes);



    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onNetworkTypeChanged(int networkType);

    void onClientRoleChanged(int oldRole, int newRole);

    void onUserOffline(int uid, int reason);

    void onAudioMixingStateChanged(int state, int reason);

}
