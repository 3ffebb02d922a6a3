/*
 * Lazily creates one process-wide h_2 on the first request and returns that same object on every
 * later call, whatever context is passed. All access goes through the INSTANCE monitor, so two
 * concurrent first calls cannot create two helpers.
 */
package app.context;

import android.content.Context;

import v3.h_2;

public final class ContextHelperHolder {

    public static final ContextHelperHolder INSTANCE = new ContextHelperHolder();
    public h_2 helper = null;

    public static h_2 getHelper(Context context) {
        ContextHelperHolder contextHelperHolder = INSTANCE;
        h_2 helper;
        synchronized (contextHelperHolder) {
            if (contextHelperHolder.helper == null) {
                // The application context is preferred so the cached helper does not keep the
                // caller's Activity alive; the given context is used only when that is null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                contextHelperHolder.helper = new h_2(context);
            }
            helper = contextHelperHolder.helper;
        }
        return helper;
    }
}
