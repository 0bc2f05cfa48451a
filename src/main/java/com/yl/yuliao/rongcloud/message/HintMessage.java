/*
 * Defines a chat message type with no fields, so its type alone carries the meaning. encode()
 * yields an empty byte array, the byte[] constructor ignores its input, and parcelling writes one
 * placeholder int that the private Parcel constructor reads back and throws away.
 */
package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@DestructionTag
@MessageTag(value = "HintMsg", flag = 3)
public class HintMessage extends MessageContent {

    @Override
    public int describeContents() {
        return 0;
    }

    public HintMessage(byte[] data) {}

    public HintMessage() {}

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, 0);
    }

    private HintMessage(Parcel in) {
        // The discarded read matches the single int written by writeToParcel, which keeps the
        // Parcel position aligned.
        ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<HintMessage> CREATOR = new Parcelable.Creator<HintMessage>() {
        @Override
        public HintMessage createFromParcel(Parcel source) {
            return new HintMessage(source);
        }

        @Override
        public HintMessage[] newArray(int size) {
            return new HintMessage[size];
        }
    };
}
