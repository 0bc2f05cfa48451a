// Stand-in for RongCloud IMKit's RongUserInfoManager (not served; see README): an in-memory user
// cache, filled by RongIM.refreshUserInfoCache and, on a miss, by the app's user info provider.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null && userId != null) {
            info = provider.getUserInfo(userId);
            if (info != null) cache.put(userId, info);
        }
        return info;
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) cache.put(info.getUserId(), info);
    }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }
}
