/*
 * Text watcher shared by two fragments, with the kind choosing how the finished text is handled.
 * Kind 0 serves the email field: when the last character is whitespace or one of the fragment's
 * separators, it converts the text with G7.q_2.o0, strips separators from both ends and offers the
 * result as an email. If that is rejected, it puts the cleaned text back in the field. Any other
 * kind normalises the text and asks step four to validate it as a temperature. The before-change
 * and on-change callbacks do nothing.
 */
package app.fridge.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import databinding.EmailFragmentBinding;
import text.EmailTextReader;

import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatingTextWatcher implements TextWatcher {
    public final int kind;
    public final androidx.fragment.app.Fragment target;

    public ValidatingTextWatcher(int i, androidx.fragment.app.Fragment target) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        androidx.fragment.app.Fragment target = this.target;
        switch (i) {
            case 0:
                // Only text ending in whitespace or a separator triggers any work; null or empty
                // text, or any other last character, returns without change.
                if (editable != null) {
                    Character ch;
                    if (editable.length() == 0) {
                        ch = null;
                    } else {
                        ch = editable.charAt(editable.length() - 1);
                    }
                    if (ch != null) {
                        char charValue = ch;
                        // The target must be an EmailFragment for kind 0 and a FragmentStep4 for
                        // other kinds, or the cast throws.
                        EmailFragment emailFragment = (EmailFragment) target;
                        List list = EmailFragment.SEPARATORS;
                        emailFragment.getClass();
                        if (Character.isWhitespace(charValue) || EmailFragment.SEPARATORS.contains(ch)) {
                            String trimmed = G7.q_2.o0(editable.toString()).toString();
                            // Strip separator characters from both ends
                            int length = trimmed.length() - 1;
                            int i2 = 0;
                            boolean z2 = false;
                            while (i2 <= length) {
                                Character current = trimmed.charAt(!z2 ? i2 : length);
                                boolean contains = EmailFragment.SEPARATORS.contains(current);
                                if (!z2) {
                                    if (!contains) {
                                        z2 = true;
                                        continue;
                                    }
                                    i2++;
                                    continue;
                                }
                                if (!contains) {
                                    break;
                                }
                                length--;
                            }
                            String str = trimmed.subSequence(i2, length + 1).toString();
                            // On rejection, the cleaned text replaces the field content with the
                            // cursor at its end, so the typed separator is dropped; on success,
                            // the field is not touched here.
                            if (!emailFragment.addEmailIfValid(str)) {
                                EmailFragmentBinding emailFragmentBinding = emailFragment.binding;
                                if (emailFragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = emailFragmentBinding.emailEditChips;
                                appCompatAutoCompleteTextView.setText(str);
                                appCompatAutoCompleteTextView.setSelection(str.length());
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            default:
                // A null Editable passes null to normalizeInput, and the normalised string, not
                // the raw text, is what gets validated.
                String normalized = EmailTextReader.normalizeInput(editable != null ? editable.toString() : null);
                FragmentStep4 fragmentStep4 = (FragmentStep4) target;
                int i3 = FragmentStep4.defaultIndex;
                fragmentStep4.validateTemperature(normalized);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
