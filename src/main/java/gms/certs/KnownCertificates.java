/*
 * Exposes CertificateConstants.FIRST and SECOND as one two-element GoogleCertificate array.
 */
package gms.certs;

public abstract class KnownCertificates {
    public static final GoogleCertificate[] ALL_CERTIFICATES = new GoogleCertificate[]{
            CertificateConstants.FIRST, CertificateConstants.SECOND};
}
