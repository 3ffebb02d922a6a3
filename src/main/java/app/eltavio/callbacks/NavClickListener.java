/*
 * View click handler for MainActivity actions chosen by caseIndex. 0 toggles EMS debugging, 1
 * shows the manual-entry error message on the clicked view, and any other value acts as the back
 * button.
 */
package app.eltavio.callbacks;

import android.view.View;

import app.helpers.ViewMessages;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final MainActivity activity;

    public NavClickListener(MainActivity activity, int by) {
        this.caseIndex = by;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int noFlags = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.toggleEmsDebugging();
                break;
            case 1:
                int noFlags2 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The message is anchored to the clicked view, so a null view throws
                // NullPointerException before the string is loaded.
                Intrinsics.checkNotNull(view);
                String string = mainActivity.getString(R.string.manual_entry_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ViewMessages.show(view, string);
                break;
            // NavDestinationListener installs index 2 as the toolbar navigation listener, so the
            // up arrow behaves like back.
            default:
                int noFlags3 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onBackPressed();
                break;
        }
    }
}
