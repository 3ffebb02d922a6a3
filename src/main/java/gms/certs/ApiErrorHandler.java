/*
 * For message 1, asks ApiAvailability for an error code based on GmsVersion.version. For codes 1,
 * 2, 3 or 9, it posts an error notification that may carry a PendingIntent. Messages run on the
 * creating thread's looper, or on the main looper if that thread has none.
 */
package gms.certs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import I3.ApiHandler;
import J3.PendingFlags;

public final class ApiErrorHandler extends ApiHandler {

    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public ApiErrorHandler(ApiAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        apiAvailability = availability;
        // Stores the application context, which handleMessage uses for both the code lookup and
        // the notification.
        appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            int code = GmsVersion.version;
            ApiAvailability api = apiAvailability;
            Context context = appContext;
            int appCode = api.resolveErrorCode(context, code);
            AtomicBoolean helpFlag = ApiFlags.enabled;
            if (appCode == 1 || appCode == 2 || appCode == 3 || appCode == 9) {
                Intent intent = api.getErrorResolutionIntent(appCode, context, "");
                // A null resolution intent gives a null PendingIntent, which is still passed to
                // showErrorNotification.
                PendingIntent pendingIntent = intent == null ?
                        null : PendingIntent.getActivity(context, 0,
                        intent, PendingFlags.FLAGS | 134217728);

                api.showErrorNotification(context, appCode,
                        pendingIntent);
            }
        } else {
            // Any what value other than 1 is only logged, and no notification is posted.
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
        }
    }
}
