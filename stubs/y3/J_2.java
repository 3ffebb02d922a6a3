// Stand-in for Play services' own service connection under its shrunk name (y3.J_2), which
// ConnectionTracker binds without tracking.
package y3;

import android.content.ServiceConnection;

public abstract class J_2 implements ServiceConnection {
}
