/*
 * Converts a Location to a JSON string and back for storage. encodeLocation writes the keys
 * provider, latitude, longitude, accuracy and time, and toLocation reads those same keys, so a
 * rename must be made in both methods. A null Location is stored as null, and a null or empty
 * string reads back as no fix.
 */
package app.encoding2;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room converter for the location columns: a GPS fix as JSON (provider, latitude, longitude, accuracy,
 * fix time), null for no fix.
 */
public final class StringConverter {
    public static String encodeLocation(Location location) {
        if (location == null) {
            return null;
        }
        // JSONObject.put rejects NaN or infinite doubles with a JSONException, which is rethrown
        // unchecked.
        try {
            return new JSONObject().put("provider", location.getProvider())
                    .put("latitude", location.getLatitude()).put("longitude", location.getLongitude())
                    .put("accuracy", (double) location.getAccuracy()).put("time", location.getTime()).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Location toLocation(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(value);
            // optString with a null default leaves the provider null when the key is absent.
            Location location = new Location(json.optString("provider", null));
            // Latitude and longitude are required: getDouble throws when they are missing, and the
            // stored text is reported with the error.
            location.setLatitude(json.getDouble("latitude"));
            location.setLongitude(json.getDouble("longitude"));
            // A missing accuracy reads as 0, and a missing time reads as 0 through optLong's
            // default.
            location.setAccuracy((float) json.optDouble("accuracy", 0.0));
            location.setTime(json.optLong("time"));
            return location;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a stored location: " + value, e);
        }
    }
}
