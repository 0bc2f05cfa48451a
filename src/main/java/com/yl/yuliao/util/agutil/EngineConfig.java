/*
 * Mutable room settings for the session. mChannel empty means no current room. reset clears the
 * room fields but keeps the role, uid and room_id.
 */
package com.yl.yuliao.util.agutil;

public class EngineConfig {
    public int mClientRole;
    public String mChannel = "";
    public boolean isOneselfChannel = false;
    public String mRoomImg = "";
    public String mRoomTitle = "";
    public int mUid;

    public long room_id = -1;


    public String uni_id = "";


    EngineConfig() {

    }




    public void reset() {
        mChannel = "";
        isOneselfChannel = false;
        mRoomImg = "";
        mRoomTitle = "";
        uni_id = "";




    }
}
