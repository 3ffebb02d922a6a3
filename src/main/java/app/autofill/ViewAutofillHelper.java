/*
 * Binds a View and an AutofillCallback to the context's AutofillManager, and marks the view as
 * important for autofill during construction.
 */
package app.autofill;

import app.compat.AutofillCompat;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class ViewAutofillHelper implements AutofillTarget {
   public final AutofillManager autofillManager;
   public final AutofillCallback callback;
   public final View view;

   public ViewAutofillHelper(View view, AutofillCallback callback) {
      this.view = view;
      this.callback = callback;
      AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
      // The constructor throws IllegalStateException when the system returns no AutofillManager,
      // so autofillManager is never null on a built instance.
      if (manager != null) {
         this.autofillManager = manager;
         AutofillCompat.markImportant(view);
      } else {
         throw new IllegalStateException("Autofill service could not be located.".toString());
      }
   }
}
