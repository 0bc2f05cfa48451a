/*
 * Adds a "送礼物" (give gift) entry to the conversation extension. A click opens the group gift
 * dialog for the current target id. When a gift is chosen, the dialog's callback hands the target
 * id, recipients, gift and count to the ConversationFrameActivity instance. The top-up callback
 * does nothing.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.message.ConversationFrameActivity;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.dialog.group.GroupGiftDialog;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class GiveGiftPlugin implements IPluginModule {
    /**
     * Captured in obtainDrawable and used by onClick, so onClick needs obtainDrawable to have run
     * first; until then it is null.
     */
    private Context context;
    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_songliw);
    }

    @Override
    public String obtainTitle(Context context) {
        return "送礼物";
    }

    @Override
    public void onClick(Fragment fragment, final RongExtension rongExtension) {
        GroupGiftDialog dialog = GroupGiftDialog.getInstance(context);
        dialog.setOnGroupGiftListener(new GroupGiftDialog.OnGroupGiftListener() {
            @Override
            public void onGiveGift(String userIds, String imNames, GiftListBean.InfoBean.GiftsBean giftsBean, int number) {
                // Converts the gift's knapsack flag to 1 or 0 for the call below.
                int isKnapsack = giftsBean.isKnapsack() ? 1 : 0;
                // In this callback, rongExtension.getTargetId() is the conversation the plugin was
                // clicked in, and it is passed on as the group id.
                ConversationFrameActivity.getInstance().giveGiftInGroup(rongExtension.getTargetId(), userIds,imNames, giftsBean, number,isKnapsack);
            }

            @Override
            public void onTopUp(Context context, int type) {

            }
        });
        // The target id is passed as well, so the dialog is tied to this conversation.
        dialog.showDialog(fragment.getFragmentManager(), rongExtension.getTargetId());
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
