/*
 * Shows GIF messages through the stock RongIM GIF provider, calling
 * UserInfoHelper.getLoginUserInfo with the view's context before each bind and each click is
 * delegated.
 */
package com.yl.yuliao.rongcloud.provider;

import android.view.View;

import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.GIFMessageItemProvider;
import io.rong.message.GIFMessage;

@ProviderTag(messageContent = GIFMessage.class, showProgress = false, showReadState = true)
public class MyGifImageItemProvider extends GIFMessageItemProvider {

    @Override
    public void onItemClick(View view, int position, GIFMessage content, UIMessage message) {
        // The returned value is discarded; the call runs before the superclass handles the tap.
        UserInfoHelper.getLoginUserInfo(view.getContext());
        super.onItemClick(view, position, content, message);
    }

    @Override
    public void bindView(View v, int position, GIFMessage content, UIMessage message) {
        UserInfoHelper.getLoginUserInfo(v.getContext());
        super.bindView(v, position, content, message);
    }
}
