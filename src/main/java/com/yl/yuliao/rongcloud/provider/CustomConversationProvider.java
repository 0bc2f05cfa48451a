/*
 * Registers a list-item provider for private conversations through the annotation. bindView only
 * delegates to PrivateConversationProvider, so rows keep the default appearance.
 */
package com.yl.yuliao.rongcloud.provider;

import android.view.View;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * 私聊会话的Provider，继承PrivateConversationProvider，沿用其默认展示
 */
@ConversationProviderTag(
        conversationType = "private",  /**会话类型，例如新建一个PrivateConversationProvider，并设置其类型为 private*/
        portraitPosition = 1 /**头像位置，左侧或右侧*/
)

public class CustomConversationProvider extends PrivateConversationProvider {

    @Override
    public void bindView(View v, int position, UIConversation data) {
        // Any custom binding added later should come after this call, so that it overwrites the
        // default views instead of being overwritten.
        super.bindView(v, position, data);
    }
}
