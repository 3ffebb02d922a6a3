// Stand-in for AppCompat's ActivityRecreator.LifecycleCheckCallbacks under the name TaskRunner uses
// (recreation.RecreationCallbacks): watches the activity being recreated and keeps its token.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Flags when the watched activity, matched by identity, starts or is destroyed.
 */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
    public final Activity activity;
    public boolean started;
    public boolean destroyed;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == this.activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Empty here; AppCompat's version may queue that activity's stop.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            destroyed = true;
        }
    }
}
