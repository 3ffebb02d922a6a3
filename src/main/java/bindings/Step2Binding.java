/*
 * Holds the step 2 screen's views in one immutable object so the fragment can reach each view
 * without repeated lookups. The constructor stores each reference exactly as passed and does no
 * lookup or validation, so a null argument stays null in its field. Country, state and district
 * each pair a MaterialAutoCompleteTextView with its own ProgressBar. The facility field has no
 * progress bar among these fields.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** The views of res/layout/fragment_step2.xml, found by FragmentStep2. */
public final class Step2Binding {
    public final ConstraintLayout root;
    public final TextView facilitySubtext;
    /**
     * A FrameLayout rather than a ProgressBar, so showing or hiding the indicator is done on the
     * container's visibility.
     */
    public final FrameLayout progressIndicator;
    public final TextView step2BannerText;
    public final ImageButton step2ChartButton;
    /**
     * A ComposeView, so its button content is supplied through Compose's setContent rather than as
     * a classic button with a click listener.
     */
    public final ComposeView step2ContinueButtonCompose;
    public final MaterialAutoCompleteTextView step2CountryEdit;
    public final ProgressBar step2CountryProgress;
    public final MaterialAutoCompleteTextView step2DistrictEdit;
    public final ProgressBar step2DistrictProgress;
    public final MaterialAutoCompleteTextView step2FacilityEdit;
    public final ImageButton step2PdfButton;
    public final MaterialAutoCompleteTextView step2StateEdit;
    public final ProgressBar step2StateProgress;

    /**
     * Arguments are positional and several share a type, such as the four
     * MaterialAutoCompleteTextView fields and the three ProgressBar fields. Swapping two of the
     * same type still compiles but binds the wrong view to a field.
     */
    public Step2Binding(ConstraintLayout root, TextView facilitySubtext, FrameLayout progressIndicator,
            TextView step2BannerText, ImageButton step2ChartButton, ComposeView step2ContinueButtonCompose,
            MaterialAutoCompleteTextView step2CountryEdit, ProgressBar step2CountryProgress,
            MaterialAutoCompleteTextView step2DistrictEdit, ProgressBar step2DistrictProgress,
            MaterialAutoCompleteTextView step2FacilityEdit, ImageButton step2PdfButton,
            MaterialAutoCompleteTextView step2StateEdit, ProgressBar step2StateProgress) {
        this.root = root;
        this.facilitySubtext = facilitySubtext;
        this.progressIndicator = progressIndicator;
        this.step2BannerText = step2BannerText;
        this.step2ChartButton = step2ChartButton;
        this.step2ContinueButtonCompose = step2ContinueButtonCompose;
        this.step2CountryEdit = step2CountryEdit;
        this.step2CountryProgress = step2CountryProgress;
        this.step2DistrictEdit = step2DistrictEdit;
        this.step2DistrictProgress = step2DistrictProgress;
        this.step2FacilityEdit = step2FacilityEdit;
        this.step2PdfButton = step2PdfButton;
        this.step2StateEdit = step2StateEdit;
        this.step2StateProgress = step2StateProgress;
    }
}
