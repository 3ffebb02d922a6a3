// Stand-in for the root message type that app/encoding2/EncodingContext encodes (the ML Kit logging event);
// its fields are written by the encoder registered for it.
package app.encoding2;

public abstract class EncodableObject {
}
