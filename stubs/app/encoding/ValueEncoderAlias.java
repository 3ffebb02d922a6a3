// Stand-in for the Firebase encoders' ValueEncoder under the name the JSON encoders use.
package app.encoding;

public interface ValueEncoderAlias extends BaseEncoder {
}
