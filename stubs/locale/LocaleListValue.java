// Stand-in for Compose's LocaleList under the name ServiceAdapter uses (locale.LocaleListValue).
package locale;

import java.util.List;

public final class LocaleListValue {
    public final List localeList;

    public LocaleListValue(List localeList) {
        this.localeList = localeList;
    }
}
