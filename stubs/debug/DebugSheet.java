// Stands for the EMS debug sheet's row under the name MultiLambda calls with its Composer
// (debug.DebugSheet.ItemRow): hands on to the compiled EmsDebugUi.DebugItem (Java can pass the Composer).
package debug;

import androidx.compose.runtime.Composer;

import app.ems.ui.EmsDebugUi;
import com.obmero.fridgetagreader.data.entities.EmsValidation;

public final class DebugSheet {
    private DebugSheet() {
    }

    public static void ItemRow(EmsValidation.Item item, boolean isOdd, Composer composer, int changed) {
        EmsDebugUi.INSTANCE.DebugItem(item, isOdd, composer, changed);
    }
}
