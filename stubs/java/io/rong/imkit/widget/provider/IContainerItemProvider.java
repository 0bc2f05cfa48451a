// Stand-in for RongCloud IMKit's IContainerItemProvider (not served; see README): item views of
// the conversation screen (MessageProvider, one per content class named by its @ProviderTag) and
// of a conversation list (ConversationProvider).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    abstract class MessageProvider<T extends MessageContent> {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** Summary shown for the message outside the conversation; null means none. */
        public Spannable getContentSummary(T data) {
            return null;
        }

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public void onItemClick(View view, int position, T content, UIMessage message) {
        }

        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }
    }

    interface ConversationProvider<T extends UIConversation> {
        View newView(Context context, ViewGroup group);

        void bindView(View v, int position, T data);
    }
}
