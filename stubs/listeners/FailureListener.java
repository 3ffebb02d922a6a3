// Stand-in for Play services' OnFailureListener under the name ResultCallback implements.
package listeners;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
