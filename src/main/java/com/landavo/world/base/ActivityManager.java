package com.landavo.world.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities (BaseActivity adds itself in onCreate and removes itself in onDestroy).
 */
public class ActivityManager {
    private static final ActivityManager sIns = new ActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager ins() {
        return sIns;
    }

    void add(Activity activity) {
        mActivities.add(activity);
    }

    void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
