// Stand-in for Compose's Locale under the name ServiceAdapter uses (locale.LocaleValue).
package locale;

public final class LocaleValue {
    public final JavaLocaleWrapper platformLocale;

    public LocaleValue(JavaLocaleWrapper platformLocale) {
        this.platformLocale = platformLocale;
    }
}
