// Stand-in for RongCloud IMKit's RongMentionManager (not served; see README): "@name " is written
// into the input of the open conversation's extension.
package io.rong.imkit.mention;

import io.rong.imkit.RongExtension;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void mentionMember(Conversation.ConversationType type, String targetId, String userId) {
        RongExtension extension = RongExtension.getCurrent();
        if (extension == null || userId == null) return;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
        extension.appendInput("@" + (info != null && info.getName() != null ? info.getName() : userId) + " ");
    }
}
