/*
 * Handles the keyboard action on the email chip field. On the Next action it reads the field's
 * text and offers it to the fragment as a new email, and it consumes the event whatever the
 * outcome. Every other action is left to default handling.
 */
package app.fridge.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import databinding.EmailFragmentBinding;
import text.EmailTextReader;

import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final EmailFragment fragment;

    public EmailEditorActionListener(EmailFragment emailFragment) {
        this.fragment = emailFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        List list = EmailFragment.SEPARATORS;
        EmailFragment emailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(emailFragment, "this$0");
        // Action code 5 is EditorInfo.IME_ACTION_NEXT; any other code returns false, so the event
        // is not consumed.
        if (i != 5) {
            return false;
        }
        EmailFragmentBinding emailFragmentBinding = emailFragment.binding;
        if (emailFragmentBinding != null) {
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = emailFragmentBinding.emailEditChips;
            Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView, "emailEditChips");
            String readText = EmailTextReader.readText(appCompatAutoCompleteTextView);
            // Both outcomes return true, so the Next action is consumed whether or not the text
            // was accepted as an email.
            if (emailFragment.addEmailIfValid(readText)) {
                return true;
            }
            return true;
        }
        // A null binding raises Kotlin's uninitialized-property exception; that call always
        // throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
