/*
 * Asks the fragment to refresh its label colour whenever a watched view gains or loses focus. The
 * action number picks a switch branch, but both branches do the same work, so every value gives
 * the same behaviour. The focus flag and the view are not passed on.
 */
package app.fridge.ui2;

import android.view.View;

import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final EmailFragment fragment;

    public EmailFocusListener(EmailFragment emailFragment, int i) {
        this.action = i;
        this.fragment = emailFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z2) {
        int action = this.action;
        EmailFragment emailFragment = this.fragment;
        switch (action) {
            case 0:
                List list = EmailFragment.SEPARATORS;
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                emailFragment.updateLabelColor();
                return;
            default:
                List list2 = EmailFragment.SEPARATORS;
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                emailFragment.updateLabelColor();
                return;
        }
    }
}
