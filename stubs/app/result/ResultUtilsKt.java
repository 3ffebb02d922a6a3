// Stand-in for Compose's dimensionResource(id).toSp() under the name app/encoding2/NativeLibraries calls
// (app.result.ResultUtilsKt.resolve): the dimension resource in sp, read from the composition's context.
package app.result;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.Composer;

public final class ResultUtilsKt {
    private ResultUtilsKt() {
    }

    public static float resolve(int id, Composer composer) {
        Context context = (Context) composer.composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = context.getResources();
        return resources.getDimension(id) / (resources.getDisplayMetrics().density * resources.getConfiguration().fontScale);
    }
}
