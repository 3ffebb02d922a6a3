package lists;

import android.net.Uri;

/**
 * Room converter for a single Uri column: its text form, null for no Uri.
 */
public final class ListConverter {
    public static Uri toUri(String value) {
        return value == null || value.isEmpty() ? null : Uri.parse(value);
    }

    public static String encodeUriList(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
