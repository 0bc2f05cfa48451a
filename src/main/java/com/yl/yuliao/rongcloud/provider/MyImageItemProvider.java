/*
 * Shows image messages through the stock RongIM image provider, calling
 * UserInfoHelper.getLoginUserInfo with the view's context before each bind and click is delegated.
 */
package com.yl.yuliao.rongcloud.provider;

import android.view.View;

import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class, showProgress = false, showReadState = true)
public class MyImageItemProvider extends ImageMessageItemProvider {
    /**
     * Delegates unchanged, so VIP status is whatever the superclass reports.
     */
    @Override
    public boolean isVip() {
        return super.isVip();
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        UserInfoHelper.getLoginUserInfo(view.getContext());
        super.onItemClick(view, position, content, message);
    }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        // The returned value is discarded; the superclass then binds the view as usual.
        UserInfoHelper.getLoginUserInfo(v.getContext());
        super.bindView(v, position, content, message);
    }
}
