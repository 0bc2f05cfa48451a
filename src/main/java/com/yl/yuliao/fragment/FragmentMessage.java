/*
 * Builds the message page from two sources: the app server gives the unread counts of three fixed
 * entries, and the IM client gives the conversation list. bind creates the views and the adapter
 * and registers the fragment with EventBus, the IM receive listener and the user-info observer.
 * onDestroyView removes all three and clears mBinding. Counts and conversations are reloaded
 * together on resume and on each MessageEvent, and the conversations alone are reloaded on each
 * received message. Every count answer goes through showUnread, which fills the three badges and
 * posts one UpdateMessageBadgeEvent saying whether all of them are zero.
 */
package com.yl.yuliao.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.UnreadMessageBean;
import com.yl.yuliao.databinding.FragmentMessageBinding;
import com.yl.yuliao.event.MessageEvent;
import com.yl.yuliao.event.badge.UpdateMessageBadgeEvent;
import com.yl.yuliao.model.MessageModel;
import com.yl.yuliao.rongcloud.provider.CustomConversationProvider;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message page: entries for system messages, friend requests, @me and the chat square with their
 * unread counts (/message/stat_unread_count), "read all" (/message/read_all), and the IM
 * conversation list below.
 */
public class FragmentMessage extends BaseFragment {
    /** The /message/list types of the three entries. */
    private static final int TYPE_SYSTEM = 0;
    /**
     * showCount also uses each type as a key of the count map, in its decimal string form, so
     * these values have to match the keys in the server's answer.
     */
    private static final int TYPE_APPLY = 1;
    private static final int TYPE_AT = 5;

