/*
 * Launches the barcode scanner activity with a path prefix and turns its result Intent into
 * BarcodeData that holds the photo's absolute path and the barcode strings.
 */
package barcode.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import com.obmero.fridgetagreader.data.BarcodeData;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

public final class BarcodeScanContract extends ActivityResultContract<String, BarcodeData> {
    @Override
    public final Intent createIntent(Context context, String input) {
        String prefix = (String) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, com.obmero.fridgetagreader.presentation.barcode.BarcodeScannerActivity.class);
        intent.putExtra("path_prefix", prefix);
        return intent;
    }

    @Override
    public final BarcodeData parseResult(int i, Intent intent) {
        BarcodeData barcodeData;
        Serializable serializableExtra;
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null.
        if (i != -1) {
            return null;
        }
        File file = null;
        if (intent != null) {
            serializableExtra = intent.getSerializableExtra("photo");
        } else {
            serializableExtra = null;
        }
        if (serializableExtra instanceof File) {
            file = (File) serializableExtra;
        }
        String[] stringArrayExtra = intent != null ? intent.getStringArrayExtra("barcode_data") : null;
        // Both parts are required: a missing or non-File "photo" extra, or a missing
        // "barcode_data" array, gives null rather than partial data.
        if (file != null && stringArrayExtra != null) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            // Arrays.asList wraps the array as a fixed-size list, so the list inside BarcodeData
            // cannot grow or shrink.
            barcodeData = new BarcodeData(absolutePath, Arrays.asList(stringArrayExtra));
        } else {
            barcodeData = null;
        }
        return barcodeData;
    }
}
