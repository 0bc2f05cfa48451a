package com.yl.yuliao.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in start order (the last one is on top) and, apart from them, the
 * activities that must exist only once (the live room).
 */
public class ActivityUtil {
    private static final ActivityUtil INSTANCE = new ActivityUtil();

    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> singleInstanceActivities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity on top, or null when none is open. */
    public Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes and forgets every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because matching entries are removed from the list inside the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void addSingleInstanceActivity(Activity activity) {
        singleInstanceActivities.add(activity);
    }

    public void removeSingleInstanceActivity(Activity activity) {
        singleInstanceActivities.remove(activity);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller change the registry.
     */
    public List<Activity> getSingleInstanceActivityArray() {
        return singleInstanceActivities;
    }

    /** Finishes every activity it knows of, top first. */
    public void exitSystem() {
        // Merges both lists without duplicates, so an activity held in both is finished only once.
        List<Activity> all = new ArrayList<>(activities);
        for (Activity activity : singleInstanceActivities) {
            if (!all.contains(activity)) {
                all.add(activity);
            }
        }
        // Both lists are emptied before finishing, so later removeActivity calls made while
        // finishing find nothing to remove.
        activities.clear();
        singleInstanceActivities.clear();
        // Walks backwards so the topmost activity finishes first; activities already finishing are
        // skipped.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isFinishing()) {
                all.get(i).finish();
            }
        }
    }
}