    private FragmentMessageBinding mBinding;
    /**
     * Only getConversations writes this list, and ConversationAdapter reads it by position. It is
     * cleared and refilled before notifyDataSetChanged, so the adapter is never told about a
     * half-filled list.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;

    /** A message sent or received changes the list, so it is read again. */
    private final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            // The left count of pending messages is not checked, so each message in a burst starts
            // its own reload.
            getConversations();
            return false;
        }
    };

    /** Names and group titles that come later from the IM kit's providers show when they come. */
    private final RongUserInfoManager.UserDataObserver namesListener = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            // The update does not say which rows show that user or group, so every row is redrawn
            // and takes the name from the cache again in onBindViewHolder.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * onResume, the MessageEvent handler and the entry taps all share this listener. A failed call
     * or an answer with ret false leaves the badges as they were.
     */
    private final HttpAPIModel.HttpAPIListener<UnreadMessageBean> unreadListener = new HttpAPIModel.HttpAPIListener<UnreadMessageBean>() {
        @Override
        public void onSuccessResponse(UnreadMessageBean bean) {
            if (bean.isRet()) {
                showUnread(bean.getInfo());
            }
        }

        @Override
        public void onFailResponse(String errMsg) {
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void bind(View view) {
        // The binding, the adapter and the three registrations below are made only here.
        // onDestroyView undoes each registration, so the fragment gets no callbacks while it has
        // no view.
        mBinding = DataBindingUtil.bind(view);
        adapter = new ConversationAdapter();
        mBinding.rvConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvConversation.setAdapter(adapter);
        EventBus.getDefault().register(this);
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().addUserDataObserver(namesListener);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Each of the three typed entries opens its screen and clears its own count. The chat
        // square has no count, so tapping it only opens it.
        mBinding.rlSystemMessage.setOnClickListener(v -> readAndOpen(TYPE_SYSTEM, ArouteHelper.systemmessage()));
        mBinding.rlApplyFriend.setOnClickListener(v -> readAndOpen(TYPE_APPLY, ArouteHelper.applyFriend()));
        mBinding.rlAtMe.setOnClickListener(v -> readAndOpen(TYPE_AT, ArouteHelper.atMe()));
        mBinding.rlChatSquare.setOnClickListener(v -> ArouteHelper.chatSquare().navigation());
        // Read all has its own listener so that a failure shows a toast, unlike the silent shared
        // listener. A success answer carries the new counts.
        mBinding.tvReadAll.setOnClickListener(v -> MessageModel.getInstance().readAllMessage(new HttpAPIModel.HttpAPIListener<UnreadMessageBean>() {
            @Override
            public void onSuccessResponse(UnreadMessageBean bean) {
                if (bean.isRet()) {
                    showUnread(bean.getInfo());
                } else {
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(getContext(), errMsg);
            }
        }));
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a message screen or a chat shows the current counts and conversations.
        if (mBinding != null) {
            MessageModel.getInstance().getUnreadMessage(unreadListener);
            getConversations();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {
        // ThreadMode.MAIN delivers this on the main thread. Each incoming private message reloads
        // both the counts and the conversation list, without the mBinding check that onResume
        // makes.
        MessageModel.getInstance().getUnreadMessage(unreadListener);
        getConversations();
    }

    /** Opens the entry's screen and marks that type read; the answer holds the new counts. */
    private void readAndOpen(int type, Postcard postcard) {
        // The screen opens at once and the read request follows. Its answer redraws the badges
        // when it returns, so a count can still show briefly after the tap.
        postcard.navigation();
        MessageModel.getInstance().readAllMessage(type, unreadListener);
    }

    private void showUnread(Map<String, Integer> counts) {
        // Answers that arrive after onDestroyView find mBinding null and are dropped.
        if (mBinding == null) {
            return;
        }
        // Example: counts {"0": 3, "1": 0} with no "5" key give 3 + 0 + 0 = 3, so the badge event
        // carries false. When every key is missing or zero, it carries true.
        int total = showCount(mBinding.tvSystemCount, counts, TYPE_SYSTEM)
                + showCount(mBinding.tvApplyCount, counts, TYPE_APPLY)
                + showCount(mBinding.tvAtCount, counts, TYPE_AT);
        EventBus.getDefault().post(new UpdateMessageBadgeEvent(total == 0));
    }

    private int showCount(TextView view, Map<String, Integer> counts, int type) {
        // A null map or a missing key counts as 0, which hides that badge.
        Integer value = counts == null ? null : counts.get(String.valueOf(type));
        int count = value == null ? 0 : value;
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text stops at "99+" but the full number is returned, so 150 shows as 99+ and still
        // adds 150 to the total.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        return count;
    }

    private void getConversations() {
        // The IM client answers asynchronously. A success replaces the whole list with the answer,
        // and an error leaves the last list on screen.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                // The answer can arrive after onDestroyView, when there is no view to update.
                if (mBinding == null) {
                    return;
                }
                conversations.clear();
                // A null list is handled like an empty one, so the no-data view shows.
                if (list != null) {
                    conversations.addAll(list);
                }
                adapter.notifyDataSetChanged();
                mBinding.tvNoData.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes every registration made in bind. Clearing mBinding makes late conversation and
        // count answers return early.
        EventBus.getDefault().unregister(this);
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(namesListener);
        mBinding = null;
    }

    /** Rows drawn by the app's private conversation provider; a tap opens the conversation. */
    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This one provider instance draws and binds every row.
         */
        private final CustomConversationProvider provider = new CustomConversationProvider();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = provider.newView(parent.getContext(), parent);
            // Each row gets the full width and its own height, whatever parameters the provider's
            // view came with.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
            // view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Conversation conversation = conversations.get(position);
            // Only group conversations look up group info; every other conversation type looks up
            // the target as a user.
            boolean group = conversation.getConversationType() == Conversation.ConversationType.GROUP;
            Group groupInfo = group ? RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId()) : null;
            UserInfo userInfo = group ? null : RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            // The title falls back from the group or user name to the raw target id. For example,
            // a private chat with target "1024" whose user is not cached yet shows "1024" until
            // namesListener triggers a redraw.
            String name = groupInfo != null ? groupInfo.getName() : userInfo != null ? userInfo.getName() : null;
            final String title = name != null ? name : conversation.getTargetId();
            // The unread count of each row comes straight from the IM client's Conversation.
            provider.bindView(holder.itemView, position, new UIConversation(conversation.getConversationType(),
                    conversation.getTargetId(), title, summary(conversation.getLatestMessage()), conversation.getUnreadMessageCount()));
            // The chat screen gets the same title, so it opens with the name the row showed.
            holder.itemView.setOnClickListener(v -> RongIM.getInstance().startConversation(v.getContext(),
                    conversation.getConversationType(), conversation.getTargetId(), title));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        /** The summary of the content's registered item provider, or a text message's text. */
        @SuppressWarnings("unchecked")
        private CharSequence summary(MessageContent content) {
            // A conversation without a latest message gets no summary.
            if (content == null) {
                return null;
            }
            // The unchecked cast lets the provider registered for this content class build the
            // summary. If no provider is registered, the summary stays null.
            IContainerItemProvider.MessageProvider<MessageContent> template =
                    (IContainerItemProvider.MessageProvider<MessageContent>) RongIM.getInstance().getMessageTemplate(content.getClass());
            CharSequence summary = template == null ? null : template.getContentSummary(getContext(), content);
            // A text message still shows its text when no provider gave a summary.
            if (summary == null && content instanceof TextMessage) {
                summary = ((TextMessage) content).getContent();
            }
            return summary;
        }
    }
}
