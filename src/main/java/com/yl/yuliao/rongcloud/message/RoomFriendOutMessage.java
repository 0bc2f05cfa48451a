/*
 * Defines the custom RongCloud message content sent under the "RoomFriendOut" tag, carrying a
 * sender user id, avatar, nickname and room id, all as strings. Senders build it with obtain or
 * the four-argument constructor and encode writes it as UTF-8 JSON. Receivers rebuild it from
 * those bytes with the byte[] constructor, and CREATOR rebuilds it from a Parcel written by
 * writeToParcel. The JSON keys must match between encode and the byte[] constructor, and the
 * Parcel order must match between writeToParcel and the Parcel constructor.
 */
package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RoomFriendOut", flag = MessageTag.ISCOUNTED)
@DestructionTag
public class RoomFriendOutMessage extends MessageContent {
    private final String TAG = "RoomFriendOut";
    private String fromUserId;//用户ID

    private String avatar;//头像

    private String nicename;//昵称

    private String room_id;

    /**
     * Mirrors writeToParcel: four raw strings, then the same four through ParcelUtils. The setters
     * run last, so their values are kept.
     */
    public RoomFriendOutMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        room_id = in.readString();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setRoom_id(ParcelUtils.readFromParcel(in));
    }

    public static RoomFriendOutMessage obtain(String fromUserId, String avatar, String nicename, String room_id) {
        return new RoomFriendOutMessage(fromUserId, avatar, nicename, room_id);
    }

    public RoomFriendOutMessage(String fromUserId, String avatar, String nicename, String room_id) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.room_id = room_id;
    }

    /**
     * Fills only the fields whose keys are present in the JSON, and a missing key leaves that
     * field null. When parsing fails, the exception is logged and every field stays null.
     */
    public RoomFriendOutMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("fromUserId")) {
                // optString turns a non-string value into text, so "fromUserId":123 is stored as
                // "123".
                setFromUserId(jsonObject.optString("fromUserId"));
            }
            if (jsonObject.has("avatar")) {
                setAvatar(jsonObject.optString("avatar"));
            }
            if (jsonObject.has("nicename")) {
                setNicename(jsonObject.optString("nicename"));
            }
            if (jsonObject.has("room_id")) {
                setRoom_id(jsonObject.optString("room_id"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // A null field makes put drop the key on Android's org.json, so the decoded message keeps
        // that field null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            // Reads the field directly, which gives the same value as getRoom_id.
            jsonObj.put("room_id", room_id);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 encoding is reported unsupported.
        return null;
    }

    public static final Parcelable.Creator<RoomFriendOutMessage> CREATOR = new Parcelable.Creator<RoomFriendOutMessage>() {

        @Override
        public RoomFriendOutMessage createFromParcel(Parcel source) {
            return new RoomFriendOutMessage(source);
        }

        @Override
        public RoomFriendOutMessage[] newArray(int size) {
            return new RoomFriendOutMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field twice, in the order the Parcel constructor reads them. Both methods must
     * be changed together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromUserId);
        dest.writeString(this.avatar);
        dest.writeString(this.nicename);
        dest.writeString(this.room_id);
        ParcelUtils.writeToParcel(dest, this.getFromUserId());
        ParcelUtils.writeToParcel(dest, this.getAvatar());
        ParcelUtils.writeToParcel(dest, this.getNicename());
        ParcelUtils.writeToParcel(dest, this.getRoom_id());
    }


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

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
