// Stand-in for AndroidX's ActivityResultCallback under another name (result.ResultCallback); the real
// callback's result hands on to it.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onIntentSenderResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onIntentSenderResult(result);
    }
}
