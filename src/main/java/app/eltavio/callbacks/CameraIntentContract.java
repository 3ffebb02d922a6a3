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
        // CameraActivity is opened by its class name until it is in the build (photos)
        Intent intent = new Intent().setClassName(context, "com.obmero.fridgetagreader.presentation.CameraActivity");
        intent.putExtra("path_prefix", pathPrefix);
        return intent;
    }

    @Override
    public final String parseResult(int resultCode, Intent intent) {
        if (resultCode == -1 && intent != null) {
            return intent.getStringExtra("photo");
        }
        return null;
    }
}
