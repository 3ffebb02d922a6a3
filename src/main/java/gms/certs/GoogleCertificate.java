/*
 * A binder stub for a certificate identified by a 25-byte prefix, whose Arrays.hashCode becomes
 * the stored hash. Subclasses supply the full bytes through getCertBytes. equals compares hashes
 * first and only then the full byte arrays, so equal objects always share a hashCode.
 */
package gms.certs;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import G3.BytesWrapper;
import y3.BinderStub;
import y3.Result;

public abstract class GoogleCertificate extends BinderStub {
    public final int hash;

    public GoogleCertificate(byte[] hashBytes) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Exactly 25 bytes are required; any other length throws IllegalArgumentException.
        if (hashBytes.length != 25) {
            throw new IllegalArgumentException();
        } else {
            hash = Arrays.hashCode(hashBytes);
        }
    }

    /**
     * Returns byte[] for the backing certificate.
     */
    public abstract byte[] getCertBytes();

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof Result) {
            try {
                // Keeps the RemoteException handler below valid
                if (false) {
                    throw (RemoteException) null;
                }
                Result result = (Result) o;
                // The argument must be a GoogleCertificate as well as a Result, or the cast throws
                // ClassCastException. A hash mismatch ends the check without reading any bytes.
                if (((GoogleCertificate) result).hash != hash) {
                    return false;
                } else {
                    byte[] other = ((GoogleCertificate) result).getCertBytes();
                    byte[] myBytes = getCertBytes();
                    byte[] otherBytes = (byte[]) BytesWrapper.unwrap(new BytesWrapper(other));
                    return Arrays.equals(myBytes, otherBytes);
                }
            } catch (RemoteException e) {
                // A RemoteException is logged, and control falls through to return false.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    /**
     * ISO-8859-1 maps each char to one byte, so a 25-character string yields the 25 bytes the
     * constructor requires.
     */
    public static byte[] toLatin1Bytes(String string) {
        try {
            return string.getBytes("ISO-8859-1");
        }  catch (UnsupportedEncodingException e) {
            // Should be impossible
            throw new AssertionError(e);
        }
    }
}
