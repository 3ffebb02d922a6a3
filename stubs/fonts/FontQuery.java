// Stand-in for AndroidX core's FontRequest under the name app/encoding2/EmojiFonts builds: holds the real
// request for a downloadable font from a provider.
package fonts;

import androidx.core.provider.FontRequest;

import java.util.List;

public final class FontQuery {
    public final FontRequest request;

    @SuppressWarnings("unchecked")
    public FontQuery(String providerAuthority, String providerPackage, String query, List certificates) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
