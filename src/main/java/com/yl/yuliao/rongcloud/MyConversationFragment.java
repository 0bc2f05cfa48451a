/*
 * A conversation screen that feeds app data into the IM kit's conversation fragment. It stores the
 * chat background URL in shared preferences and masks sensitive words with '*'. It asks the server
 * whether a chat is the first one between the two users. It loads a group's members from the
 * server once, caches each member's VIP level and equipped decorations, and then serves that same
 * list as the kit's group-member list. Head-frame lookups read the cache filled by saveEquips.
 * onCreate must run before replaceSensitiveText so the word list is ready.
 */
package com.yl.yuliao.rongcloud;

import android.net.Uri;
import android.os.Bundle;

import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.chat.FirstChatBean;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.rongcloud.message.HintMessage;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyConversationFragment extends ConversationFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The word list is loaded here, before any outgoing text reaches replaceSensitiveText.
        SensitiveWordsUtils.init(getContext());
    }

    @Override
    public String getBackgroundUrl() {

        // There is one global key, so every conversation shares the same background. The result is
        // "" until a URL has been saved.
        return SharedPreferencesUtils.getInstance().getString("chat_background", "");
    }

    @Override
    public void saveBackgroundUrl(String url) {
        SharedPreferencesUtils.getInstance().saveString("chat_background", url);
    }

    @Override
    public void initMemberList(String targetId) {
        // Members that this single request does not return are neither cached nor offered to the
        // kit.
        ImGroupModel.getInstance().getMemberList(targetId, 0, 3000, new HttpAPIModel.HttpAPIListener<GroupMemberBean>() {
            @Override
            public void onSuccessResponse(GroupMemberBean responseObject) {
                // On a false ret, and on a failed request, which is ignored, nothing is cached.
                // Any provider registered earlier stays in place.
                if (responseObject.isRet()) {
                    for (GroupMemberBean.InfoBean bean : responseObject.getInfo()) {
                        // The int user id is turned into a string key by concatenating it with "".
                        // Head-frame lookups later query with a string id.
                        UserInfoHelper.saveVip(getContext(), "" + bean.getUser_id(), bean.getMember_level());
                        if (bean.getEquips() != null && bean.getEquips().size() > 0) {
                            saveEquips(bean.getEquips(), bean.getUser_id());
                        }

                    }
                    // The provider is registered after the loop, so it wraps this exact response.
                    // Later member lookups read this snapshot rather than fetching again.
                    registGroupMemberProvider(responseObject);

                }
            }

            @Override
            public void onFailResponse(String error) {

            }
        });

    }

    /**
     * Type 0 stores the effect as the user's SVGA head frame, and type 2 stores the title as the
     * bubble name. Items of any other type are skipped.
     */
    private void saveEquips(List<EquipsBean> list, int userId) {
        for (EquipsBean bean : list) {
            if (bean.getType() == 0) {
                UserInfoHelper.saveSVGAHeadFrame(getContext(), String.valueOf(userId), bean.getEffect());
            }
            if (bean.getType() == 2) {
                UserInfoHelper.saveBubbleDrawableName(getContext(), String.valueOf(userId), bean.getTitle());
            }
        }
    }

    private void registGroupMemberProvider(final GroupMemberBean responseObject) {
        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
            @Override
            public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {
                List<UserInfo> list = new ArrayList<>();
                for (GroupMemberBean.InfoBean bean : responseObject.getInfo()) {
                    // The avatar string is parsed as a Uri for the kit's UserInfo, and the
                    // nickname is used as the display name.
                    list.add(new UserInfo("" + bean.getUser_id(), bean.getUser_nicename(), Uri.parse(bean.getAvatar())));
                }
                iGroupMemberCallback.onGetGroupMembersResult(list);
            }
        });


    }


    @Override
    public String getLeftSvgaFrameUrl(String targetId) {
        // Returns "" rather than null when no frame is cached for targetId, so callers can treat
        // "no frame" as an empty URL.
        Map<String, String> leftSvgaFrame = UserInfoHelper.getSVGAHeadFrame(getContext(), targetId);
        if (leftSvgaFrame != null && leftSvgaFrame.containsKey(targetId)) {
            return leftSvgaFrame.get(targetId);
        }
        return "";
    }

    @Override
    public String getRightSvgaFrameUrl() {
        LoginInfoBean.InfoBean loginUserInfo = UserInfoHelper.getLoginUserInfo(getContext());
        // With no logged-in user there is no id to look up, so no frame is shown.
        if (loginUserInfo == null) {
            return "";
        }

        String userId = String.valueOf(loginUserInfo.getId());
        Map<String, String> rightSvgaFrame = UserInfoHelper.getSVGAHeadFrame(getContext(), String.valueOf(userId));
        if (rightSvgaFrame != null && rightSvgaFrame.containsKey(userId)) {
            return rightSvgaFrame.get(userId);
        }
        return "";
    }

    @Override
    public void getBubble() {
    }

    @Override
    public void onSendMessageSuccess() {
        // Reports the logged-in user's id to the server after each successful send. Both the
        // response and any failure are ignored.
        FriendModel.getInstance().sendAfterSend(String.valueOf(UserInfoHelper.getLoginUserInfo(getContext()).getId()), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean responseObject) {
                if (responseObject.isRet()) {

                }
            }

            @Override
            public void onFailResponse(String error) {

            }
        });
    }

    @Override
    public String replaceSensitiveText(String message) {

        // Each match in the message is replaced with '*' characters before the text is used.
        return SensitiveWordsUtils.replaceSensitiveWord(message, '*');
    }

    @Override
    public void getFirstChat(String toUserId, final FirstChatListener listener) {
        // toUserId must be numeric, because Integer.valueOf throws NumberFormatException
        // otherwise.
        UserModel.getInstance().getFirstChat(Integer.valueOf(toUserId),
                new HttpAPIModel.HttpAPIListener<FirstChatBean>() {

                    @Override
                    public void onSuccessResponse(FirstChatBean responseObject) {
                        // The listener is called only when ret is true. A false ret gives no
                        // callback at all, while a transport failure shows the error as a toast.
                        if (responseObject.isRet()) {
                            listener.firstChat(responseObject.getInfo().isIs_first_chat());
                        }
                    }

                    @Override
                    public void onFailResponse(String error) {
                        ToastKit.showShort(getContext(), error);
                    }
                });
    }




    @Override
    public void replaceHeadFrame() {

    }

    @Override
    protected UIMessage getHintMessage() {
        // The hint item wraps an empty Message with HintMessage content, so it has no sender,
        // target or id of its own.
        UIMessage uiMessage = new UIMessage();
        uiMessage.setMessage(new Message());
        uiMessage.setContent(new HintMessage());
        return uiMessage;
    }

    @Override
    public void getHeadFrame() {

    }

    @Override
    public void onExtensionCollapsed() {
        // The optional app-wide extension listener hears about the collapse first. Then the
        // fragment's default handling runs.
        if (RongIM.getInstance().getExtensionListener() != null) {
            RongIM.getInstance().getExtensionListener().onExtensionCollapsed();
        }
        super.onExtensionCollapsed();
    }

    @Override
    public void onExtensionExpanded(int extensionHeight) {
        if (RongIM.getInstance().getExtensionListener() != null) {
            RongIM.getInstance().getExtensionListener().onExtensionExpanded();
        }
        super.onExtensionExpanded(extensionHeight);
    }
}
