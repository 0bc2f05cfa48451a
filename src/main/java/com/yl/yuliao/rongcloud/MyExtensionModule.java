/*
 * An extension module that customizes the IM kit. It picks the input-panel plugins for private and
 * group chats. On init it registers the app's custom message types, the templates that render
 * them, and a conversation-list template. One Context is kept in mContext, which getContext sets,
 * each new invite-card view replaces, and the group-invite handler falls back to the last activity
 * for. The group-invite and contact-card handlers use that context for loading dialogs, toasts and
 * navigation. A group invite first checks membership, then sends a join request, then either opens
 * the group chat or shows a toast.
 */
package com.yl.yuliao.rongcloud;

import android.content.Context;
import android.view.View;

import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.chat.GroupMemberInfoBean;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.rongcloud.message.AddFriendMessage;
import com.yl.yuliao.rongcloud.message.BeCPMessage;
import com.yl.yuliao.rongcloud.message.FriendInMessage;
import com.yl.yuliao.rongcloud.message.GiftMessage;
import com.yl.yuliao.rongcloud.message.GiveGiftMessage;
import com.yl.yuliao.rongcloud.message.HelperImgTextMessage;
import com.yl.yuliao.rongcloud.message.HintMessage;
import com.yl.yuliao.rongcloud.message.ImDisbanMessage;
import com.yl.yuliao.rongcloud.message.ImDismissMessage;
import com.yl.yuliao.rongcloud.message.ImKickMessage;
import com.yl.yuliao.rongcloud.message.ImRedBagMessage;
import com.yl.yuliao.rongcloud.message.ImRedBagReceiveMessage;
import com.yl.yuliao.rongcloud.message.ImSetAdminMessage;
import com.yl.yuliao.rongcloud.message.InviteGroupMessage;
import com.yl.yuliao.rongcloud.message.NewMessage;
import com.yl.yuliao.rongcloud.message.OpenBonousMessage;
import com.yl.yuliao.rongcloud.message.RoomBroadcastMessage;
import com.yl.yuliao.rongcloud.message.RoomCloseMessage;
import com.yl.yuliao.rongcloud.message.RoomFriendOutMessage;
import com.yl.yuliao.rongcloud.plugin.ChangeBackgroundPlugin;
import com.yl.yuliao.rongcloud.plugin.GiveGiftPlugin;
import com.yl.yuliao.rongcloud.plugin.InviteRoomPlugin;
import com.yl.yuliao.rongcloud.plugin.MyAudioPlugin;
import com.yl.yuliao.rongcloud.plugin.MyImagePlugin;
import com.yl.yuliao.rongcloud.plugin.RedPacketPlugin;
import com.yl.yuliao.rongcloud.provider.CustomConversationProvider;
import com.yl.yuliao.rongcloud.provider.GiftMessageProvider;
import com.yl.yuliao.rongcloud.provider.HelperImgTextProvider;
import com.yl.yuliao.rongcloud.provider.HintProvider;
import com.yl.yuliao.rongcloud.provider.ImDisbanProvider;
import com.yl.yuliao.rongcloud.provider.ImDismissProvider;
import com.yl.yuliao.rongcloud.provider.ImKickProvider;
import com.yl.yuliao.rongcloud.provider.ImRedBagProvider;
import com.yl.yuliao.rongcloud.provider.ImRedBagReceiveProvider;
import com.yl.yuliao.rongcloud.provider.ImSetAdminProvider;
import com.yl.yuliao.rongcloud.provider.InviteRoomItemProvider;
import com.yl.yuliao.rongcloud.provider.InviteToGroupProvider;
import com.yl.yuliao.rongcloud.provider.MyGifImageItemProvider;
import com.yl.yuliao.rongcloud.provider.MyImageItemProvider;
import com.yl.yuliao.rongcloud.provider.MyVoiceItemProvider;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import io.rong.contactcard.IContactCardClickListener;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

    /**
     * The last writer wins, and the value can be null until getContext or onNewView runs. The
     * invite flow casts it to BaseActivity, so there it must hold a BaseActivity.
     */
    Context mContext;

    @Override
    public void getContext(Context context) {
        // The kit hands in a context here, and it is stored for later handlers.
        this.mContext = context;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

        // A new list is built on every call, so the caller can change it without affecting later
        // calls.
        List<IPluginModule> pluginModuleList = new ArrayList<>();

        // Private chats get image, invite-room, change-background and audio plugins. Group chats
        // get image, gift and red-packet plugins. Every other conversation type gets an empty
        // list.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            pluginModuleList.add(new MyImagePlugin());
            pluginModuleList.add(new InviteRoomPlugin());
            pluginModuleList.add(new ChangeBackgroundPlugin());
            pluginModuleList.add(new MyAudioPlugin());
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            pluginModuleList.add(new MyImagePlugin());
            pluginModuleList.add(new GiveGiftPlugin());
            pluginModuleList.add(new RedPacketPlugin());
        }
        return pluginModuleList;
    }

    @Override
    public void onInit(String appKey) {
        // The default module initializes first, and then the app's own types and templates are
        // registered.
        super.onInit(appKey);
        registInviteRoom();
        registConversation();
        registMessage();
        registGiftMessage();
        registHintMessage();
        registMyImageProvider();
        // The voice provider gets whatever mContext holds at init time, which is null unless
        // getContext ran before onInit.
        registMyVoiceItemProvider();
        registMyGifImageProvider();
        registInviteToGroupProvider();
        registImSetAdminProvider();
        registImDismissProvider();
        registImKickProvider();
        registDisbanProvider();
        registRedBagProvider();
        registImRedBagReceiveProvider();
        registHelperImgTextProvider();
    }

    private void registHelperImgTextProvider() {
        // Each registration method follows the same pattern: first the message class is registered
        // with the kit, then the template that displays it.
        RongIM.registerMessageType(HelperImgTextMessage.class);
        RongIM.registerMessageTemplate(new HelperImgTextProvider());
    }

    private void registImRedBagReceiveProvider() {
        RongIM.registerMessageType(ImRedBagReceiveMessage.class);
        RongIM.registerMessageTemplate(new ImRedBagReceiveProvider());
    }


    private void registRedBagProvider() {
        RongIM.registerMessageType(ImRedBagMessage.class);
        RongIM.registerMessageTemplate(new ImRedBagProvider());
    }

    private void registDisbanProvider() {
        RongIM.registerMessageType(ImDisbanMessage.class);
        RongIM.registerMessageTemplate(new ImDisbanProvider());
    }

    private void registImKickProvider() {
        RongIM.registerMessageType(ImKickMessage.class);
        RongIM.registerMessageTemplate(new ImKickProvider());
    }

    private void registImDismissProvider() {
        RongIM.registerMessageType(ImDismissMessage.class);
        RongIM.registerMessageTemplate(new ImDismissProvider());
    }

    private void registImSetAdminProvider() {
        RongIM.registerMessageType(ImSetAdminMessage.class);
        RongIM.registerMessageTemplate(new ImSetAdminProvider());
    }

    private void registInviteToGroupProvider() {
        RongIM.registerMessageType(InviteGroupMessage.class);
        InviteToGroupProvider provider = new InviteToGroupProvider();
        provider.setOnInviteGroupListener(new InviteToGroupProvider.OnInviteGroupListener() {
            @Override
            public void onInvite(final String unique_id, final String title) {
                // If no view or kit callback has supplied a context yet, the most recent activity
                // is used.
                if (mContext == null) {
                    mContext = ActivityUtil.getInstance().getLastActivity();
                }


                // The logged-in user's id is sent with the membership check, so a user must be
                // logged in when an invite is tapped.
                final LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(mContext);
                ((BaseActivity) mContext).showLoadingDialog();
                // Checks membership first and joins only when ret is true. On a false ret the
                // loading dialog is hidden and the server's message is shown.
                ImGroupModel.getInstance().getUserInfo(unique_id, infoBean.getId() + "", new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
                    @Override
                    public void onSuccessResponse(GroupMemberInfoBean responseObject) {
                        if (responseObject.isRet()) {
                            // Joining is attempted only after the membership check returned ret
                            // true.
                            ImGroupModel.getInstance().joinGroup(unique_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                                @Override
                                public void onSuccessResponse(BaseResponseBean responseObject) {
                                    ((BaseActivity) mContext).hideLoadingDialog();

                                    // Code 1 opens the group chat directly with the invite's id
                                    // and title. Any other code shows the fixed toast text and
                                    // stays on the current screen.
                                    if (responseObject.getCode() == 1) {
                                        RongIM.getInstance().startGroupChat(mContext, unique_id, title);
                                    } else {
                                        ToastKit.showShort(mContext, "申请成功");
                                    }
                                }

                                @Override
                                public void onFailResponse(String error) {
                                    ((BaseActivity) mContext).hideLoadingDialog();
                                    // A failed join hides the loading dialog before showing the
                                    // error, so the dialog never stays open.
                                    ToastKit.showShort(mContext, error);
                                }
                            });
                        } else {
                            ((BaseActivity) mContext).hideLoadingDialog();
                            ToastKit.showShort(mContext, responseObject.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String error) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        // A failed membership check also hides the dialog and shows the error,
                        // without trying to join.
                        ToastKit.showShort(mContext, error);
                    }
                });

            }
        });
        // The listener is attached before registration, so the template already has it when the
        // kit starts using it.
        RongIM.registerMessageTemplate(provider);
    }

    private void registMyImageProvider() {
        // Only a template is registered here, with no new message class.
        RongIM.registerMessageTemplate(new MyImageItemProvider());
    }

    private void registMyVoiceItemProvider() {
        // The context is captured when the provider is built. Later changes to mContext do not
        // reach it.
        RongIM.registerMessageTemplate(new MyVoiceItemProvider(mContext));
    }

    private void registMyGifImageProvider() {
        RongIM.registerMessageTemplate(new MyGifImageItemProvider());
    }

    private void registHintMessage() {
        RongIM.registerMessageType(HintMessage.class);
        RongIM.registerMessageTemplate(new HintProvider());
    }

    private void registGiftMessage() {
        RongIM.registerMessageType(GiftMessage.class);
        RongIM.registerMessageTemplate(new GiftMessageProvider());
    }


    /**
     * These types are registered without templates here. ImDismissMessage, ImKickMessage and
     * ImSetAdminMessage are also registered in their own methods, which add templates for them.
     */
    private void registMessage() {
        RongIM.registerMessageType(NewMessage.class);
        RongIM.registerMessageType(GiveGiftMessage.class);
        RongIM.registerMessageType(AddFriendMessage.class);
        RongIM.registerMessageType(FriendInMessage.class);
        RongIM.registerMessageType(RoomCloseMessage.class);
        RongIM.registerMessageType(RoomBroadcastMessage.class);
        RongIM.registerMessageType(ImDismissMessage.class);
        RongIM.registerMessageType(ImKickMessage.class);
        RongIM.registerMessageType(ImSetAdminMessage.class);
        RongIM.registerMessageType(RoomFriendOutMessage.class);
        RongIM.registerMessageType(BeCPMessage.class);
        RongIM.registerMessageType(OpenBonousMessage.class);
    }

    private void registConversation() {
        // Unlike the message templates, this template shapes items in the conversation list.
        RongIM.getInstance().registerConversationTemplate(new CustomConversationProvider());
    }

    private void registInviteRoom() {
        // ContactMessage comes from the contact-card library. Here it is registered and then
        // rendered by InviteRoomItemProvider.
        RongIM.registerMessageType(ContactMessage.class);
        InviteRoomItemProvider provider = new InviteRoomItemProvider();
        provider.setOnNewViewListener(new InviteRoomItemProvider.OnNewViewListener() {
            @Override
            public void onNewView(Context context) {
                // Each new invite-card view replaces mContext. A later card click, or a group
                // invite, therefore uses the context of the most recently created view.
                mContext = context;
            }
        });
        provider.setiContactCardClickListener(new IContactCardClickListener() {
            @Override
            public void onContactCardClick(View view, ContactMessage message) {
                // The card's id must parse as an int. Otherwise Integer.parseInt throws before any
                // room info is fetched.
                BroadcastUtil.getInstance().getRoomInfo(mContext, Integer.parseInt(message.getId()));
            }
        });
        RongIM.registerMessageTemplate(provider);
    }
}
