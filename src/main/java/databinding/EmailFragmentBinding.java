/*
 * Gives typed access to the views of one inflated e-mail screen. inflate builds the view tree from
 * R.layout.fragment_email and passes its root to the private constructor. The constructor looks up
 * each view by id under that root once, so every field belongs to the same tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.intven.varo.R;

/** The views of res/layout/fragment_email.xml, found for EmailFragment and its listeners. */
public final class EmailFragmentBinding {
    public final View root;
    public final ChipGroup chipGroup;
    public final TextView defaultEmailText;
    public final View emailDivider;
    public final EditText emailEdit;
    public final AppCompatAutoCompleteTextView emailEditChips;
    public final View emailEditChipsSpacer;
    public final TextInputLayout emailInputLayout;
    public final EditText notesEdit;
    public final ComposeView sendButtonCompose;

    /**
     * Private, so a binding only comes from inflate; findViewById returns null for an id the
     * layout lacks, and that null lands in the field unchecked.
     */
    private EmailFragmentBinding(View root) {
        this.root = root;
        chipGroup = root.findViewById(R.id.chip_group);
        defaultEmailText = root.findViewById(R.id.default_email_text);
        emailDivider = root.findViewById(R.id.email_divider);
        emailEdit = root.findViewById(R.id.email_edit);
        emailEditChips = root.findViewById(R.id.email_edit_chips);
        emailEditChipsSpacer = root.findViewById(R.id.email_edit_chips_spacer);
        emailInputLayout = root.findViewById(R.id.email_input_layout);
        notesEdit = root.findViewById(R.id.notes_edit);
        sendButtonCompose = root.findViewById(R.id.send_button_compose);
    }

    public static EmailFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so root is in no hierarchy until its caller
        // places it.
        return new EmailFragmentBinding(inflater.inflate(R.layout.fragment_email, null, false));
    }
}
