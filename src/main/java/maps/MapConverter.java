/*
 * Converts list columns to and from JSON with one shared Gson instance. Uri lists travel as a JSON
 * array of their strings, and barcode lists as Gson's field-by-field form of BarcodeData.
 */
package maps;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obmero.fridgetagreader.data.BarcodeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room converters for the JSON list columns: Uri lists ("[]" when empty) and barcode photos with their
 * codes. A NULL column reads as an empty list.
 */
public final class MapConverter {
    private static final Gson GSON = new Gson();

    public static List<Uri> toUriList(String value) {
        List<Uri> uris = new ArrayList<>();
        if (value != null) {
            List<String> texts = GSON.fromJson(value, new TypeToken<List<String>>() { }.getType());
            for (String text : texts) {
                uris.add(Uri.parse(text));
            }
        }
        return uris;
    }

    public static String encodeUriMap(List<Uri> uris) {
        List<String> texts = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                texts.add(uri.toString());
            }
        }
        // A null and an empty list both write "[]", so they read back the same way: empty.
        return GSON.toJson(texts);
    }

    public static List<BarcodeData> toBarcodeData(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Gson matches JSON keys to BarcodeData field names, so a renamed field reads as unset
        // from rows written before.
        return GSON.fromJson(value, new TypeToken<List<BarcodeData>>() { }.getType());
    }

    public static String encodeAttachments(List<BarcodeData> barcodes) {
        return GSON.toJson(barcodes == null ? new ArrayList<BarcodeData>() : barcodes);
    }
}
