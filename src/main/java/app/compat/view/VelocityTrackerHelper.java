/*
 * Static pass-throughs to VelocityTracker's axis methods, taking the tracker as an argument. The
 * pointer variant reads one pointer's velocity on the given axis.
 */
package app.compat.view;

import android.view.VelocityTracker;

public abstract class VelocityTrackerHelper {
    public static float getAxisVelocity(android.view.VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static float getAxisVelocityForPointer(android.view.VelocityTracker velocityTracker, int axis, int pointerId) {
        return velocityTracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(android.view.VelocityTracker velocityTracker, int axis) {
        return velocityTracker.isAxisSupported(axis);
    }
}
