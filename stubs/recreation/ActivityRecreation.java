// Stand-in for AppCompat's ActivityRecreator under the name TaskRunner uses (recreation.ActivityRecreation):
// ActivityThread's performStopActivity, with and without its reason argument, found by reflection.
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static final Method stopActivityWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopActivity = find(IBinder.class, boolean.class);

    private ActivityRecreation() {
    }

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable notThere) {
            return null;
        }
    }
}
