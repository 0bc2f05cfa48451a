// Stand-in for RongCloud IMKit's PrivateConversationProvider (not served; see README): a private
// conversation row showing the title and the latest message's summary, and the unread count beside.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setPadding(24, 24, 24, 24);
        row.addView(new TextView(context), new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(new TextView(context), new LinearLayout.LayoutParams(-2, -2));
        return row;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        CharSequence content = data.getConversationContent();
        ((TextView) ((ViewGroup) v).getChildAt(0)).setText(data.getUIConversationTitle() + (content == null ? "" : "\n" + content));
        TextView unread = (TextView) ((ViewGroup) v).getChildAt(1);
        unread.setText(String.valueOf(data.getUnReadMessageCount()));
        unread.setVisibility(data.getUnReadMessageCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
