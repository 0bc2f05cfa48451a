/*
 * Defines a RongCloud message type, registered as "OpenBonous" and counted and persisted, that
 * carries a sender's id, avatar and nickname. It also carries a gift text, an icon and a long
 * amount in demond. encode writes these six values as UTF-8 JSON, which the byte[] constructor
 * reads back by key. writeToParcel pairs with the Parcel constructor, reached through CREATOR, for
 * in-process transfer. The keys and the parcel order are contracts shared by the two sides of each
 * pair.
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
 * <p>Desc: 开启语聊连麦红包群发消息</p>
 */

@MessageTag(value = "OpenBonous",flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@DestructionTag
public class OpenBonousMessage extends MessageContent {
    /**
     * Log tag only; the wire type name comes from MessageTag.
     */
    private final String TAG = "OpenBonous";
    private String fromUserId;//发送者id
    private String avatar;//发送者头像
    private String nicename;//发送者名称
    private String gift;//提示
    private String icon;//图标
    /**
     * A long, so JSON values beyond int range survive. optLong returns 0 when the key holds
     * something that is not a number.
     */
    private long demond;//价格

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

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getDemond() {
        return demond;
    }

    public void setDemond(long demond) {
        this.demond = demond;
    }

    /**
     * Consumes five strings and a long with plain Parcel calls, then the same six values through
     * ParcelUtils, whose setters replace the first values. Each read must match the type and
     * position of its write in writeToParcel; a readLong where a string was written would misalign
     * everything after it.
     */
    public OpenBonousMessage(Parcel in) {
        fromUserId = in.readString();
        avatar = in.readString();
        nicename = in.readString();
        gift = in.readString();
        icon = in.readString();
        demond = in.readLong();
        setFromUserId(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNicename(ParcelUtils.readFromParcel(in));
        setGift(ParcelUtils.readFromParcel(in));
        setIcon(ParcelUtils.readFromParcel(in));
        setDemond(ParcelUtils.readLongFromParcel(in));
    }

    public static final Creator<OpenBonousMessage> CREATOR = new Creator<OpenBonousMessage>() {
        @Override
        public OpenBonousMessage createFromParcel(Parcel source) {
            return new OpenBonousMessage(source);
        }

        @Override
        public OpenBonousMessage[] newArray(int size) {
            return new OpenBonousMessage[size];
        }
    };

    public OpenBonousMessage(String fromUserId, String avatar, String nicename, String gift, String icon, long demond) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.nicename = nicename;
        this.gift = gift;
        this.icon = icon;
        this.demond = demond;
    }

    /**
     * Parses the payload from encode. Example: {"gift":"x","demond":100} sets gift to "x" and
     * demond to 100 and leaves the other strings null. If parsing fails, RLog records the error
     * and all fields keep their defaults.
     */
    public OpenBonousMessage(byte[] data) {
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
            if (jsonObj.has("gift")) {
                setGift(jsonObj.optString("gift"));
            }
            if (jsonObj.has("icon")) {
                setIcon(jsonObj.optString("icon"));
            }
            if (jsonObj.has("demond")) {
                setDemond(jsonObj.optLong("demond"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /*包装成消息对象 将消息实体类传进去 方便被接收时解析*/
    public static OpenBonousMessage obtain(String fromUserId, String avatar, String nicename, String gift, String icon, long demond) {
        // Same as the six-argument constructor, for use on the sender side.
        return new OpenBonousMessage(fromUserId, avatar, nicename, gift, icon, demond);
    }

    /**
     * Builds the JSON with the keys that the byte[] constructor checks. put leaves out null
     * strings, but demond is always written because it is a primitive.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUserId", getFromUserId());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("nicename", getNicename());
            jsonObj.put("gift", getGift());
            jsonObj.put("icon", getIcon());
            jsonObj.put("demond", getDemond());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // UTF-8 is mandatory on Java platforms, so the final null return is not expected to
            // run.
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
     * This sequence sets the read sequence in the Parcel constructor. demond comes last in each
     * block, once through writeLong and once through ParcelUtils.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(avatar);
        dest.writeString(nicename);
        dest.writeString(gift);
        dest.writeString(icon);
        dest.writeLong(demond);
        ParcelUtils.writeToParcel(dest, getFromUserId());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNicename());
        ParcelUtils.writeToParcel(dest, getGift());
        ParcelUtils.writeToParcel(dest, getIcon());
        ParcelUtils.writeToParcel(dest, getDemond());
    }
}
