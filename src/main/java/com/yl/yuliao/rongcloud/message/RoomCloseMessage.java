/*
 * Defines the custom RongCloud message content sent under the "RoomClose" tag, carrying a room id,
 * a room master id, a room title and a room master name. A sender builds it with obtain or the
 * four-argument constructor, and encode turns it into JSON bytes. On receipt the byte[]
 * constructor rebuilds the fields from those bytes, and CREATOR rebuilds them from a Parcel
 * written by writeToParcel. encode and the byte[] constructor must use the same four JSON keys,
 * and writeToParcel and the Parcel constructor must keep the same field order.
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
 * The tag value is the type name the SDK uses to pick this class for an incoming message;
 * ISCOUNTED marks it as a stored message that counts toward unread.
 */
@MessageTag(value = "RoomClose", flag = MessageTag.ISCOUNTED)
@DestructionTag
public class RoomCloseMessage extends MessageContent {

    private final String TAG = "RoomCloseMessage";

    private long roomId;

    private long roomMasterId;

    private String roomTitle;

    private String roomMasterName;

    public RoomCloseMessage(long roomId, long roomMasterId, String roomTitle, String roomMasterName) {
        this.roomId = roomId;
        this.roomMasterId = roomMasterId;
        this.roomTitle = roomTitle;
        this.roomMasterName = roomMasterName;
    }

    /**
     * Reads back exactly what writeToParcel writes, in the same order: four raw values, then the
     * same four written through ParcelUtils. The setter calls run last, so the ParcelUtils values
     * are the ones the object keeps.
     */
    public RoomCloseMessage(Parcel in) {
        roomId = in.readLong();
        roomMasterId = in.readLong();
        roomTitle = in.readString();
        roomMasterName = in.readString();
        setRoomId(ParcelUtils.readLongFromParcel(in));
        setRoomMasterId(ParcelUtils.readLongFromParcel(in));
        setRoomTitle(ParcelUtils.readFromParcel(in));
        setRoomMasterName(ParcelUtils.readFromParcel(in));
    }

    public static RoomCloseMessage obtain(long roomId, long roomMasterId, String roomTitle, String roomMasterName) {
        return new RoomCloseMessage(roomId, roomMasterId, roomTitle, roomMasterName);
    }

    /**
     * Decodes the bytes produced by encode. An absent key leaves its field at the default, 0 for
     * the ids and null for the strings. A JSON parse failure is only logged, so the message is
     * still created with every field at its default.
     */
    public RoomCloseMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("roomId")) {
                // optLong yields 0 when the value cannot be read as a number, so "roomId":"abc"
                // sets roomId to 0.
                setRoomId(jsonObject.optLong("roomId"));
            }
            if (jsonObject.has("roomMasterId")) {
                setRoomMasterId(jsonObject.optLong("roomMasterId"));
            }
            if (jsonObject.has("roomTitle")) {
                setRoomTitle(jsonObject.optString("roomTitle"));
            }
            if (jsonObject.has("roomMasterName")) {
                setRoomMasterName(jsonObject.optString("roomMasterName"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // On Android's org.json, putting a null value removes the key, so a null roomTitle is
        // absent from the JSON and the receiver leaves it null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("roomId", getRoomId());
            jsonObj.put("roomMasterId", getRoomMasterId());
            jsonObj.put("roomTitle", getRoomTitle());
            jsonObj.put("roomMasterName", getRoomMasterName());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 charset is reported unsupported.
        return null;
    }

    public static final Creator<RoomCloseMessage> CREATOR = new Creator<RoomCloseMessage>() {

        @Override
        public RoomCloseMessage createFromParcel(Parcel source) {
            return new RoomCloseMessage(source);
        }

        @Override
        public RoomCloseMessage[] newArray(int size) {
            return new RoomCloseMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field twice, first raw and then through ParcelUtils. Any change to either block
     * needs the same change in the Parcel constructor, or the reads shift onto the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomId);
        dest.writeLong(this.roomMasterId);
        dest.writeString(this.roomTitle);
        dest.writeString(this.roomMasterName);
        ParcelUtils.writeToParcel(dest, this.getRoomId());
        ParcelUtils.writeToParcel(dest, this.getRoomMasterId());
        ParcelUtils.writeToParcel(dest, this.getRoomTitle());
        ParcelUtils.writeToParcel(dest, this.getRoomMasterName());
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomMasterId() {
        return roomMasterId;
    }

    public void setRoomMasterId(long roomMasterId) {
        this.roomMasterId = roomMasterId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomMasterName() {
        return roomMasterName;
    }

    public void setRoomMasterName(String roomMasterName) {
        this.roomMasterName = roomMasterName;
    }
}
