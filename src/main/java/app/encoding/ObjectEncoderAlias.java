/*
 * Subtype of ObjectEncoder that adds no methods of its own.
 */
package app.encoding;

public interface ObjectEncoderAlias extends ObjectEncoder {
}
