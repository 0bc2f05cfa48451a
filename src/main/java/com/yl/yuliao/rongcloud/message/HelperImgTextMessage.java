/*
 * Defines a custom chat message that carries text content, a title, an image URI, an extra string,
 * a URL with an integer URL type, and a params string. It has two encodings. encode() turns the
 * fields into a UTF-8 JSON object and the byte[] constructor parses it back. writeToParcel and the
 * Parcel constructor, reached through CREATOR, carry the same seven fields between Android
 * processes. Instances come from obtain or the field constructor and change only through the
 * setters.
 */
package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the message type name registered with the messaging SDK, and the sending and
 * receiving sides must use the same string for incoming bytes to reach this class.
 */
@MessageTag(value = "HelperImgText", flag = 3)
public class HelperImgTextMessage extends MessageContent {

    private String content;
    private String title;
    private String imageUri;
    private String extra;
    private int urlType;
    private String url;
    private String params;

    private final String TAG = "HelperImgText";

    /**
     * Called by CREATOR. The reads must follow writeToParcel's order and types exactly: four
     * strings, an int, then two strings, and the whole sequence twice.
     */
    public HelperImgTextMessage(Parcel in) {
        content = in.readString();
        title = in.readString();
        imageUri = in.readString();
        extra = in.readString();
        urlType = in.readInt();
        url = in.readString();
        params = in.readString();

        // These setter calls read the second copies and replace what the raw reads just stored, so
        // each field ends up holding its ParcelUtils copy. Removing either block would shift every
        // later read out of line.
        setContent(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setImageUri(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUrlType(ParcelUtils.readIntFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
        setParams(ParcelUtils.readFromParcel(in));
    }

    public HelperImgTextMessage(String content, String title, String imageUri, String extra, int urlType,
                                String url, String params) {
        this.content = content;
        this.title = title;
        this.imageUri = imageUri;
        this.extra = extra;
        this.urlType = urlType;
        this.url = url;
        this.params = params;
    }

    /**
     * Decodes the JSON made by encode(), applying each key only when it is present. A missing key
     * leaves a string field null and urlType at 0. For example, {"title":"Hi","urlType":2} gives
     * title "Hi", urlType 2 and every other field null.
     */
    public HelperImgTextMessage(byte[] data) {
        String jsonStr = null;

        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("imageUri")) {
                setImageUri(jsonObject.optString("imageUri"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
            if (jsonObject.has("urlType")) {
                // optInt turns a numeric string such as "2" into 2 and yields 0 when the value
                // cannot be read as an int.
                setUrlType(jsonObject.optInt("urlType"));
            }
            if (jsonObject.has("url")) {
                setUrl(jsonObject.optString("url"));
            }
            if (jsonObject.has("params")) {
                setParams(jsonObject.optString("params"));
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged and no exception reaches the caller. Fields set before
            // the failure keep their values and the rest stay at their defaults.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory matching the seven-argument constructor, with the same argument order.
     */
    public static HelperImgTextMessage obtain(String content, String title, String imageUri,
                                              String extra, int urlType, String url, String params) {
        return new HelperImgTextMessage(content, title, imageUri, extra, urlType,
                url, params);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so null fields are left out of
            // the JSON and come back as null from the byte[] constructor.
            jsonObj.put("content", getContent());
            jsonObj.put("title", getTitle());
            jsonObj.put("imageUri", getImageUri());
            jsonObj.put("extra", getExtra());
            // urlType is an int and is always written, including 0.
            jsonObj.put("urlType", getUrlType());
            jsonObj.put("url", getUrl());
            jsonObj.put("params", getParams());


        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            // The null return below is reached only if UTF-8 were unavailable.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUrl) {
        this.imageUri = imageUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every field is written twice (raw, then via ParcelUtils); the Parcel constructor reads in the same order.
        parcel.writeString(content);
        parcel.writeString(title);
        parcel.writeString(imageUri);
        parcel.writeString(extra);
        parcel.writeInt(urlType);
        parcel.writeString(url);
        parcel.writeString(params);

        ParcelUtils.writeToParcel(parcel, getContent());
        ParcelUtils.writeToParcel(parcel, getTitle());
        ParcelUtils.writeToParcel(parcel, getImageUri());
        ParcelUtils.writeToParcel(parcel, getExtra());
        // getUrlType() returns an int, so this write pairs with readIntFromParcel in the Parcel
        // constructor, not readFromParcel.
        ParcelUtils.writeToParcel(parcel, getUrlType());
        ParcelUtils.writeToParcel(parcel, getUrl());
        ParcelUtils.writeToParcel(parcel, getParams());
    }

    /**
     * Android calls createFromParcel to rebuild a message from a Parcel filled by writeToParcel,
     * and newArray to size typed arrays.
     */
    public static final Parcelable.Creator<HelperImgTextMessage> CREATOR = new Parcelable.Creator<HelperImgTextMessage>() {
        @Override
        public HelperImgTextMessage createFromParcel(Parcel source) {
            return new HelperImgTextMessage(source);
        }

        @Override
        public HelperImgTextMessage[] newArray(int size) {
            return new HelperImgTextMessage[size];
        }
    };
}
