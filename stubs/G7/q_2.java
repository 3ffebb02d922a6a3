// Stand-in for kotlin.text's StringsKt under its shrunk name (G7.q_2): each member hands on to it.
package G7;

import kotlin.text.StringsKt;

public final class q_2 {
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String e0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Kotlin's {@code trim(CharSequence)}: whitespace dropped from both ends. */
    public static CharSequence o0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Kotlin's {@code endsWith(String, String, ignoreCase)}. */
    public static boolean P(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
