/*
 * Defines a RongCloud custom message carrying a gift event: giver name, room name and id, gift
 * name and count. The same five fields travel two ways: encode and the byte[] constructor use a
 * UTF-8 JSON object with matching keys, while writeToParcel and the Parcel constructor, reached
 * through CREATOR, use a fixed positional order.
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
 * <p>Desc: 送礼广播消息</p>: someone gave a gift in a room; SuspendGiveGiftView shows it app-wide and
 * its button enters the room.
 */
@MessageTag(value = "GiveGift", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiveGiftMessage extends MessageContent {
    private final String TAG = "GiveGift";
    private String nicename;//送礼者名称
    private String room;//房间名称
    private int room_id;//房间id
    private String gift;//礼物名称
    private int count;//礼物数量

    public GiveGiftMessage(String nicename, String room, int room_id, String gift, int count) {
        this.nicename = nicename;
        this.room = room;
        this.room_id = room_id;
        this.gift = gift;
        this.count = count;
    }

    public static GiveGiftMessage obtain(String nicename, String room, int room_id, String gift, int count) {
        return new GiveGiftMessage(nicename, room, room_id, gift, count);
    }

    /**
     * Parcel fields carry no names, so this read order must match writeToParcel exactly;
     * reordering one side alone would, for example, read room_id where a string was written.
     */
    public GiveGiftMessage(Parcel in) {
        nicename = ParcelUtils.readFromParcel(in);
        room = ParcelUtils.readFromParcel(in);
        room_id = ParcelUtils.readIntFromParcel(in);
        gift = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
    }

    public GiveGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // optString and optInt give defaults for absent keys, an empty string or 0, so a
            // partial payload still yields a message; malformed JSON is only logged and leaves
            // every field null or 0.
            JSONObject jsonObj = new JSONObject(jsonStr);
            nicename = jsonObj.optString("nicename");
            room = jsonObj.optString("room");
            room_id = jsonObj.optInt("room_id");
            gift = jsonObj.optString("gift");
            count = jsonObj.optInt("count");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Keys must match those read in the byte[] constructor; put with a null string drops the
        // key, so that field decodes as empty.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("nicename", nicename);
            jsonObj.put("room", room);
            jsonObj.put("room_id", room_id);
            jsonObj.put("gift", gift);
            jsonObj.put("count", count);
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding is unsupported.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Positional counterpart of the Parcel constructor; the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, nicename);
        ParcelUtils.writeToParcel(dest, room);
        ParcelUtils.writeToParcel(dest, room_id);
        ParcelUtils.writeToParcel(dest, gift);
        ParcelUtils.writeToParcel(dest, count);
    }

    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Creator<GiveGiftMessage> CREATOR = new Creator<GiveGiftMessage>() {
        @Override
        public GiveGiftMessage createFromParcel(Parcel source) {
            return new GiveGiftMessage(source);
        }

        @Override
        public GiveGiftMessage[] newArray(int size) {
            return new GiveGiftMessage[size];
        }
    };

    public String getNicename() {
        return nicename;
    }

    public String getRoom() {
        return room;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }
}
