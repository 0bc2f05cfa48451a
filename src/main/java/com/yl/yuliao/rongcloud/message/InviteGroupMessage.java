package com.yl.yuliao.rongcloud.message;

import android.os.Parcel;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imlib.MessageTag;

/**
 * <p>Desc: 邀请入群消息</p>: a contact card naming a group (id = unique_id, name, picture, the
 * invitation's user and the group memo as extra), drawn by InviteToGroupProvider; tapping it joins.
 */
@MessageTag(value = "InviteGroup", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InviteGroupMessage extends ContactMessage {

    /**
     * Only the MessageTag differs from a plain contact card, so the payload is ContactMessage's.
     * The tag alone tells an InviteGroup message apart.
     */
    public InviteGroupMessage(String id, String name, String imgUrl, String sendUserId, String sendUserName, String extra) {
        super(id, name, imgUrl, sendUserId, sendUserName, extra);
    }

    /**
     * The IM library decodes received content through this constructor.
     */
    public InviteGroupMessage(byte[] data) {
        super(data);
    }

    public InviteGroupMessage(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR is needed so that a parcelled message is rebuilt as InviteGroupMessage and not
     * as a plain ContactMessage.
     */
    public static final Creator<InviteGroupMessage> CREATOR = new Creator<InviteGroupMessage>() {
        @Override
        public InviteGroupMessage createFromParcel(Parcel source) {
            return new InviteGroupMessage(source);
        }

        @Override
        public InviteGroupMessage[] newArray(int size) {
            return new InviteGroupMessage[size];
        }
    };
}
