// Stand-in for Kotlin's StringsKt under the name app/io/FileUtils calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String removeSuffix(String value, String suffix) {
        return StringsKt.removeSuffix(value, (CharSequence) suffix);
    }
}
