/*
 * Defines a custom chat message naming two users, a from user (fromUserId, avatar, nicename,
 * unique_id) and a target user (targetUserId, target_avatar, target_nicename), plus an integer
 * status. encode() writes these eight fields as a UTF-8 JSON object and the byte[] constructor
 * reads them back key by key. writeToParcel and the Parcel constructor, reached through CREATOR,
 * carry the same fields between processes. Its JSON keys match those of ImDismissMessage, with
 * status added.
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
 * The tag value is the type name the messaging SDK uses to send these bytes to this class, so it
 * must match on both sides.
 */
@MessageTag(value = "ImDisban", flag = 3)
public class ImDisbanMessage extends MessageContent {

    private String fromUserId;
    private String avatar;
    private String nicename;
    private String unique_id;
    private String targetUserId;
    private String target_avatar;
    private String target_nicename;
    private int status;

    /**
     * This tag string is the same one ImDismissMessage uses, so log lines from the two classes
     * share a tag.
     */
    private final String TAG = "ImDismiss";

    /**
     * Called by CREATOR. The reads must match writeToParcel: seven strings and then an int, with
     * the whole sequence written twice.
     */
    public ImDisbanMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        unique_id = in.readString();
        targetUserId = in.readString();
        target_avatar = in.readString();
        target_nicename = in.readString();
        status = in.readInt();

        // The second pass overwrites the first through the setters, so each field finally holds
        // the copy written by ParcelUtils. Both passes must stay, or every later read shifts.
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setUnique_id(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setTarget_avatar(ParcelUtils.readFromParcel(in));
        setTarget_nicename(ParcelUtils.readFromParcel(in));
        // status is an int, so it is read with readIntFromParcel to pair with the int written by
        // ParcelUtils.
        setStatus(ParcelUtils.readIntFromParcel(in));
    }

    public ImDisbanMessage(String fromUserId, String avatar, String nicename,
                           String unique_id, String targetUserId, String target_avatar, String target_nicename,
                           int status) {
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
     * Decodes encode()'s JSON, setting only the keys present. For example,
     * {"fromUserId":"u1","status":1} gives fromUserId "u1", status 1, and null for the other six
     * strings.
     */
    public ImDisbanMessage(byte[] data) {
        String jsonStr = null;

        try {
            // UTF-8 support is required on every Java platform, so this catch is not expected to
            // run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("fromUserId")) {
                setFromUserId(jsonObject.optString("fromUserId"));
            }
            if (jsonObject.has("avatar")) {
                setAvatar(jsonObject.optString("avatar"));
            }
            if (jsonObject.has("nicename")) {
                setNicename(jsonObject.optString("nicename"));
            }
            if (jsonObject.has("unique_id")) {
                setUnique_id(jsonObject.optString("unique_id"));
            }
            if (jsonObject.has("targetUserId")) {
                setTargetUserId(jsonObject.optString("targetUserId"));
            }
            if (jsonObject.has("target_avatar")) {
                setTarget_avatar(jsonObject.optString("target_avatar"));
            }
            if (jsonObject.has("target_nicename")) {
                setTarget_nicename(jsonObject.optString("target_nicename"));
            }
            if (jsonObject.has("status")) {
                // optInt yields 0 when the value cannot be converted to an int, and an absent key
                // also leaves status at 0, so a decoded 0 does not show which of these cases
                // occurred.
                setStatus(jsonObject.optInt("status"));
            }
        } catch (JSONException e) {
            // Parse errors are logged and swallowed. Keys handled before the error stay set and
            // the constructor still returns an object.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory with the same argument order as the eight-argument constructor.
     */
    public static ImDisbanMessage obtain(String fromUserId, String avatar, String nicename,
                                         String unique_id, String targetUserId, String target_avatar, String target_nicename, int status) {
        return new ImDisbanMessage(fromUserId, avatar, nicename,
                unique_id, targetUserId, target_avatar, target_nicename, status);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json drops a key when put is given null, so null fields are absent from the JSON
            // and decode back to null.
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            jsonObj.put("unique_id", getUnique_id());
            jsonObj.put("targetUserId", getTargetUserId());
            jsonObj.put("target_avatar", getTarget_avatar());
            jsonObj.put("target_nicename", getTarget_nicename());
            // status is always written, since an int cannot be null.
            jsonObj.put("status", getStatus());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            // The trailing null return is reached only if UTF-8 encoding were unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every field is written twice (raw, then via ParcelUtils); the Parcel constructor reads in the same order.
        parcel.writeString(fromUserId);
        parcel.writeString(avatar);
        parcel.writeString(nicename);
        parcel.writeString(unique_id);
        parcel.writeString(targetUserId);
        parcel.writeString(target_avatar);
        parcel.writeString(target_nicename);
        parcel.writeInt(status);

        ParcelUtils.writeToParcel(parcel, getFromUserId());
        ParcelUtils.writeToParcel(parcel, getAvatar());
        ParcelUtils.writeToParcel(parcel, getNicename());
        ParcelUtils.writeToParcel(parcel, getUnique_id());
        ParcelUtils.writeToParcel(parcel, getTargetUserId());
        ParcelUtils.writeToParcel(parcel, getTarget_avatar());
        ParcelUtils.writeToParcel(parcel, getTarget_nicename());
        // This int write must pair with readIntFromParcel in the Parcel constructor.
        ParcelUtils.writeToParcel(parcel, getStatus());
    }

    /**
     * Android uses createFromParcel to rebuild an instance from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ImDisbanMessage> CREATOR = new Parcelable.Creator<ImDisbanMessage>() {
        @Override
        public ImDisbanMessage createFromParcel(Parcel source) {
            return new ImDisbanMessage(source);
        }

        @Override
        public ImDisbanMessage[] newArray(int size) {
            return new ImDisbanMessage[size];
        }
    };
}
