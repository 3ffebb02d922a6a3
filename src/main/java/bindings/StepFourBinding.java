/*
 * Gathers every view of the step 4 screen into one object built once and then only read. The
 * constructor copies its 45 arguments into 45 public final fields, in the same order, with no
 * lookup, cast or null check. The fields cover several groups: the refrigerator maker and model
 * inputs, the temperature input with its units and "not displayed" checkbox, the working yes/no
 * question, five barcode and five photo image slots, error markers, and five Compose-hosted
 * buttons. Because the binding only stores references, any visibility, text or listener on these
 * views is set by the code that uses it.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of res/layout/fragment_step4.xml, found by FragmentStep4. */
public final class StepFourBinding {
    public final ConstraintLayout root;
    /**
     * barcodeListTitle and this text view are separate fields, so a caller that hides the list
     * must hide both.
     */
    public final AppCompatTextView barcodeListText;
    public final AppCompatTextView barcodeListTitle;
    /**
     * A plain TextView, unlike most of the text fields here, which are AppCompatTextView; code
     * that needs AppCompat-only methods cannot use it without a cast.
     */
    public final TextView modelAutoSelectedText;
    public final TextView modelAutoSelectedTitle;
    /**
     * The spinner, its background FrameLayout and the wrapper FrameLayout are three independent
     * fields. Changing the visibility of one does not change the others unless they are nested in
     * the layout.
     */
    public final AppCompatSpinner step4AdvancedSpinner;
    public final FrameLayout step4AdvancedSpinnerBg;
    public final FrameLayout step4AdvancedWrapper;
    public final AppCompatTextView step4AlarmsFoundText;
    /**
     * Barcode slots are five separate fields rather than an array, so code that loops over them
     * must list all five itself, and a sixth image has no slot.
     */
    public final AppCompatImageView step4Barcode1;
    public final AppCompatImageView step4Barcode2;
    public final AppCompatImageView step4Barcode3;
    public final AppCompatImageView step4Barcode4;
    public final AppCompatImageView step4Barcode5;
    public final LinearLayout step4BarcodeWrapper;
    /**
     * The error markers here and below are image views separate from the inputs they flag. Showing
     * an error and clearing it later are two visibility changes on these fields, independent of
     * the input's own state.
     */
    public final AppCompatImageView step4ChamberQuestionError;
    /**
     * This and the four other ...ButtonCompose fields are ComposeView hosts, so each button's look
     * and click action are set through setContent, not through a View click listener on the field.
     */
    public final ComposeView step4ChangeFridgeButtonCompose;
    public final ComposeView step4ContinueButtonCompose;
    public final ComposeView step4ManualAdvancedButtonCompose;
    /**
     * Manufacturer, model and temperature inputs are AppCompatEditText. Their entered text is read
     * from getText on these fields, and the matching ...Text fields are separate labels.
     */
    public final AppCompatEditText step4ManufacturerEdit;
    public final AppCompatTextView step4ManufacturerText;
    public final AppCompatEditText step4ModelEdit;
    public final AppCompatTextView step4ModelText;
    /**
     * Photo slots mirror the barcode slots: five fixed fields, with step4PhotoWrapper holding the
     * row as a separate LinearLayout field.
     */
    public final AppCompatImageView step4Photo1;
    public final AppCompatImageView step4Photo2;
    public final AppCompatImageView step4Photo3;
    public final AppCompatImageView step4Photo4;
    public final AppCompatImageView step4Photo5;
    public final AppCompatImageView step4PhotoError;
    public final LinearLayout step4PhotoWrapper;
    public final AppCompatTextView step4Refrigerator;
    public final ComposeView step4RefrigeratorButtonCompose;
    public final AppCompatImageView step4RefrigeratorError;
    public final AppCompatTextView step4RefrigeratorMoreInfo;
    /**
     * Kept so code can scroll the step, for example to bring an error marker into view, through
     * the ScrollView's own scrollTo or smoothScrollTo.
     */
    public final ScrollView step4ScrollView;
    public final AppCompatEditText step4TemperatureEdit;
    public final AppCompatImageView step4TemperatureError;
    /**
     * A checkbox next to the temperature input. Reading whether the temperature was not displayed
     * means checking isChecked here, since the edit field alone does not carry that state.
     */
    public final AppCompatCheckBox step4TemperatureNotDisplayedCheckbox;
    public final AppCompatTextView step4TemperatureText;
    public final AppCompatTextView step4TemperatureUnits;
    public final ComposeView step4UsbAdvancedButtonCompose;
    /**
     * The group and its two buttons are held separately. The chosen answer can be read either from
     * the group's getCheckedRadioButtonId or from isChecked on the yes and no buttons, and a fresh
     * group may have neither checked.
     */
    public final RadioGroup step4WorkingRadio;
    public final AppCompatRadioButton step4WorkingRadioNo;
    public final AppCompatRadioButton step4WorkingRadioYes;
    public final AppCompatTextView step4WorkingText;

