// Stand-in for Compose's AndroidLocale (a java.util.Locale) under the name ServiceAdapter uses (locale.JavaLocaleWrapper).
package locale;

import java.util.Locale;

public final class JavaLocaleWrapper {
    public final Locale javaLocale;

    public JavaLocaleWrapper(Locale javaLocale) {
        this.javaLocale = javaLocale;
    }
}
