/*
 * Pairs certificate bytes with an int kind and sets creator to ParcelableBytes.CREATOR.
 */
package gms.certs;

public final class CertificateWrapper extends ParcelableBytes {

    public final int kind;

    public CertificateWrapper(byte[] certBytes, int certType) {
        super(certBytes);
        kind = certType;
        creator = ParcelableBytes.CREATOR;
    }
}
