/*
 * A call screen built on the call kit's base activity. It overrides each call-event callback
 * listed here, and every override passes its arguments unchanged to the superclass, so the screen
 * behaves exactly like the base activity. The overrides give the app one place to add its own
 * handling for outgoing, connected and disconnected calls, remote-user changes, media changes,
 * network loss, audio levels and video streams.
 */
package com.yl.yuliao.rongcloud;

import android.view.SurfaceView;

import io.rong.callkit.BaseCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * Extra logic can go before or after each super call. Removing a super call would drop the base
 * activity's handling of that event, because nothing here replaces it.
 */
public class MyCallActivity extends BaseCallActivity {



    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        super.onRemoteUserRinging(userId);
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        super.onRemoteUserInvited(userId, mediaType);
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        super.onRemoteUserLeft(userId, reason);
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        super.onMediaTypeChanged(userId, mediaType, video);
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        super.onError(errorCode);
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
        super.onRemoteCameraDisabled(userId, muted);
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {
        super.onRemoteMicrophoneDisabled(userId, muted);
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        super.onNetworkReceiveLost(userId, lossRate);
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
        super.onNetworkSendLost(lossRate, delay);
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
        super.onFirstRemoteVideoFrame(userId, height, width);
    }

    @Override
    public void onAudioLevelSend(String audioLevels) {
        super.onAudioLevelSend(audioLevels);
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevels) {
        super.onAudioLevelReceive(audioLevels);
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String tinyVideoUrl, String fatVideoUrl, SurfaceView surfaceView) {
        super.onRemoteUserPublishVideoStream(userId, tinyVideoUrl, fatVideoUrl, surfaceView);
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String tinyVideoUrl, String fatVideoUrl) {
        super.onRemoteUserUnpublishVideoStream(userId, tinyVideoUrl, fatVideoUrl);
    }
}
