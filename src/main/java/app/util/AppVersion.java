package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import support.AnnotationBuilder;

public abstract class AppVersion {
    public static final AnnotationBuilder logger = new AnnotationBuilder("CommonUtils", "");

    /**
     * Gets the application version code
     * @param context required to get the application information
     * @return the application version code, or an empty string if the package isn't found
     */
    public static String getAppVersion(Context context) {
        String appVersion = "";
        try {
            appVersion = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            final String message = "Exception thrown when trying to get app version " + ex.toString();
            if (logger.isLoggable(6)) {
                Log.e("CommonUtils", logger.format(message));
            }
        }
        return appVersion;
    }
}
