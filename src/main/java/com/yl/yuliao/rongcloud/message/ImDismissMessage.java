/*
 * Defines a custom chat message naming a from user (fromUserId, avatar, nicename, unique_id) and a
 * target user (targetUserId, target_avatar, target_nicename), all as strings. encode() writes the
 * seven fields as a UTF-8 JSON object and the byte[] constructor restores them from one.
 * writeToParcel and the Parcel constructor, reached through CREATOR, carry the same fields across
 * process boundaries. The field layout and JSON keys are those of ImDisbanMessage without status.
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
 * The type name the messaging SDK uses to link this message's bytes to this class. Senders and
 * receivers must agree on it.
 */
@MessageTag(value = "ImDismiss", flag = 3)
public class ImDismissMessage extends MessageContent {

    private String fromUserId;
    private String avatar;
    private String nicename;
    private String unique_id;
    private String targetUserId;
    private String target_avatar;
    private String target_nicename;

    private final String TAG = "ImDismiss";

    /**
     * Called by CREATOR. It reads seven strings twice, in the same order writeToParcel writes
     * them.
     */
    public ImDismissMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        unique_id = in.readString();
        targetUserId = in.readString();
        target_avatar = in.readString();
        target_nicename = in.readString();

        // Each setter replaces the value from the raw read above with the second,
        // ParcelUtils-written copy. Keeping both passes keeps the reads aligned with the writes.
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setUnique_id(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setTarget_avatar(ParcelUtils.readFromParcel(in));
        setTarget_nicename(ParcelUtils.readFromParcel(in));

    }

    public ImDismissMessage(String fromUserId, String avatar, String nicename,
                           String unique_id, String targetUserId, String target_avatar, String target_nicename) {

        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.unique_id = unique_id;
        this.targetUserId = targetUserId;
        this.target_avatar = target_avatar;
        this.target_nicename = target_nicename;
    }

    /**
     * Rebuilds the fields from encode()'s JSON, setting only the keys present. For example,
     * {"targetUserId":"u2"} yields targetUserId "u2" and leaves the other six fields null.
     */
    public ImDismissMessage(byte[] data) {
        String jsonStr = null;

        try {
            // Java requires UTF-8 support, so this catch is not expected to run.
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
        } catch (JSONException e) {
            // Invalid JSON is logged and not rethrown. Any keys handled before the error remain
            // set.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory taking the same seven arguments, in order, as the constructor.
     */
    public static ImDismissMessage obtain(String fromUserId, String avatar, String nicename,
                                         String unique_id, String targetUserId, String target_avatar, String target_nicename) {
        return new ImDismissMessage(fromUserId, avatar, nicename,
                unique_id, targetUserId, target_avatar, target_nicename);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null value passed to put removes the key in org.json, so null fields are omitted
            // from the output and read back as null.
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            jsonObj.put("unique_id", getUnique_id());
            jsonObj.put("targetUserId", getTargetUserId());
            jsonObj.put("target_avatar", getTarget_avatar());
            jsonObj.put("target_nicename", getTarget_nicename());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            // The null return below is reached only if UTF-8 encoding were unavailable.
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

        // All seven second copies are strings, matched by the readFromParcel calls in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(parcel, getFromUserId());
        ParcelUtils.writeToParcel(parcel, getAvatar());
        ParcelUtils.writeToParcel(parcel, getNicename());
        ParcelUtils.writeToParcel(parcel, getUnique_id());
        ParcelUtils.writeToParcel(parcel, getTargetUserId());
        ParcelUtils.writeToParcel(parcel, getTarget_avatar());
        ParcelUtils.writeToParcel(parcel, getTarget_nicename());
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel written by
     * writeToParcel, and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<ImDismissMessage> CREATOR = new Parcelable.Creator<ImDismissMessage>() {
        @Override
        public ImDismissMessage createFromParcel(Parcel source) {
            return new ImDismissMessage(source);
        }

        @Override
        public ImDismissMessage[] newArray(int size) {
            return new ImDismissMessage[size];
        }
    };
}
