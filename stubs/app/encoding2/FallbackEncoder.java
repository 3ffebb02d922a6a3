// Stand-in for the Firebase proto encoders' fallback encoder under the name app/encoding2/EncodingContext
// takes: an object of a type no encoder is registered for is refused.
package app.encoding2;

import app.encoding.ObjectEncoderAlias;

import com.google.firebase.encoders.EncodingException;

public final class FallbackEncoder implements ObjectEncoderAlias {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
