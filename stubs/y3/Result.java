// Stand-in for Play services' ICertData (a certificate handed over a binder) under the shrunk name
// gms/certs/GoogleCertificate compares against.
package y3;

import android.os.IInterface;

public interface Result extends IInterface {
}
