/*
 * A certificate backed by a full byte array whose first 25 bytes feed the superclass hash;
 * copyOfRange zero-pads shorter arrays.
 */
package gms.certs;

import java.util.Arrays;

public final class ByteArrayCertificate extends GoogleCertificate {
    public final byte[] certBytes;

    public ByteArrayCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        certBytes = bytes;
    }

    @Override
    public final byte[] getCertBytes() {
        return certBytes;
    }
}
