// Stand-in for RongCloud CallKit's RongCallKit (not served; see README). startSingleCall opens the
// activity that the app's manifest declares for ACTION_SINGLE_CALL (its call screen); without one
// it does nothing. No call engine runs.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RongCallKit {
    public static final String ACTION_SINGLE_CALL = "io.rong.callkit.action.SINGLE_CALL";
    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_MEDIA_TYPE = "mediaType";

    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Intent intent = new Intent(ACTION_SINGLE_CALL);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_MEDIA_TYPE, mediaType.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
