// Stand-in for RongCloud IMLib's MessageContent (not served; see README): the payload of a message.
// Each type carries @MessageTag, encodes itself to bytes and is rebuilt through its byte[] constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
