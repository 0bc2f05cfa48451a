/*
 * Carries the sender's user id, avatar and display name as a custom Rong IM message tagged
 * "FriendIn". It has the same three fields as AddFriendMessage, but it is a separate message type
 * on the wire. encode and the byte[] constructor use UTF-8 JSON with the keys "fromUserId",
 * "avatar" and "nicename". writeToParcel and the Parcel constructor, used by CREATOR, pass the
 * fields between Android parcels in a fixed order.
 */
package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Incoming messages are matched to this class by the tag value, so senders must use exactly
 * "FriendIn".
 */
@DestructionTag
@MessageTag(value = "FriendIn", flag = 3)
public class FriendInMessage extends MessageContent {
    private final String TAG = "FriendIn";

    private String fromUserId;//个人用户名
    private String avatar;//个人头像
    private String nicename;//昵称


    /**
     * First reads three plain strings, then reads the same three again through ParcelUtils,
     * exactly as writeToParcel lays them out. The setter reads come last, so they overwrite the
     * first ones.
     */
    public FriendInMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));

    }

    public static FriendInMessage obtain(String fromUserId, String avatar, String nicename) {
        return new FriendInMessage(fromUserId, avatar, nicename);
    }

    public FriendInMessage(String fromUserId, String avatar, String nicename) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
    }

    /**
     * Each setter runs only when its key is present, so an absent key leaves that field null. A
     * parse failure is logged and leaves all three fields null.
     */
    public FriendInMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("fromUserId")) {
                setFromUserId(jsonObj.optString("fromUserId"));
            }
            if (jsonObj.has("avatar")) {
                setAvatar(jsonObj.optString("avatar"));
            }
            if (jsonObj.has("nicename")) {
                setNicename(jsonObj.optString("nicename"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // A null field is dropped from the JSON, because Android's JSONObject.put removes the key
        // for a null value. The receiver's has() check then skips it, and the field stays null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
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
     * The layout must stay in step with the Parcel constructor: three strings by Parcel, then the
     * same three by ParcelUtils.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
    }

    public static final Creator<FriendInMessage> CREATOR = new Creator<FriendInMessage>() {

        @Override
        public FriendInMessage createFromParcel(Parcel source) {
            return new FriendInMessage(source);
        }

        @Override
        public FriendInMessage[] newArray(int size) {
            return new FriendInMessage[size];
        }
    };

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

}
