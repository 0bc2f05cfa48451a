// Stand-in for RongCloud IMLib's VoiceMessage (not served; see README): a voice clip, by its uri.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "VcMsg")
public class VoiceMessage extends MessageContent {
    private Uri uri;

    public static VoiceMessage obtain(Uri uri) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        return message;
    }

    public VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        try {
            String s = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("uri", null);
            this.uri = s == null ? null : Uri.parse(s);
        } catch (JSONException e) {
            this.uri = null;
        }
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * This stub encodes only the uri under "uri", unlike the public VoiceMessage, which encodes
     * the clip as Base64 under "content" with its "duration".
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", uri == null ? null : uri.toString());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri == null ? null : uri.toString());
    }
}
