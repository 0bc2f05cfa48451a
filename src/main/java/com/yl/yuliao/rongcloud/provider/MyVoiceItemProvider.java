/*
 * Shows voice messages through the stock RongIM voice provider. Only taps are intercepted: each
 * one calls UserInfoHelper.getLoginUserInfo before delegating to the superclass.
 */
package com.yl.yuliao.rongcloud.provider;

import android.content.Context;
import android.view.View;

import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.VoiceMessageItemProvider;
import io.rong.message.VoiceMessage;

@ProviderTag(messageContent = VoiceMessage.class, showReadState = true)
public class MyVoiceItemProvider extends VoiceMessageItemProvider {

    /**
     * The context goes straight to the superclass constructor.
     */
    public MyVoiceItemProvider(Context context) {
        super(context);
    }

    /**
     * Returns the superclass result unchanged.
     */
    @Override
    public boolean isVip() {
        return super.isVip();
    }

    @Override
    public void onItemClick(View view, int position, VoiceMessage content, UIMessage message) {
        UserInfoHelper.getLoginUserInfo(view.getContext());
        super.onItemClick(view, position, content, message);
    }
}
