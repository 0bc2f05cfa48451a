/*
 * Adds a red-packet button to the chat input panel. A click does nothing but post a
 * RedBagInGroupEvent built with false on the default EventBus, and whichever subscriber is
 * registered does the work. obtainTitle also stores the Context and creates an adapter and a
 * dialog bound to that Context.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketCanGetAdapter;
import com.yl.yuliao.activity.message.ConversationFrameActivity;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.dialog.broadcast.RedPacketCanGetDialog;
import com.yl.yuliao.event.RedBagInGroupEvent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedPacketPlugin implements IPluginModule {
    private Context mContext;
    private List<RedPacketCanGetListBean.InfoBean> redPacketCanGetInfo = new ArrayList<>();
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    RedPacketCanGetDialog redPacketCanGetDialog;


    @Override
    public Drawable obtainDrawable(Context context) {

        return ContextCompat.getDrawable(context, R.mipmap.icon_redbag);

    }

    @Override
    public String obtainTitle(Context context) {
        // The dialog below casts this Context to ConversationFrameActivity, so any other host
        // activity throws ClassCastException when the title is requested.
        mContext = context;
        // The adapter gets the same list instance as redPacketCanGetInfo, so changes to that
        // field's list are what the adapter holds.
        redPacketCanGetAdapter = new RedPacketCanGetAdapter(context,redPacketCanGetInfo);
        redPacketCanGetDialog = new RedPacketCanGetDialog((ConversationFrameActivity) context);
        return context.getString(R.string.send_red_packet);
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // The event carries only the boolean, and its meaning is decided by the subscriber.
        EventBus.getDefault().post( new RedBagInGroupEvent(false));
    }


    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
