package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.rts.rtsevents.host.PhoneHost;
import ch.rts.rtsevents.view.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

/** The app's screens as a user reaches them: MainActivity with its challenge tab opened. */
final class ChallengeTab {

    private ChallengeTab() {
    }

    /**
     * Frames come as the test's clock runs, as on a phone: the simulated display otherwise advances
     * the clock at each frame asked for, so a running animation (a 60 s countdown bar) ends at once.
     */
    static void frameByFrame() {
        ShadowChoreographer.setPaused(true);
    }

    static MainActivity open() throws Exception {
        PhoneHost.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(ch.rts.rtsevents.R.id.bottom_navigation);
        await(() -> tabs.getMenu().size() > 0);
        tabs.setSelectedItemId(ch.rts.rtsevents.R.id.challenge);
        return activity;
    }

    /** Waits for the resumed fragment of that type anywhere in the activity. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null
                && found[0].isResumed() && found[0].getView() != null);
        return (T) found[0];
    }

    private static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for a shown view with that text below root. */
    static View text(View root, String text) throws Exception {
        View[] found = new View[1];
        await(() -> (found[0] = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text))) != null);
        return found[0];
    }

    static View find(View view, Predicate<View> condition) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (condition.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = find(((ViewGroup) view).getChildAt(index), condition);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
