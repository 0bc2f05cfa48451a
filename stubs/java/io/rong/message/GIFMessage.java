// Stand-in for RongCloud IMLib's GIFMessage (not served; see README): a GIF image, by its local uri.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * This stub carries only a local uri, unlike the public GIFMessage, which also has a remote uri,
 * width, height and data size.
 */
@MessageTag(value = "GIFMsg")
public class GIFMessage extends MessageContent {
    private Uri localUri;

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.localUri = localUri;
        return message;
    }

    public GIFMessage() {
    }

    public GIFMessage(byte[] data) {
        try {
            String s = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("uri", null);
            localUri = s == null ? null : Uri.parse(s);
        } catch (JSONException e) {
            localUri = null;
        }
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", localUri == null ? null : localUri.toString());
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
        dest.writeString(localUri == null ? null : localUri.toString());
    }
}
