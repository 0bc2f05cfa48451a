/*
 * Defines a RongCloud message type, registered as "NewMessage" and counted and persisted, that
 * carries a sender's id, avatar and nickname. encode turns the three strings into UTF-8 JSON,
 * which the byte[] constructor parses back. writeToParcel and the Parcel constructor, reached
 * through CREATOR, pass the object between Android components in a fixed order.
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
 * <p>Desc:   开播提醒消息 </p>
 */
@MessageTag(value = "NewMessage",flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@DestructionTag
public class NewMessage extends MessageContent {
    private final String TAG="NewMessage";

    private String fromUserId;//发送者id
    private String avatar;//发送者头像
    private String nicename;//发送者昵称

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

    /**
     * Reads the three plain strings, then the three ParcelUtils strings, which overwrite them.
     * This sequence must mirror writeToParcel.
     */
    public NewMessage(Parcel in){
        //初始化内容
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<NewMessage> CREATOR = new Creator<NewMessage>() {
        @Override
        public NewMessage createFromParcel(Parcel source) {
            return new NewMessage(source);
        }

        @Override
        public NewMessage[] newArray(int size) {
            return new NewMessage[size];
        }
    };

    public NewMessage(String fromUserId,String avatar,String nicename){
        this.fromUserId=fromUserId;
        this.avatar=avatar;
        this.nicename=nicename;

    }
    /**
     * Parses the JSON from encode; a missing key leaves its field null. Example:
     * {"avatar":"a.png"} sets only avatar. A malformed payload is logged through RLog and leaves
     * all three fields null.
     */
    public NewMessage(byte[] data) {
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

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /*包装成消息对象 将消息实体类传进去 方便被接收时解析*/
    public static NewMessage obtain(String fromUserId,String avatar,String nicename) {
        return new NewMessage(fromUserId,avatar,nicename);
    }
    /**
     * Produces the JSON that the byte[] constructor reads. put omits null values, so a null
     * nickname is sent as an absent key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // UTF-8 must be available on every Java platform, so the null return is not expected
            // to run.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the read order in the Parcel constructor: three plain strings,
     * then the same three through ParcelUtils.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
    }


}
