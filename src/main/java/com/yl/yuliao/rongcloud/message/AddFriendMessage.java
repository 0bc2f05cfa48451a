/*
 * Carries three strings about a user (id, avatar and display name) as a custom Rong IM message.
 * The same fields travel two ways. encode and the byte[] constructor turn them into UTF-8 JSON and
 * back. writeToParcel and the Parcel constructor, reached through CREATOR, copy them across
 * Android parcels. The JSON keys and the parcel order are contracts shared by both ends, so any
 * change has to be made on both sides together.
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
 * The tag value is the type name the Rong library uses to match a received message to this class,
 * so sender and receiver must use the same name.
 */
@DestructionTag
@MessageTag(value = "AddFriend", flag = 3)
public class AddFriendMessage extends MessageContent {
    private final String TAG = "AddFriendMessage";
    private String fromUserId;//个人用户名
    private String avatar;//个人头像
    private String nicename;//昵称


    /**
     * Reads in exactly the order writeToParcel writes: three plain strings, then the same three
     * through ParcelUtils. The setter calls run last, so their values are the ones kept.
     */
    public AddFriendMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));

    }

    public static AddFriendMessage obtain(String fromUserId, String avatar, String nicename) {
        return new AddFriendMessage(fromUserId, avatar, nicename);
    }

    public AddFriendMessage(String fromUserId, String avatar, String nicename) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
    }

    /**
     * A field whose key is absent stays null. If the text is not valid JSON, the exception is only
     * logged and all three fields stay null.
     */
    public AddFriendMessage(byte[] data) {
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
        // Android's JSONObject.put removes the key when the value is null. A null field is
        // therefore missing from the payload, and on the receiving side it decodes back to null.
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
     * This order must mirror the Parcel constructor. A new field has to go in at the same position
     * in both, or every later read shifts onto the wrong value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());

    }

    public static final Creator<AddFriendMessage> CREATOR = new Creator<AddFriendMessage>() {

        @Override
        public AddFriendMessage createFromParcel(Parcel source) {
            return new AddFriendMessage(source);
        }

        @Override
        public AddFriendMessage[] newArray(int size) {
            return new AddFriendMessage[size];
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
