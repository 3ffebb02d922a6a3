/*
 * RxJava completion action whose caseIndex picks the work. 0 removes the "emails" preference after
 * the migration, 1 logs the new contact count, and any other value passes the
 * ReportDetailsFragment to I7.E_2.z and calls l() on the result.
 */
package app.eltavio.callbacks;

import android.content.SharedPreferences;

import storage.FileStorage;
import app.logging.AppLogger;

import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements io.reactivex.functions.Action {

    public final int caseIndex;
    public final Object target;

    public RunnableTask(int by, Object obj) {
        caseIndex = by;
        target = obj;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                MainActivity activity = (MainActivity) target;
                AppLogger.debug("MainActivity", "Successfully migrated all emails into the database");
                int noFlags = MainActivity.NO_FLAGS;
                FileStorage emailStore = activity.getPrefsStore();
                // The edit runs under the store's lock, so it cannot interleave with other code
                // holding that lock. putString with null removes the key, and apply() writes to
                // disk asynchronously.
                synchronized (emailStore.lock) {
                    SharedPreferences sharedPreferences = emailStore.preferences;
                    sharedPreferences.edit().putString("emails", null).apply();
                }
                break;
            case 1:
                List newContactList = (List) target;
                List separators = EmailFragment.SEPARATORS;
                // Throws NullPointerException if the completed list is null.
                Intrinsics.checkNotNullParameter(newContactList, "$newContactList");
                AppLogger.verbose(EmailFragment.TAG, "Updated user contacts, " + newContactList.size() + " contacts total");
                break;
            default:
                // target must be a ReportDetailsFragment here, or the cast throws
                // ClassCastException.
                ReportDetailsFragment detailsFragment = (ReportDetailsFragment) target;
                int defaultIndex = ReportDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                I7.E_2.z(detailsFragment).l();
                break;
        }
    }
}