    /**
     * Arguments are positional and many share a type, for example the ten barcode and photo
     * AppCompatImageView slots and the five ComposeView buttons. Passing two of the same type in
     * the wrong order compiles silently and wires the wrong view.
     */
    public StepFourBinding(
            ConstraintLayout root,
            AppCompatTextView barcodeListText,
            AppCompatTextView barcodeListTitle,
            TextView modelAutoSelectedText,
            TextView modelAutoSelectedTitle,
            AppCompatSpinner step4AdvancedSpinner,
            FrameLayout step4AdvancedSpinnerBg,
            FrameLayout step4AdvancedWrapper,
            AppCompatTextView step4AlarmsFoundText,
            AppCompatImageView step4Barcode1,
            AppCompatImageView step4Barcode2,
            AppCompatImageView step4Barcode3,
            AppCompatImageView step4Barcode4,
            AppCompatImageView step4Barcode5,
            LinearLayout step4BarcodeWrapper,
            AppCompatImageView step4ChamberQuestionError,
            ComposeView step4ChangeFridgeButtonCompose,
            ComposeView step4ContinueButtonCompose,
            ComposeView step4ManualAdvancedButtonCompose,
            AppCompatEditText step4ManufacturerEdit,
            AppCompatTextView step4ManufacturerText,
            AppCompatEditText step4ModelEdit,
            AppCompatTextView step4ModelText,
            AppCompatImageView step4Photo1,
            AppCompatImageView step4Photo2,
            AppCompatImageView step4Photo3,
            AppCompatImageView step4Photo4,
            AppCompatImageView step4Photo5,
            AppCompatImageView step4PhotoError,
            LinearLayout step4PhotoWrapper,
            AppCompatTextView step4Refrigerator,
            ComposeView step4RefrigeratorButtonCompose,
            AppCompatImageView step4RefrigeratorError,
            AppCompatTextView step4RefrigeratorMoreInfo,
            ScrollView step4ScrollView,
            AppCompatEditText step4TemperatureEdit,
            AppCompatImageView step4TemperatureError,
            AppCompatCheckBox step4TemperatureNotDisplayedCheckbox,
            AppCompatTextView step4TemperatureText,
            AppCompatTextView step4TemperatureUnits,
            ComposeView step4UsbAdvancedButtonCompose,
            RadioGroup step4WorkingRadio,
            AppCompatRadioButton step4WorkingRadioNo,
            AppCompatRadioButton step4WorkingRadioYes,
            AppCompatTextView step4WorkingText) {
        this.root = root;
        this.barcodeListText = barcodeListText;
        this.barcodeListTitle = barcodeListTitle;
        this.modelAutoSelectedText = modelAutoSelectedText;
        this.modelAutoSelectedTitle = modelAutoSelectedTitle;
        this.step4AdvancedSpinner = step4AdvancedSpinner;
        this.step4AdvancedSpinnerBg = step4AdvancedSpinnerBg;
        this.step4AdvancedWrapper = step4AdvancedWrapper;
        this.step4AlarmsFoundText = step4AlarmsFoundText;
        this.step4Barcode1 = step4Barcode1;
        this.step4Barcode2 = step4Barcode2;
        this.step4Barcode3 = step4Barcode3;
        this.step4Barcode4 = step4Barcode4;
        this.step4Barcode5 = step4Barcode5;
        this.step4BarcodeWrapper = step4BarcodeWrapper;
        this.step4ChamberQuestionError = step4ChamberQuestionError;
        this.step4ChangeFridgeButtonCompose = step4ChangeFridgeButtonCompose;
        this.step4ContinueButtonCompose = step4ContinueButtonCompose;
        this.step4ManualAdvancedButtonCompose = step4ManualAdvancedButtonCompose;
        this.step4ManufacturerEdit = step4ManufacturerEdit;
        this.step4ManufacturerText = step4ManufacturerText;
        this.step4ModelEdit = step4ModelEdit;
        this.step4ModelText = step4ModelText;
        this.step4Photo1 = step4Photo1;
        this.step4Photo2 = step4Photo2;
        this.step4Photo3 = step4Photo3;
        this.step4Photo4 = step4Photo4;
        this.step4Photo5 = step4Photo5;
        this.step4PhotoError = step4PhotoError;
        this.step4PhotoWrapper = step4PhotoWrapper;
        this.step4Refrigerator = step4Refrigerator;
        this.step4RefrigeratorButtonCompose = step4RefrigeratorButtonCompose;
        this.step4RefrigeratorError = step4RefrigeratorError;
        this.step4RefrigeratorMoreInfo = step4RefrigeratorMoreInfo;
        this.step4ScrollView = step4ScrollView;
        this.step4TemperatureEdit = step4TemperatureEdit;
        this.step4TemperatureError = step4TemperatureError;
        this.step4TemperatureNotDisplayedCheckbox = step4TemperatureNotDisplayedCheckbox;
        this.step4TemperatureText = step4TemperatureText;
        this.step4TemperatureUnits = step4TemperatureUnits;
        this.step4UsbAdvancedButtonCompose = step4UsbAdvancedButtonCompose;
        this.step4WorkingRadio = step4WorkingRadio;
        this.step4WorkingRadioNo = step4WorkingRadioNo;
        this.step4WorkingRadioYes = step4WorkingRadioYes;
        this.step4WorkingText = step4WorkingText;
    }
}
