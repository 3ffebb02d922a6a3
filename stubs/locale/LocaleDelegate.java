// Stand-in for Compose's PlatformLocaleDelegate under the name ServiceAdapter uses (locale.LocaleDelegate).
package locale;

public interface LocaleDelegate {
    LocaleListValue createLocaleHolder();

    JavaLocaleWrapper parseLocale(String languageTag);
}
