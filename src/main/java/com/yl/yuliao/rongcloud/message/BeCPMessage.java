/*
 * Wraps the sender's id, avatar and display name plus two integers, status and need_demond, as a
 * custom Rong IM message. encode and the byte[] constructor exchange the five values as UTF-8
 * JSON. writeToParcel and the Parcel constructor, called through CREATOR, copy them between
 * Android parcels. Both the JSON key names and the parcel field order must agree between sending
 * and receiving code.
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
 * 邀请 CP 消息类
 */
@DestructionTag
@MessageTag(value = "BeCP", flag = 3)
public class BeCPMessage extends MessageContent {

    private final String TAG = "BeCP";
    private String fromUserId;//个人用户名
    private String avatar;//个人头像
    private String nicename;//昵称

    /**
     * Travels as a JSON int. When the key is missing on decode the field keeps its default 0, so a
     * received 0 cannot be told apart from a value that was never sent.
     */
    private int status;

    /**
     * Same rules as status: it is written as an int under the key "need_demond" and stays 0 when
     * the key is absent.
     */
    private int need_demond;

    /**
     * Reads in the order writeToParcel writes: three strings and two ints through Parcel, then the
     * same five through ParcelUtils. The setter calls come last and so decide the final values.
     * readIntFromParcel must pair with the int overload of ParcelUtils.writeToParcel.
     */
    public BeCPMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        status = in.readInt();
        need_demond = in.readInt();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setStatus(ParcelUtils.readIntFromParcel(in));
        setNeed_demond(ParcelUtils.readIntFromParcel(in));
    }

    public static BeCPMessage obtain(String fromUserId, String avatar, String nicename, int status, int need_demond) {
        return new BeCPMessage(fromUserId, avatar, nicename, status, need_demond);
    }

    public BeCPMessage(String fromUserId, String avatar, String nicename, int status, int need_demond) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.status = status;
        this.need_demond = need_demond;
    }

    /**
     * Missing keys leave strings null and ints 0. For example, {"fromUserId":"u1","status":1}
     * yields status 1, need_demond 0 and a null avatar. Invalid JSON is only logged, and all
     * fields keep their defaults.
     */
    public BeCPMessage(byte[] data) {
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
            if (jsonObj.has("status")) {
                setStatus(jsonObj.optInt("status"));
            }
            if (jsonObj.has("need_demond")) {
                setNeed_demond(jsonObj.optInt("need_demond"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // The two ints are always written, but a null string is left out, because Android's
        // JSONObject.put removes the key for a null value. A message with only status 1 set
        // encodes as {"status":1,"need_demond":0}.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            jsonObj.put("status", getStatus());
            jsonObj.put("need_demond", getNeed_demond());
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
     * This order must match the Parcel constructor step for step. Putting a field anywhere else
     * shifts every read that follows it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        dest.writeInt(status);
        dest.writeInt(need_demond);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getStatus());
        ParcelUtils.writeToParcel(dest, getNeed_demond());
    }

    public static final Creator<BeCPMessage> CREATOR = new Creator<BeCPMessage>() {

        @Override
        public BeCPMessage createFromParcel(Parcel source) {
            return new BeCPMessage(source);
        }

        @Override
        public BeCPMessage[] newArray(int size) {
            return new BeCPMessage[size];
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNeed_demond() {
        return need_demond;
    }

    public void setNeed_demond(int need_demond) {
        this.need_demond = need_demond;
    }
}
