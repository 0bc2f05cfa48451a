// Stand-in for RongCloud CallKit's BaseCallActivity (not served; see README): a calling screen
// with the peer's name and a hang-up button. Without a call engine the peer never answers; the
// call ends when the user hangs up. The callbacks are the ones the call engine would drive.
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class BaseCallActivity extends Activity {
    private RongCallSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra(RongCallKit.EXTRA_TARGET_ID);
        boolean video = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO.name().equals(getIntent().getStringExtra(RongCallKit.EXTRA_MEDIA_TYPE));
        session = new RongCallSession(targetId, video ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(targetId);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView status = new TextView(this);
        status.setText("正在呼叫 " + (user != null && user.getName() != null ? user.getName() : targetId));
        layout.addView(status);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.HANGUP);
            }
        });
        layout.addView(hangUp);
        setContentView(layout);
        // localVideo is always null here, even for a video call; in CallKit the call engine hands
        // this callback the local preview view when the call is a video call.
        onCallOutgoing(session, null);
    }

    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    }

    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    }

    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        finish();
    }

    public void onRemoteUserRinging(String userId) {
    }

    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }

    public void onRemoteCameraDisabled(String userId, boolean muted) {
    }

    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {
    }

    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    public void onNetworkSendLost(int lossRate, int delay) {
    }

    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    public void onAudioLevelSend(String audioLevels) {
    }

    public void onAudioLevelReceive(HashMap<String, String> audioLevels) {
    }

    public void onRemoteUserPublishVideoStream(String userId, String tinyVideoUrl, String fatVideoUrl, SurfaceView surfaceView) {
    }

    public void onRemoteUserUnpublishVideoStream(String userId, String tinyVideoUrl, String fatVideoUrl) {
    }
}
