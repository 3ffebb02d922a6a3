// Stand-in for Play services' ConnectionErrorMessages under the name TaskRunner uses (gmscommon.ErrorStrings):
// the message of the "Play services is updating" error, from Play services' own string resource.
package gmscommon;

import android.content.Context;

public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorMessage(Context context, int errorCode) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (errorCode == 18) {
            return context.getString(com.google.android.gms.base.R.string.common_google_play_services_updating_text, appName);
        }
        return context.getString(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue, appName);
    }
}
