/*
 * Defines a custom RongCloud message content that records a red bag being received. It carries the
 * sender's id, avatar, nickname and account, the bag's hash, and the target user's id, avatar and
 * nickname. encode turns the eight fields into UTF-8 JSON, and the byte[] constructor reads them
 * back under the same keys. writeToParcel and the Parcel constructor carry them across Android
 * components positionally. In every path unique_id comes last, after the target fields, even
 * though it is declared before them. obtain and the eight-argument constructor create instances,
 * and CREATOR sends parcels to the Parcel constructor.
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
 * The tag value is the type name RongCloud uses to route received payloads to this class, so
 * sender and receiver must use the same value.
 */
@MessageTag(value = "ImRedBagReceive", flag = MessageTag.ISCOUNTED)
public class ImRedBagReceiveMessage extends MessageContent {
    /**
     * Log tag for JSON failures.
     */
    private final String TAG = "ImRedBagReceive";


    private String fromUserId;
    // 用户头像
    private String avatar;
    //  用户呢称
    private String nicename;

    /**
     * The same hash field as in the red bag message; it is passed through unchanged and never
     * examined here.
     */
    private String hash;

    // 用户 账号
    private String unique_id;

    /**
     * Target-user fields, serialized under targetUserId, target_avatar and target_nicename.
     */
    private String targetUserId,target_avatar,target_nicename;

    /**
     * Reads sixteen strings. unique_id is read eighth, after the target fields, to match
     * writeToParcel rather than the field declaration order. The ParcelUtils reads replace the
     * plain values read first.
     */
    public ImRedBagReceiveMessage(Parcel in) {
        // Plain copy first, followed by the ParcelUtils copy (mirrors writeToParcel)
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        hash = in.readString();
        targetUserId = in.readString();
        target_avatar = in.readString();
        target_nicename = in.readString();
        unique_id = in.readString();

        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setHash(ParcelUtils.readFromParcel(in));

        setTargetUserId(ParcelUtils.readFromParcel(in));
        setTarget_avatar(ParcelUtils.readFromParcel(in));
        setTarget_nicename(ParcelUtils.readFromParcel(in));
        // unique_id must stay the last read in this group because writeToParcel writes it last.
        setUnique_id(ParcelUtils.readFromParcel(in));
    }

    /**
     * The parameter order puts unique_id last, unlike the sender fields' grouping in the
     * declarations. Callers passing arguments positionally must follow this signature.
     */
    public ImRedBagReceiveMessage(String fromUserId, String avatar, String nicename, String hash, String targetUserId, String target_avatar, String target_nicename,String unique_id) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.hash = hash;
        this.targetUserId = targetUserId;
        this.target_avatar = target_avatar;
        this.target_nicename = target_nicename;
        this.unique_id = unique_id;
    }

    /**
     * Parses encode's JSON. Each field is assigned only when its key exists, so absent keys leave
     * it null. A malformed payload is logged through RLog and leaves every field null.
     */
    public ImRedBagReceiveMessage(byte[] data) {

        String jsonStr = null;

        try {
            // UTF-8 is a required charset on every Java platform, so this catch is a formality.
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

            if (jsonObj.has("hash"))
                setHash(jsonObj.optString("hash"));


            if (jsonObj.has("targetUserId"))
                setTargetUserId(jsonObj.optString("targetUserId"));

            if (jsonObj.has("target_avatar"))
                setTarget_avatar(jsonObj.optString("target_avatar"));

            if (jsonObj.has("target_nicename"))
                setTarget_nicename(jsonObj.optString("target_nicename"));


            if (jsonObj.has("unique_id"))
                setUnique_id(jsonObj.optString("unique_id"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory forwarding to the constructor with the same argument order, unique_id last.
     */
    public static ImRedBagReceiveMessage obtain(String fromUserId, String avatar, String nicename , String hash, String targetUserId, String target_avatar, String target_nicename,String unique_id) {
        return new ImRedBagReceiveMessage(fromUserId,avatar,nicename,hash,targetUserId,target_avatar,target_nicename,unique_id);
    }


    /**
     * Builds a JSON object with all eight keys that the byte[] constructor reads. For example,
     * hash "h1" and targetUserId "u2" produce {"hash":"h1","targetUserId":"u2",...}. A failure
     * while filling the object is logged, and the partial object is still encoded.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("fromUserId", getFromUserId());

            jsonObj.put("avatar", getAvatar());

            jsonObj.put("nicename", getNicename());

            jsonObj.put("hash", getHash());


            jsonObj.put("targetUserId", getTargetUserId());

            jsonObj.put("target_avatar", getTarget_avatar());

            jsonObj.put("target_nicename", getTarget_nicename());

            jsonObj.put("unique_id", getUnique_id());


        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    /**
     * Parcelable factory that delegates to the Parcel constructor.
     */
    public static final Creator<ImRedBagReceiveMessage> CREATOR = new Creator<ImRedBagReceiveMessage>() {
        @Override
        public ImRedBagReceiveMessage createFromParcel(Parcel source) {
            return new ImRedBagReceiveMessage(source);
        }

        @Override
        public ImRedBagReceiveMessage[] newArray(int size) {
            return new ImRedBagReceiveMessage[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight strings with writeString and then again through ParcelUtils, ignoring
     * flags. The sequence, ending with unique_id, is what the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        dest.writeString(hash);
        dest.writeString(targetUserId);
        dest.writeString(target_avatar);
        dest.writeString(target_nicename);
        dest.writeString(unique_id);

        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getHash());

        ParcelUtils.writeToParcel(dest, getTargetUserId());
        ParcelUtils.writeToParcel(dest, getTarget_avatar());
        ParcelUtils.writeToParcel(dest, getTarget_nicename());
        // Keep unique_id last here to match the final setter call in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, getUnique_id());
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


    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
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
