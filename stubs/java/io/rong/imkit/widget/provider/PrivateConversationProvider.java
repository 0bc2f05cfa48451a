// Stand-in for RongCloud IMKit's PrivateConversationProvider (not served; see README): a private
// conversation row showing the title and the latest message's summary.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        CharSequence content = data.getConversationContent();
        ((TextView) v).setText(data.getUIConversationTitle() + (content == null ? "" : "\n" + content));
    }
}
