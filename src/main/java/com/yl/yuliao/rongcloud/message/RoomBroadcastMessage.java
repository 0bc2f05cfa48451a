/*
 * Defines a RongCloud message that carries a room broadcast. It holds three long ids (for the
 * room, its master and the sending user), the user's nickname and avatar, and the broadcast text.
 * encode writes these as UTF-8 JSON, which the byte[] constructor parses back by key.
 * writeToParcel pairs with the Parcel constructor, through CREATOR, for Android parcelling. The
 * plain parcel block writes the ids as roomMasterId, userId, roomId, so both parcel methods must
 * keep that sequence.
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
 * Registers the type name "RoomBroadcast" with the SDK. ISCOUNTED and ISPERSISTED make received
 * instances count toward unread totals and be stored locally.
 */
@MessageTag(value = "RoomBroadcast",flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@DestructionTag
public class RoomBroadcastMessage extends MessageContent {
    /**
     * Log tag for JSON decode and encode errors.
     */
    private final String TAG = "RoomBroadcast";
    private long roomId;//直播间Id
    private long roomMasterId;//房主Id
    private long userId;//用户Id
    private String userNicename;//用户昵称
    private String userAvatar;//用户头像
    private String content;//广播内容


    /**
     * Stores the values without checks; obtain delegates here.
     */
    public RoomBroadcastMessage(long roomId, long roomMasterId, long userId, String userNicename, String userAvatar, String content) {
        this.roomId = roomId;
        this.roomMasterId = roomMasterId;
        this.userId = userId;
        this.userNicename = userNicename;
        this.userAvatar = userAvatar;
        this.content = content;
    }


    public static final Creator<RoomBroadcastMessage> CREATOR = new Creator<RoomBroadcastMessage>() {
        @Override
        public RoomBroadcastMessage createFromParcel(Parcel source) {
            return new RoomBroadcastMessage(source);
        }

        @Override
        public RoomBroadcastMessage[] newArray(int size) {
            return new RoomBroadcastMessage[size];
        }
    };

    /**
     * The plain block is read as roomMasterId, userId, roomId, matching writeToParcel rather than
     * the constructor's argument order. The ParcelUtils block that follows reads roomId,
     * roomMasterId, userId, and its setters give the final values. Reordering either side alone
     * swaps ids between fields.
     */
    public RoomBroadcastMessage(Parcel in) {
        roomMasterId = in.readLong();
        userId = in.readLong();
        roomId = in.readLong();
        userNicename = in.readString();
        userAvatar = in.readString();
        content = in.readString();
        setRoomId(ParcelUtils.readLongFromParcel(in));
        setRoomMasterId(ParcelUtils.readLongFromParcel(in));
        setUserId(ParcelUtils.readLongFromParcel(in));
        setUserNicename(ParcelUtils.readFromParcel(in));
        setUserAvatar(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }


    /**
     * Parses the JSON from encode, reading the ids with optLong. Example:
     * {"roomId":9,"content":"hi"} sets roomId to 9 and content to "hi"; roomMasterId and userId
     * stay 0, and the name and avatar stay null. A parse failure is logged and leaves all
     * defaults.
     */
    public RoomBroadcastMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("roomId")) {
                setRoomId(jsonObj.optLong("roomId"));
            }
            if (jsonObj.has("roomMasterId")) {
                setRoomMasterId(jsonObj.optLong("roomMasterId"));
            }
            if (jsonObj.has("userId")) {
                setUserId(jsonObj.optLong("userId"));
            }
            if (jsonObj.has("userNicename")) {
                setUserNicename(jsonObj.optString("userNicename"));
            }
            if (jsonObj.has("userAvatar")) {
                setUserAvatar(jsonObj.optString("userAvatar"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /*包装成消息对象 将消息实体类传进去 方便被接收时解析*/
    public static RoomBroadcastMessage obtain(long roomId, long roomMasterId, long userId, String userNicename, String userAvatar, String content) {
        return new RoomBroadcastMessage(roomId, roomMasterId, userId, userNicename, userAvatar, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The keys written here must match those that the byte[] constructor tests with has. The three
     * ids are primitives and are always present, while put drops null strings.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("roomId", getRoomId());
            jsonObj.put("roomMasterId", getRoomMasterId());
            jsonObj.put("userId", getUserId());
            jsonObj.put("userNicename", getUserNicename());
            jsonObj.put("userAvatar", getUserAvatar());
            jsonObj.put("content", getContent());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // UTF-8 support is required of every Java platform, so the null return is not expected
            // to run.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This order defines what the Parcel constructor reads: three longs starting with
     * roomMasterId, then three strings, then the ParcelUtils copies starting with roomId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomMasterId);
        dest.writeLong(userId);
        dest.writeLong(roomId);
        dest.writeString(userNicename);
        dest.writeString(userAvatar);
        dest.writeString(content);
        ParcelUtils.writeToParcel(dest, getRoomId());
        ParcelUtils.writeToParcel(dest, getRoomMasterId());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, getUserNicename());
        ParcelUtils.writeToParcel(dest, getUserAvatar());
        ParcelUtils.writeToParcel(dest, getContent());
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRoomMasterId() {
        return roomMasterId;
    }

    public void setRoomMasterId(long roomMasterId) {
        this.roomMasterId = roomMasterId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
