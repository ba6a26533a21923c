/*
 * Holds strong references in an ArrayList in registration order, so the newest screen is last and
 * toActivity walks from that end. The finishing methods only call finish and leave removal to
 * onDestroyed, and the list has no locking of its own.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first. Each screen registers itself in the base's onCreate and leaves
 * in onDestroy.
 */
public final class ActivityStack {

    private static volatile ActivityStack instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    /**
     * Double-checked locking: the volatile field makes the finished instance visible to other
     * threads.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void onCreated(Activity activity) {
        activities.add(activity);
    }

    public void onDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen. */
    public void finishAllActivities() {
        // Iterates a copy so the loop is unaffected if onDestroyed changes the list meanwhile;
        // screens already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open screen that is not of the given class. */
    public void finishAllExcept(Class<? extends Activity> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The class match is exact, so a subclass of keep is finished, and every open screen
            // of keep's own class survives.
            if (activity.getClass() != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Goes back to the newest screen of the given class, finishing every screen above it. */
    public void toActivity(Class<? extends Activity> target) {
        // With screens A, B, C, D and target B, D and C are finished and B stays; if no open
        // screen has the class, every screen is finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == target) {
                return;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void backTo(Class<? extends Activity> target) {
        toActivity(target);
    }
}
