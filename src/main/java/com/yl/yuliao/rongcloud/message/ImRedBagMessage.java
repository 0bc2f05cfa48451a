/*
 * Defines a custom RongCloud message content for a red bag sent by a user. It carries the sender's
 * id, avatar, nickname and account, plus an integer diamond amount, an integer bag count, a hash
 * string and an integer status. encode writes these eight fields as UTF-8 JSON, and the byte[]
 * constructor restores them from the same keys. writeToParcel and the Parcel constructor move the
 * fields between Android components in a fixed positional order that mixes strings and ints.
 * obtain and the eight-argument constructor create new instances, and CREATOR hands parcels to the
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
 * The tag value is the type name RongCloud uses to route a received payload to this class, so both
 * ends must agree on it.
 */
@MessageTag(value = "ImRedBag", flag = MessageTag.ISCOUNTED)
public class ImRedBagMessage extends MessageContent {
    /**
     * Log tag for JSON decode and encode failures.
     */
    private final String TAG = "ImRedBag";


    private String fromUserId;
    // 用户头像
    private String avatar;
    //  用户呢称
    private String nicename;
    // 钻石数
    private int demonds;
    // 红包个数
    private int count;
    /**
     * Carried unchanged through JSON and Parcel; nothing in this class reads or checks its
     * content.
     */
    private String hash;
    // 用户 账号
    private String unique_id;
    /**
     * Like demonds and count, this int defaults to 0 when never set, including when decoded JSON
     * lacks its key.
     */
    private int status;


    /**
     * Reads eight values in writeToParcel's order, with strings and ints interleaved, then eight
     * more through ParcelUtils that replace them. Reading an int where a string was written would
     * misalign every later field, so both type and position must match writeToParcel.
     */
    public ImRedBagMessage(Parcel in) {
        // Plain copy first, followed by the ParcelUtils copy (mirrors writeToParcel)
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        demonds = in.readInt();
        count = in.readInt();
        hash = in.readString();
        unique_id = in.readString();
        status = in.readInt();

        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        // readIntFromParcel pairs with the int overload of ParcelUtils.writeToParcel used for
        // demonds, count and status.
        setDemonds(ParcelUtils.readIntFromParcel(in));

        setCount(ParcelUtils.readIntFromParcel(in));
        setHash(ParcelUtils.readFromParcel(in));
        setUnique_id(ParcelUtils.readFromParcel(in));

        setStatus(ParcelUtils.readIntFromParcel(in));

    }

    /**
     * Stores the arguments as given; the ints are not range-checked, so a negative count or amount
     * passes through.
     */
    public ImRedBagMessage(String fromUserId, String avatar, String nicename, int demonds, int count,String hash, String unique_id, int status) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.demonds = demonds;
        this.count = count;
        this.hash = hash;
        this.unique_id = unique_id;
        this.status = status;
    }

    /**
     * Decodes the JSON from encode. String fields stay null and int fields stay 0 when their key
     * is absent. optInt turns a numeric string such as "demonds":"12" into 12, and returns 0 for a
     * value that is not a number. A parse failure is only logged through RLog.
     */
    public ImRedBagMessage(byte[] data) {

        String jsonStr = null;

        try {
            // UTF-8 support is required on every Java platform, so this catch is a formality.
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

            if (jsonObj.has("demonds"))
                setDemonds(jsonObj.optInt("demonds"));


            if (jsonObj.has("count"))
                setCount(jsonObj.optInt("count"));

            if (jsonObj.has("hash"))
                setHash(jsonObj.optString("hash"));


            if (jsonObj.has("unique_id"))
                setUnique_id(jsonObj.optString("unique_id"));


            if (jsonObj.has("status"))
                setStatus(jsonObj.optInt("status"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory that forwards its eight arguments, unchanged and in order, to the
     * constructor.
     */
    public static ImRedBagMessage obtain(String fromUserId, String avatar, String nicename , int demonds, int count,String hash, String unique_id,int status) {
        return new ImRedBagMessage(fromUserId,avatar,nicename,demonds,count,hash,unique_id,status);
    }


    /**
     * Writes all eight fields, with the ints as JSON numbers. For example, demonds 100, count 5
     * and status 0 give "demonds":100,"count":5,"status":0. Errors while filling the object are
     * logged, and the partly built object is still returned as bytes.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("fromUserId", getFromUserId());

            jsonObj.put("avatar", getAvatar());

            jsonObj.put("nicename", getNicename());

            jsonObj.put("demonds", getDemonds());

            jsonObj.put("count", getCount());

            jsonObj.put("hash", getHash());

            jsonObj.put("unique_id", getUnique_id());

            jsonObj.put("status", getStatus());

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
    public static final Creator<ImRedBagMessage> CREATOR = new Creator<ImRedBagMessage>() {
        @Override
        public ImRedBagMessage createFromParcel(Parcel source) {
            return new ImRedBagMessage(source);
        }

        @Override
        public ImRedBagMessage[] newArray(int size) {
            return new ImRedBagMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with the plain Parcel call and then again through ParcelUtils, ignoring
     * flags. Adding or moving a field here requires the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        dest.writeInt(demonds);
        dest.writeInt(count);
        dest.writeString(hash);
        dest.writeString(unique_id);
        dest.writeInt(status);

        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getDemonds());

        ParcelUtils.writeToParcel(dest, getCount());
        ParcelUtils.writeToParcel(dest, getHash());
        ParcelUtils.writeToParcel(dest, getUnique_id());

        ParcelUtils.writeToParcel(dest, getStatus());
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

    public int getDemonds() {
        return demonds;
    }

    public void setDemonds(int demonds) {
        this.demonds = demonds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
