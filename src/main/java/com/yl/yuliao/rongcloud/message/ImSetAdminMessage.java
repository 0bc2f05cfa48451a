/*
 * Defines a RongCloud message type, registered as "ImSetAdmin" and counted and persisted, that
 * describes a room-admin change. It carries the sender's id, avatar and nickname, a unique id, the
 * target user's id, avatar and nickname, and an int status. encode writes these fields as UTF-8
 * JSON, and the byte[] constructor parses that JSON back by key. writeToParcel pairs with the
 * Parcel constructor, which is reached through CREATOR, for Android parcelling. The JSON keys and
 * the parcel order are the contracts that each of these pairs must keep in step.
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

/**
 * <p>Desc: 私聊消息设置房管理消息 </p>
 */

@MessageTag(value = "ImSetAdmin",flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImSetAdminMessage extends MessageContent {

    /**
     * Log tag only; the wire type name comes from the MessageTag annotation.
     */
    private final String TAG = "ImSetAdminMessage";
    private String fromUserId;//发送消息者id
    private String avatar;//发送消息者头像
    private String nicename;//发送消息者昵称
    private String unique_id;//在直播间内的唯一标识
    private String targetUserId;//被设置者id
    private String target_avatar;//被设置者头像
    private String target_nicename;//被设置者名称
    /**
     * Decoded with optInt, so a present but non-numeric value yields 0, and a missing key also
     * leaves 0 through the field default.
     */
    private int status;//设置状态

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

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTarget_avatar() {
        return target_avatar;
    }

    public void setTarget_avatar(String target_avatar) {
        this.target_avatar = target_avatar;
    }

    public String getTarget_nicename() {
        return target_nicename;
    }

    public void setTarget_nicename(String target_nicename) {
        this.target_nicename = target_nicename;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the plain readString/readInt block first, then the ParcelUtils block, whose setters
     * overwrite the same fields. Both blocks must follow the order and types of writeToParcel
     * exactly, or every later value shifts.
     */
    public ImSetAdminMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        unique_id = in.readString();
        targetUserId = in.readString();
        target_avatar = in.readString();
        target_nicename = in.readString();
        status = in.readInt();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setUnique_id(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setTarget_avatar(ParcelUtils.readFromParcel(in));
        setTarget_nicename(ParcelUtils.readFromParcel(in));
        setStatus(ParcelUtils.readIntFromParcel(in));
    }

    /**
     * Parcelable requires this static field; Android uses it to rebuild instances and to create
     * typed arrays.
     */
    public static final Creator<ImSetAdminMessage> CREATOR = new Creator<ImSetAdminMessage>() {
        @Override
        public ImSetAdminMessage createFromParcel(Parcel source) {
            return new ImSetAdminMessage(source);
        }

        @Override
        public ImSetAdminMessage[] newArray(int size) {
            return new ImSetAdminMessage[size];
        }
    };

    public ImSetAdminMessage(String fromUserId, String avatar, String nicename, String unique_id, String targetUserId, String target_avatar, String target_nicename, int status) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.unique_id = unique_id;
        this.targetUserId = targetUserId;
        this.target_avatar = target_avatar;
        this.target_nicename = target_nicename;
        this.status = status;
    }

    /**
     * Parses the JSON that encode produces, setting each field only when its key is present.
     * Example: {"fromUserId":"12","status":1} sets those two fields and leaves the other six
     * strings null. Only the JSONObject constructor can throw here, so a malformed payload is
     * logged and leaves every field at its default.
     */
    public ImSetAdminMessage(byte[] data) {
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
            if (jsonObj.has("unique_id")) {
                setUnique_id(jsonObj.optString("unique_id"));
            }
            if (jsonObj.has("targetUserId")) {
                setTargetUserId(jsonObj.optString("targetUserId"));
            }
            if (jsonObj.has("target_avatar")) {
                setTarget_avatar(jsonObj.optString("target_avatar"));
            }
            if (jsonObj.has("target_nicename")) {
                setTarget_nicename(jsonObj.optString("target_nicename"));
            }
            if (jsonObj.has("status")) {
                setStatus(jsonObj.optInt("status"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /*包装成消息对象 将消息实体类传进去 方便被接收时解析*/
    public static ImSetAdminMessage obtain(String fromUserId, String avatar, String nicename, String unique_id, String targetUserId, String target_avatar, String target_nicename, int status) {
        // Sender-side factory, equivalent to calling the eight-argument constructor.
        return new ImSetAdminMessage(fromUserId, avatar, nicename, unique_id, targetUserId, target_avatar, target_nicename, status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * The keys here must match those tested in the byte[] constructor. put drops a null value, so
     * a null string is sent as an absent key and decodes back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            jsonObj.put("unique_id", getUnique_id());
            jsonObj.put("targetUserId", getTargetUserId());
            jsonObj.put("target_avatar", getTarget_avatar());
            jsonObj.put("target_nicename", getTarget_nicename());
            jsonObj.put("status", getStatus());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // Every Java platform is required to support UTF-8, so the trailing null return is not
            // expected to run.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the eight values twice, first with plain Parcel calls and then through ParcelUtils.
     * The Parcel constructor reads in this exact sequence, so a new field must go at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        dest.writeString(unique_id);
        dest.writeString(targetUserId);
        dest.writeString(target_avatar);
        dest.writeString(target_nicename);
        dest.writeInt(status);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getUnique_id());
        ParcelUtils.writeToParcel(dest, getTargetUserId());
        ParcelUtils.writeToParcel(dest, getTarget_avatar());
        ParcelUtils.writeToParcel(dest, getTarget_nicename());
        ParcelUtils.writeToParcel(dest, getStatus());
    }
}
