/*
 * Handles clicks on the manual-report screen. Action 0 submits the form: it finds the checked
 * radio button's position, maps it through the fragment's reason list to a resource key and reads
 * the optional other text. It then shows an error for a missing choice or an empty other text, or
 * else stores the reason and details on the current report's source and navigates to the email
 * step. Actions 1 to 5 refresh the other field's visibility, and any other action shows a long
 * error snackbar on the clicked view.
 */
package app.fridge.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import databinding.ManualReportBinding;
import app.reports.InProgressReportInteractor;
import app.reports.PreferenceStore;
import androidx.core.view.ViewGroupKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;
import com.obmero.fridgetagreader.presentation.fragments.ManualReportDataFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ManualReportClickListener implements View.OnClickListener {
    public final int action;
    public final ManualReportDataFragment fragment;

    public ManualReportClickListener(ManualReportDataFragment manualReportDataFragment, int i) {
        this.action = i;
        this.fragment = manualReportDataFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ManualReportDataFragment manualReportDataFragment = this.fragment;
        switch (action) {
            case 0: {
                int i2 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                ManualReportBinding manualReportBinding = manualReportDataFragment.binding;
                // Each read of binding is checked; a fragment whose binding was never set throws
                // here instead of continuing.
                if (manualReportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioGroup radioGroup = manualReportBinding.requiredRadioGroup;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "requiredRadioGroup");
                // Counts the unchecked radio buttons before the checked one
                int index = 0;
                // Children that are not RadioButtons do not advance the index, so it counts radio
                // buttons only. For example, with buttons A, B and C, a divider between A and B,
                // and C checked, the index is 2. With nothing checked, the index ends equal to the
                // number of radio buttons.
                for (Iterator it = ViewGroupKt.getChildren(radioGroup).iterator(); it.hasNext();) {
                    View next = (View) it.next();
                    boolean checked;
                    if (next instanceof RadioButton) {
                        if (((RadioButton) next).isChecked()) {
                            checked = true;
                        } else {
                            index++;
                            checked = false;
                        }
                    } else {
                        checked = false;
                    }
                    if (checked) {
                        break;
                    }
                }
                // The reason list is indexed by radio-button position, so its order must match the
                // buttons' order in the group.
                List reasons = manualReportDataFragment.selectedReasons;
                if (reasons == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manualReasonStringList");
                    throw null;
                }
                String reason;
                // An index at or past the list size leaves reason null; this happens when nothing
                // is checked or there are more buttons than reasons.
                if (index < reasons.size()) {
                    PreferenceStore preferenceStore = (PreferenceStore) manualReportDataFragment.viewModel.getValue();
                    List reasonList = manualReportDataFragment.selectedReasons;
                    if (reasonList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manualReasonStringList");
                        throw null;
                    }
                    // The list holds numbers, and the preference store from the view model turns
                    // the int value into the key string that gets saved.
                    reason = preferenceStore.getResourceKey(((Number) reasonList.get(index)).intValue());
                } else {
                    reason = null;
                }
                String otherText;
                // The other text is read only when the other option is checked; an empty string
                // becomes null, while whitespace-only text is kept.
                if (manualReportDataFragment.isOtherReasonChecked()) {
                    ManualReportBinding manualReportBinding2 = manualReportDataFragment.binding;
                    if (manualReportBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    otherText = manualReportBinding2.otherEditText.getText().toString();
                    if (otherText.length() == 0) {
                        otherText = null;
                    }
                } else {
                    otherText = null;
                }
                ManualReportBinding manualReportBinding3 = manualReportDataFragment.binding;
                if (manualReportBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Errors from a previous click are cleared first, so only the first failing check
                // below shows a message.
                ImageView imageView = manualReportBinding3.requiredErrorImage;
                imageView.setVisibility(View.GONE);
                TextView textView = manualReportBinding3.otherEditText;
                textView.setError(null);
                // Checks run in order: no checked button shows the required icon; the other option
                // checked with empty text sets the text error; otherwise a non-null reason saves
                // and navigates. A checked button with a null reason does nothing.
                if (manualReportBinding3.requiredRadioGroup.getCheckedRadioButtonId() == -1) {
                    imageView.setVisibility(View.VISIBLE);
                } else if (manualReportDataFragment.isOtherReasonChecked() && otherText == null) {
                    textView.setError(manualReportDataFragment.getString(R.string.manual_entry_dialog_other_error));
                } else if (reason != null) {
                    // The report comes from the in-progress interactor's repository; if the report
                    // or its source is null, nothing is saved, but navigation still happens.
                    kotlin.Lazy preferences = manualReportDataFragment.preferences;
                    Report report = ((InProgressReportInteractor) preferences.getValue()).reportRepo.report;
                    if (report != null) {
                        EltaVio eltaVio = report.getSource();
                        if (eltaVio != null) {
                            // Both fields are set before saveEltaVio, so the saved object carries
                            // the chosen reason key and the details, which are null when none were
                            // entered.
                            eltaVio.noDataReason = reason;
                            eltaVio.noDataDetails = otherText;
                            ((InProgressReportInteractor) preferences.getValue()).saveEltaVio(eltaVio);
                        }
                    }
                    NavHostFragment.findNavController(manualReportDataFragment).navigate(R.id.action_manual_to_email, null);
                }
                return;
            }
            // Actions 1 to 5 behave identically.
            case 1:
                int i4 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                manualReportDataFragment.updateOtherFieldVisibility();
                return;
            case 2:
                int i12 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                manualReportDataFragment.updateOtherFieldVisibility();
                return;
            case 3:
                int i22 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                manualReportDataFragment.updateOtherFieldVisibility();
                return;
            case 4:
                int i5 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                manualReportDataFragment.updateOtherFieldVisibility();
                return;
            case 5:
                int i6 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                manualReportDataFragment.updateOtherFieldVisibility();
                return;
            default:
                int i7 = ManualReportDataFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(manualReportDataFragment, "this$0");
                // The snackbar is anchored to the clicked view, so a null view makes checkNotNull
                // throw.
                Intrinsics.checkNotNull(view);
                String string = manualReportDataFragment.getString(R.string.manual_entry_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Snackbar.make(view, string, Snackbar.LENGTH_LONG).show();
                return;
        }
    }
}
