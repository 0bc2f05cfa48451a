// Stand-in for RongCloud IMKit's ConversationFragment, in the customised form the app extends (not
// served; see README). It reads the conversation from its activity's rong:// uri, lists the
// conversation's in-memory messages (each drawn by the provider registered for its content, a
// plain text otherwise; senders by their cached names, the private target asked for at once)
// above a RongExtension, marks them read, and calls the hooks a subclass fills in: background,
// group members, first-chat hint, sensitive words and send success.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {

    public interface FirstChatListener {
        void firstChat(boolean isFirstChat);
    }

    private final List<UIMessage> messages = new ArrayList<>();
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private String backgroundUrl = "";
    private UIMessage hintMessage;
    private ImageView background;
    private ListView listView;
    private RongExtension extension;
    /** Senders' names that come later (from the app's user info provider) show when they come. */
    private final RongUserInfoManager.UserDataObserver names = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
        }
    };
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // A new row is built on every call and convertView is never reused, unlike the library's
        // message adapter, which recycles rows.
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return rowView(parent.getContext(), position, messages.get(position));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        Uri uri = activity.getIntent() == null ? null : activity.getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equals(uri.getLastPathSegment())) conversationType = type;
            }
        }
        FrameLayout root = new FrameLayout(activity);
        background = new ImageView(activity);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(background, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(activity);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        column.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        extension = new RongExtension(activity);
        column.addView(extension, new LinearLayout.LayoutParams(-1, -2));
        root.addView(column, new FrameLayout.LayoutParams(-1, -1));
        extension.setConversation(this, conversationType, targetId);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyBackground();
        getHeadFrame();
        getBubble();
        RongIMClient.getInstance().addOnReceiveMessageListener(this);
        RongUserInfoManager.getInstance().addUserDataObserver(names);
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        if (conversationType == Conversation.ConversationType.GROUP) {
            initMemberList(targetId);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            RongUserInfoManager.getInstance().getUserInfo(targetId);
            getFirstChat(targetId, new FirstChatListener() {
                @Override
                public void firstChat(boolean isFirstChat) {
                    if (isFirstChat && listView != null) {
                        hintMessage = getHintMessage();
                        reload();
                    }
                }
            });
        }
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(names);
        listView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onReceived(Message message, int left) {
        if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            reload();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (extension != null) extension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /** Sends to this conversation; onSendMessageSuccess follows a successful send. */
    public void sendMessage(MessageContent content) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        onSendMessageSuccess();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    public void changeBackground(String url) {
        saveBackgroundUrl(url);
        applyBackground();
    }

    // Hooks for the app. The head-frame and bubble hooks are called once the view exists; the
    // stand-in itself draws no head frames or bubbles.

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void saveBackgroundUrl(String url) {
        backgroundUrl = url;
    }

    public void initMemberList(String targetId) {
    }

    public String getLeftSvgaFrameUrl(String targetId) {
        return "";
    }

    public String getRightSvgaFrameUrl() {
        return "";
    }

    public void getBubble() {
    }

    public void getHeadFrame() {
    }

    public void replaceHeadFrame() {
    }

    public void onSendMessageSuccess() {
    }

    public String replaceSensitiveText(String message) {
        return message;
    }

    /** Asks whether this is the first chat with the target; a yes shows getHintMessage on top. */
    public void getFirstChat(String toUserId, FirstChatListener listener) {
    }

    protected UIMessage getHintMessage() {
        return null;
    }

    public void onExtensionCollapsed() {
        scrollToEnd();
    }

    public void onExtensionExpanded(int extensionHeight) {
        scrollToEnd();
    }

    private void applyBackground() {
        if (background == null) return;
        String url = getBackgroundUrl();
        if (TextUtils.isEmpty(url)) {
            background.setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(background);
        }
    }

    /**
     * Each reload rebuilds the whole list from the conversation's in-memory local messages, while
     * the library's fragment pages older history in from the local database and the server.
     */
    private void reload() {
        if (listView == null) return;
        messages.clear();
        if (hintMessage != null) messages.add(hintMessage);
        for (Message message : RongIMClient.getInstance().getLocalMessages(conversationType, targetId)) {
            messages.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (listView != null && adapter.getCount() > 0) listView.setSelection(adapter.getCount() - 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View rowView(final Context context, final int position, final UIMessage uiMessage) {
        final MessageContent content = uiMessage.getContent();
        final Message message = uiMessage.getMessage();
        final IContainerItemProvider.MessageProvider provider = content == null ? null : RongIM.getInstance().getMessageTemplate(content.getClass());
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean mine = message != null && message.getMessageDirection() == Message.MessageDirection.SEND;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 12, 24, 12);
        row.setGravity(tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : mine ? Gravity.END : Gravity.START);
        // The sender is shown as a plain name text where the library draws a portrait image;
        // tapping the name still reaches onUserPortraitClick.
        if ((tag == null || tag.showPortrait()) && message != null && message.getSenderUserId() != null) {
            final String senderId = message.getSenderUserId();
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(senderId);
            final UserInfo user = info != null ? info : new UserInfo(senderId, senderId, null);
            TextView name = new TextView(context);
            name.setText(user.getName() != null ? user.getName() : senderId);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                    if (listener != null) listener.onUserPortraitClick(context, conversationType, user, targetId);
                }
            });
            row.addView(name);
        }
        final View item;
        if (provider != null) {
            item = provider.newView(context, row);
            row.addView(item, new LinearLayout.LayoutParams(-2, -2));
            provider.bindView(item, position, content, uiMessage);
        } else {
            TextView text = new TextView(context);
            text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent()
                    : "[" + (message != null ? message.getObjectName() : "") + "]");
            item = text;
            row.addView(item, new LinearLayout.LayoutParams(-2, -2));
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                if (listener != null && message != null && listener.onMessageClick(context, v, message)) return;
                if (provider != null) provider.onItemClick(v, position, content, uiMessage);
            }
        });
        item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                if (listener != null && message != null && listener.onMessageLongClick(context, v, message)) return true;
                if (provider != null) provider.onItemLongClick(v, position, content, uiMessage);
                return true;
            }
        });
        return row;
    }
}
