package text;

import java.text.Normalizer;

/**
 * Text as the report e-mail reads it: normalize gives a stored key or label in one Unicode form (NFC),
 * so that it can be looked up as a resource name.
 */
public final class EmailTextReader {
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /** A stored field for display: normalized, or empty when absent. */
    public static String read(String text) {
        return text == null ? "" : normalize(text);
    }
}
