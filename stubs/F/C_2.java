// Stand-in for the reverse geocoder of an OpenStreetMap bonus library (not served by any registry here),
// under the shrunk name step 2 uses (F.C_2): it asks a Nominatim-style service for the address at a point
// over HTTP, with the query the first commit's inlined copy builds (app/scan/TaskDispatcher), and reads its
// JSON answer. The system property varo.geocoder.url, when set, replaces the service address (point it at
// this machine).
package F;

import android.location.Address;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class C_2 {
    /** A flag the app sets; the reverse request does not use it. */
    public boolean a;
    /** The language of the answer. */
    public Locale b;
    /** The service address. */
    public String c;
    /** The service's API key, if any. */
    public String d;
    /** The user agent sent with each request. */
    public String e;

    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        String base = System.getProperty("varo.geocoder.url", c);
        if (!base.endsWith("/")) {
            base += "/";
        }
        String query = "format=json&accept-language=" + b.getLanguage() + "&lat=" + latitude + "&lon=" + longitude;
        String url = base + "reverse?" + (d != null ? "key=" + d + "&" : "") + query;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(10000);
        if (e != null) {
            connection.setRequestProperty("User-Agent", e);
        }
        List<Address> addresses = new ArrayList<>();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Geocoder answered " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject place = JsonParser.parseReader(reader).getAsJsonObject();
                if (place.has("error") || !place.has("address") || maxResults < 1) {
                    return addresses;
                }
                addresses.add(toAddress(place));
            }
        } finally {
            connection.disconnect();
        }
        return addresses;
    }

    private Address toAddress(JsonObject place) {
        JsonObject parts = place.getAsJsonObject("address");
        Address address = new Address(b);
        address.setLatitude(Double.parseDouble(text(place, "lat")));
        address.setLongitude(Double.parseDouble(text(place, "lon")));
        address.setFeatureName(text(place, "name"));
        address.setLocality(first(parts, "city", "town", "village"));
        address.setSubAdminArea(first(parts, "county", "state_district", "city"));
        address.setAdminArea(text(parts, "state"));
        address.setCountryName(text(parts, "country"));
        String countryCode = text(parts, "country_code");
        address.setCountryCode(countryCode == null ? null : countryCode.toUpperCase(Locale.ROOT));
        return address;
    }

    private static String first(JsonObject object, String... names) {
        for (String name : names) {
            String value = text(object, name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
