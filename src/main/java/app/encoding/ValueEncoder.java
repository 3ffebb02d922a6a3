/*
 * Subtype of ObjectEncoder that declares nothing beyond the inherited encode.
 */
package app.encoding;

public interface ValueEncoder extends ObjectEncoder {
}
