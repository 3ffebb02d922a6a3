/*
 * Reacts to focus changes on the email entry field. While the field has focus, the divider under
 * it is coloured dark_color, and otherwise darker_gray. When focus is lost, the listener also asks
 * the fragment to commit its pending email.
 */
package app.fridge.ui2;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;

import databinding.EmailFragmentBinding;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmailChipFocusListener implements View.OnFocusChangeListener {
    public final EmailFragment fragment;
    public final EmailFragmentBinding binding;

    public EmailChipFocusListener(EmailFragment emailFragment, EmailFragmentBinding emailFragmentBinding) {
        this.fragment = emailFragment;
        this.binding = emailFragmentBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z2) {
        List list = EmailFragment.SEPARATORS;
        EmailFragment emailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(emailFragment, "this$0");
        EmailFragmentBinding emailFragmentBinding = this.binding;
        Intrinsics.checkNotNullParameter(emailFragmentBinding, "$this_apply");
        Context context = emailFragment.getContext();
        // The colour lookup needs a context, so a fragment detached from its host skips the
        // recolouring but still commits on focus loss.
        if (context != null) {
            int i = R.color.darker_gray;
            if (z2) {
                i = R.color.dark_color;
            }
            emailFragmentBinding.emailDivider.setBackgroundColor(ContextCompat.getColor(context, i));
        }
        // The commit runs only on loss of focus, never on gain.
        if (!z2) {
            emailFragment.commitPendingEmail();
        }
    }
}
