/*
 * Defines a custom RongCloud message content that carries two user profiles: a sender (id, avatar,
 * nickname, account) and a target (id, avatar, nickname). The message moves in two ways. encode
 * writes the seven fields as a UTF-8 JSON object, and the byte[] constructor parses that JSON back
 * under the same keys. writeToParcel and the Parcel constructor carry the fields between Android
 * components in one fixed positional order, which both methods must keep identical. New instances
 * come from obtain or the seven-argument constructor, and CREATOR routes incoming parcels to the
 * Parcel constructor.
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
 * The tag value is the type name the RongCloud SDK uses to map a received payload back to this
 * class, so sender and receiver must use the same string.
 */
@MessageTag(value = "ImKick", flag = MessageTag.ISCOUNTED)
public class ImKickMessage extends MessageContent {

    /**
     * Log tag used when JSON decoding or encoding fails.
     */
    private final String TAG = "ImKick";

    /**
     * Sender fields; each stays null until a constructor or setter assigns it.
     */
    private String fromUserId;
    // 头像
    private String avatar;
    // 呢称
    private String nicename;
    //  用户账号
    private String unique_id;


    /**
     * Fields describing the other user, read from and written to the JSON keys targetUserId,
     * target_avatar and target_nicename.
     */
    private String targetUserId,target_avatar,target_nicename;

    /**
     * Reads fourteen strings in the exact order writeToParcel writes them. The seven read through
     * ParcelUtils overwrite the values read just before, so the first group only moves the read
     * position forward.
     */
    public ImKickMessage(Parcel in) {
        // Plain copy first, followed by the ParcelUtils copy (mirrors writeToParcel)
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        unique_id = in.readString();
        targetUserId = in.readString();
        target_avatar = in.readString();
        target_nicename = in.readString();

        // Reordering these setters without reordering writeToParcel would shift every later field
        // into the wrong slot.
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setUnique_id(ParcelUtils.readFromParcel(in));

        setTargetUserId(ParcelUtils.readFromParcel(in));
        setTarget_avatar(ParcelUtils.readFromParcel(in));
        setTarget_nicename(ParcelUtils.readFromParcel(in));
    }

    /**
     * Stores the arguments as given, with no null or empty checks.
     */
    public ImKickMessage(String fromUserId, String avatar, String nicename, String unique_id, String targetUserId, String target_avatar, String target_nicename) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.unique_id = unique_id;
        this.targetUserId = targetUserId;
        this.target_avatar = target_avatar;
        this.target_nicename = target_nicename;
    }


    /**
     * Rebuilds the message from the bytes encode produces. A field is set only if its key is
     * present, so a missing key leaves that field null. Malformed JSON is logged through RLog and
     * leaves every field null.
     */
    public ImKickMessage(byte[] data) {

        String jsonStr = null;

        try {
            // UTF-8 is a charset every Java platform must support, so this checked exception is
            // only a formality.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("fromUserId"))
                setFromUserId(jsonObj.optString("fromUserId"));

            if (jsonObj.has("avatar"))
                setAvatar(jsonObj.optString("avatar"));

            if (jsonObj.has("nicename"))
                setNicename(jsonObj.optString("nicename"));

            if (jsonObj.has("unique_id"))
                setUnique_id(jsonObj.optString("unique_id"));


            if (jsonObj.has("targetUserId"))
                setTargetUserId(jsonObj.optString("targetUserId"));

            if (jsonObj.has("target_avatar"))
                setTarget_avatar(jsonObj.optString("target_avatar"));

            if (jsonObj.has("target_nicename"))
                setTarget_nicename(jsonObj.optString("target_nicename"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the seven-argument
     * constructor.
     */
    public static ImKickMessage obtain(String fromUserId, String avatar, String nicename ,String unique_id, String targetUserId, String target_avatar, String target_nicename) {
        return new ImKickMessage(fromUserId,avatar,nicename,unique_id,targetUserId,target_avatar,target_nicename);
    }


    /**
     * Serializes all seven fields under the keys the byte[] constructor reads. For example,
     * fromUserId "u1" and targetUserId "u2" produce
     * {"fromUserId":"u1",...,"targetUserId":"u2",...}. An exception while filling the object is
     * logged, and whatever was already put is still encoded.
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

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws, which the platform's required charset rules out.
        return null;
    }

    /**
     * Parcelable factory the platform uses to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ImKickMessage> CREATOR = new Creator<ImKickMessage>() {
        @Override
        public ImKickMessage createFromParcel(Parcel source) {
            return new ImKickMessage(source);
        }

        @Override
        public ImKickMessage[] newArray(int size) {
            return new ImKickMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field twice, first with writeString and then through ParcelUtils, and ignores
     * flags. This order is the contract the Parcel constructor reads against.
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

        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getUnique_id());

        ParcelUtils.writeToParcel(dest, getTargetUserId());
        ParcelUtils.writeToParcel(dest, getTarget_avatar());
        ParcelUtils.writeToParcel(dest, getTarget_nicename());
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

}
