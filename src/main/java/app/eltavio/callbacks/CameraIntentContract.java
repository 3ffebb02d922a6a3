/*
 * Activity-result contract for the camera screen. The input string is passed to CameraActivity as
 * "path_prefix", and the result is the "photo" path that the camera screen sends back.
 */
package app.eltavio.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class CameraIntentContract extends ActivityResultContract<String, String> {
    @Override
    public final Intent createIntent(Context context, String input) {
        String pathPrefix = (String) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, com.obmero.fridgetagreader.presentation.CameraActivity.class);
        intent.putExtra("path_prefix", pathPrefix);
        return intent;
    }

    @Override
    public final String parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancelled capture, or a result without an Intent, yields
        // null, so callers must handle a null path.
        if (resultCode == -1 && intent != null) {
            return intent.getStringExtra("photo");
        }
        return null;
    }
}
