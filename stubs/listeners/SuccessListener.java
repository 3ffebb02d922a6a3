// Stand-in for Play services' OnSuccessListener under the name ResultCallback implements, for a task whose result
// is not read.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
    void onSuccess();

    @Override
    default void onSuccess(Object result) {
        onSuccess();
    }
}
