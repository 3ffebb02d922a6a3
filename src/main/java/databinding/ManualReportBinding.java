/*
 * Holds the views of the manual-report reason form, passed in already found by its caller; the
 * constructor only stores each one in the final field of the same name.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of res/layout/fragment_manual_report_data.xml, found by ManualReportDataFragment. */
public final class ManualReportBinding {
    public final ConstraintLayout root;
    public final RadioButton cannotConnectDeviceRadio;
    public final Button continueButton;
    public final RadioButton loggerNotWorkingRadio;
    public final RadioButton noDataStoreRadio;
    public final RadioButton noUsbAdapterRadio;
    public final EditText otherEditText;
    public final RadioButton otherRadio;
    public final ImageView requiredErrorImage;
    public final RadioGroup requiredRadioGroup;

    /**
     * After root the arguments follow the field names in sorted order; five are RadioButton, so
     * swapping two of them compiles and binds the wrong reason to a field.
     */
    public ManualReportBinding(ConstraintLayout root, RadioButton cannotConnectDeviceRadio, Button continueButton,
            RadioButton loggerNotWorkingRadio, RadioButton noDataStoreRadio, RadioButton noUsbAdapterRadio,
            EditText otherEditText, RadioButton otherRadio, ImageView requiredErrorImage, RadioGroup requiredRadioGroup) {
        this.root = root;
        this.cannotConnectDeviceRadio = cannotConnectDeviceRadio;
        this.continueButton = continueButton;
        this.loggerNotWorkingRadio = loggerNotWorkingRadio;
        this.noDataStoreRadio = noDataStoreRadio;
        this.noUsbAdapterRadio = noUsbAdapterRadio;
        this.otherEditText = otherEditText;
        this.otherRadio = otherRadio;
        this.requiredErrorImage = requiredErrorImage;
        // No view is checked or changed here; a null argument stays null in its field.
        this.requiredRadioGroup = requiredRadioGroup;
    }
}
