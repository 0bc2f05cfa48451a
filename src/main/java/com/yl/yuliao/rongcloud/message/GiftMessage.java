/*
 * Describes a gift sent in chat: an image url, sender and receiver ids and names, a count and a
 * gift name, packed as a custom Rong IM message tagged "Gift". encode and the byte[] constructor
 * map the fields to snake_case JSON keys such as "sender_id" and "gift_name", in UTF-8.
 * writeToParcel and the Parcel constructor, reached through CREATOR, copy the seven fields across
 * Android parcels. Unlike the other message classes, the parcel layout is interleaved field by
 * field, so the read order and the write order have to be kept identical.
 */
package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "Gift", flag = 3)
public class GiftMessage extends MessageContent {
    private final String TAG = "GiftMessage";

    private String url;//礼物图片链接
    private String senderId;//发送者 user id
    private String senderName;//发送者名称
    private String targetId;//接收者 user id
    private String targetName;//接收者名称
    /**
     * Sent as a JSON int. It stays 0 when the "number" key is absent on decode.
     */
    private int number;//礼物数量
    private String giftName;//礼物名称


    /**
     * Each field is read twice in a row, first by Parcel and then by ParcelUtils, before the next
     * field is read. This mirrors writeToParcel exactly, and the second read is the value kept.
     */
    public GiftMessage(Parcel in) {
        url = in.readString();
        setUrl(ParcelUtils.readFromParcel(in));
        senderId = in.readString();
        setSenderId(ParcelUtils.readFromParcel(in));
        senderName = in.readString();
        setSenderName(ParcelUtils.readFromParcel(in));
        targetId = in.readString();
        setTargetId(ParcelUtils.readFromParcel(in));
        targetName = in.readString();
        setTargetName(ParcelUtils.readFromParcel(in));
        number = in.readInt();
        setNumber(ParcelUtils.readIntFromParcel(in));
        giftName = in.readString();
        setGiftName(ParcelUtils.readFromParcel(in));
    }

    /**
     * Values are stored as given, with no checks, so null strings or a zero or negative count pass
     * straight through to encode.
     */
    public GiftMessage(String url, String senderId, String senderName, String targetId, String targetName, int number, String giftName) {
        this.url = url;
        this.senderId = senderId;
        this.senderName = senderName;
        this.targetId = targetId;
        this.targetName = targetName;
        this.number = number;
        this.giftName = giftName;
    }

    /**
     * The JSON keys differ from the field names: senderId is read from "sender_id", targetName
     * from "target_name", and so on. A payload like {"url":"u","number":2} fills only url and
     * number and leaves the other five fields null.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("url"))
                setUrl(jsonObj.optString("url"));
            if (jsonObj.has("sender_id"))
                setSenderId(jsonObj.optString("sender_id"));
            if (jsonObj.has("sender_name"))
                setSenderName(jsonObj.optString("sender_name"));
            if (jsonObj.has("target_id"))
                setTargetId(jsonObj.optString("target_id"));
            if (jsonObj.has("target_name"))
                setTargetName(jsonObj.optString("target_name"));
            if (jsonObj.has("number"))
                setNumber(jsonObj.optInt("number"));
            if (jsonObj.has("gift_name"))
                setGiftName(jsonObj.optString("gift_name"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // number is always written, but a null string field is left out, because Android's
        // JSONObject.put removes the key for a null value. The decoder then leaves that field
        // null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("url", getUrl());
            jsonObj.put("sender_id", getSenderId());
            jsonObj.put("sender_name", getSenderName());
            jsonObj.put("target_id", getTargetId());
            jsonObj.put("target_name", getTargetName());
            jsonObj.put("number", getNumber());
            jsonObj.put("gift_name", getGiftName());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written by Parcel and then by ParcelUtils before moving to the next, in url,
     * senderId, senderName, targetId, targetName, number, giftName order. Any new field must go in
     * at the same spot in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        ParcelUtils.writeToParcel(dest, getUrl());
        dest.writeString(senderId);
        ParcelUtils.writeToParcel(dest, getSenderId());
        dest.writeString(senderName);
        ParcelUtils.writeToParcel(dest, getSenderName());
        dest.writeString(targetId);
        ParcelUtils.writeToParcel(dest, getTargetId());
        dest.writeString(targetName);
        ParcelUtils.writeToParcel(dest, getTargetName());
        dest.writeInt(number);
        ParcelUtils.writeToParcel(dest, getNumber());
        dest.writeString(giftName);
        ParcelUtils.writeToParcel(dest, getGiftName());

    }

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

}
