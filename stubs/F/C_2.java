// Stand-in for the reverse geocoder of an OpenStreetMap bonus library (not served by any registry here),
// under the shrunk name step 2 uses (F.C_2): its settings (language, service address, key, user agent) and
// the reading of a Nominatim JSON answer into an Address; the request itself is the merged
// app/scan/TaskDispatcher's geocoding case.
package F;

import android.location.Address;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** The address in a Nominatim reverse answer, or null when the answer holds none. */
    public Address d(JsonObject place) {
        if (place.has("error") || !place.has("address")) {
            return null;
        }
        return toAddress(place);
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
