// Stand-in for RongCloud IMKit's RongIM (not served; see README): the kit's entry point. It keeps
// the message item providers, the listeners the app installs and the user and group caches, passes
// messaging to the in-memory RongIMClient, and opens a conversation with a VIEW intent on
// rong://<package>/conversation/<type>?targetId=..&title=.. (declared by the app's conversation activity).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.GIFMessageItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.VoiceMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    /** Told when the conversation input's plugin panel opens or closes. */
    public interface ExtensionListener {
        void onExtensionCollapsed();

        void onExtensionExpanded();
    }

    /** Asked whether the current user's membership lets them watch. */
    public interface WatchListener {
        boolean canWatch();
    }

    private static final RongIM INSTANCE = new RongIM();
    static String appKey;
    private static ConversationClickListener conversationClickListener;
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider<?>> conversationTemplates = new HashMap<>();
    private ExtensionListener extensionListener;
    private WatchListener watchListener;
    private IGroupMembersProvider groupMembersProvider;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Starts with an empty user cache, registers the kit's own item providers, then lets the
     * extension modules register theirs.
     */
    public static void init(Context context, String appKey) {
        Context app = context.getApplicationContext();
        RongUserInfoManager.getInstance().clear();
        registerMessageTemplate(new ImageMessageItemProvider());
        registerMessageTemplate(new GIFMessageItemProvider());
        registerMessageTemplate(new VoiceMessageItemProvider(app));
        RongIM.appKey = appKey == null ? "" : appKey;
        for (DefaultExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onInit(RongIM.appKey);
        }
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag != null) {
            synchronized (templates) {
                templates.put(tag.messageContent(), provider);
            }
        }
    }

    /** The provider registered for the content class or its nearest superclass, or null. */
    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentClass) {
        synchronized (templates) {
            for (Class<?> c = contentClass; c != null; c = c.getSuperclass()) {
                if (templates.containsKey(c)) return templates.get(c);
            }
        }
        return null;
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag != null) conversationTemplates.put(tag.conversationType(), provider);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored in this stub. In IMKit the flag decides whether the
        // provider's answers are kept in the local cache.
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        // isCacheGroupInfo is ignored in this stub. In IMKit the flag decides whether group info
        // from the provider is cached.
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        String packageName = context.getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    public ExtensionListener getExtensionListener() {
        return extensionListener;
    }

    public void setExtensionListener(ExtensionListener listener) {
        this.extensionListener = listener;
    }

    public WatchListener getWatchListener() {
        return watchListener;
    }

    public void setWatchListener(WatchListener listener) {
        this.watchListener = listener;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        this.groupMembersProvider = provider;
    }
}
