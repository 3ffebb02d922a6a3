// Stand-in for the MultiDex library's internals under another name (multidex.MultiDexUtils), which the
// app's start inlines: whether the VM loads secondary dex files itself, and the install for one that does not.
package multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiDexUtils {
    public static final HashSet installedApk = new HashSet();
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(version);
        if (!matcher.find()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        installedApk.add(sourceApk);
        MultiDex.install(context);
    }
}
