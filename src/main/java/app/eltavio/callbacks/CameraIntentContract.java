package app.eltavio.callbacks;

import N3.L0_2;

import android.content.Intent;

import com.obmero.fridgetagreader.presentation.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraIntentContract extends L0_2 {
    @Override
    public final Intent a(b.r_2 context, Object input) {
        String pathPrefix = (String) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("path_prefix", pathPrefix);
        return intent;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        if (resultCode == -1 && intent != null) {
            return intent.getStringExtra("photo");
        }
        return null;
    }
}
