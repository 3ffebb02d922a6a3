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

    /** A field's text as typed, trimmed (the e-mail screen's recipient and notes fields). */
    public static String read(android.widget.TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().trim();
    }

    public static String readText(android.widget.TextView view) {
        return read(view);
    }

    /** A value for the e-mail body: normalized, without control characters other than line breaks. */
    public static String sanitize(String text) {
        return read(text).replaceAll("[\\p{Cntrl}&&[^\n]]", "");
    }

    /** Typed input, trimmed; empty when absent. */
    public static String normalizeInput(String text) {
        return read(text).trim();
    }
}
