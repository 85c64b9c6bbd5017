package ch.srg.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells comScore when the application comes to the foreground (its first started activity) and when it
 * leaves it (its last started activity stops).
 */
class ComscoreActivityTracker implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            ComscoreDelegate.onEnterForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            ComscoreDelegate.onExitForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
