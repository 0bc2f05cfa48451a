// Stand-in for RongCloud IMKit's RongUserInfoManager (not served; see README): in-memory user and
// group caches, filled by RongIM.refreshUserInfoCache / refreshGroupInfoCache and, on a miss, by
// asking the app's providers (which may answer null and refresh the cache later); each refresh
// tells the data observers, so shown names follow.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private RongIM.UserInfoProvider provider;
    private RongIM.GroupInfoProvider groupProvider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * On a cache miss the stub asks the provider on the calling thread and returns its answer,
     * caching it without notifying observers; the library's manager asks on a worker thread,
     * returns null at first and notifies observers once the answer arrives.
     */
    public UserInfo getUserInfo(String userId) {
        RongIM.UserInfoProvider asked;
        synchronized (this) {
            if (cache.containsKey(userId) || userId == null) return cache.get(userId);
            asked = provider;
        }
        UserInfo info = asked == null ? null : asked.getUserInfo(userId);
        synchronized (this) {
            if (info != null) cache.put(userId, info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        RongIM.GroupInfoProvider asked;
        synchronized (this) {
            if (groups.containsKey(groupId) || groupId == null) return groups.get(groupId);
            asked = groupProvider;
        }
        Group group = asked == null ? null : asked.getGroupInfo(groupId);
        synchronized (this) {
            if (group != null) groups.put(groupId, group);
        }
        return group;
    }

    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            cache.put(info.getUserId(), info);
        }
        for (UserDataObserver observer : observers) {
            observer.onUserUpdate(info);
        }
    }

    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) return;
        synchronized (this) {
            groups.put(group.getId(), group);
        }
        for (UserDataObserver observer : observers) {
            observer.onGroupUpdate(group);
        }
    }

    /** The kit starts (RongIM.init) with nothing cached or observed, as a new process does. */
    public synchronized void clear() {
        cache.clear();
        groups.clear();
        observers.clear();
    }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }

    public synchronized void setGroupInfoProvider(RongIM.GroupInfoProvider provider) {
        this.groupProvider = provider;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
