/*
 * Adapts one Kotlin one-argument function to four callback methods: apply and test return its
 * result, while e and f call it and drop the result. Every path runs the same function.invoke(p0);
 * index never picks a different call, it only picks the cast applied to the result in apply, and
 * in e, f and test every branch does the same thing. Before invoking, each method rejects a null
 * function through the "$tmp0" check; apply and test also reject a null argument, while e and f
 * pass it on. The same index can land in different branches per method, since each switch lists
 * its own cases.
 */
package app.reports;

import com.obmero.fridgetagreader.data.entities.EmailIntentData;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep1;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep3;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment;
import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment;
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity;

import app.eltavio.sync.ChartDataRequest;
import uimodel.MessageCollections;
import uimodel.StringCollections;
import app.model.ManagerSuggestions;
import app.viewer.ReportDocument;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Wraps a one-argument function; the index selects which call site it serves
public final class IndexedFunctionWrapper implements T6.e_2, U3.e_2, T6.c_2, T6.d_2 {
  /**
   * Set once by the constructor; each method switches on it, and any value a switch doesn't list,
   * negative ones included, takes that switch's default.
   */
  public final int index;
  /**
   * The only code that does work: all four methods call invoke on it, so its argument and result
   * types must match the cast the index selects.
   */
  public final kotlin.jvm.functions.Function1 function;

  /**
   * Nothing is checked here; a null function is reported only when one of the methods is called.
   */
  public IndexedFunctionWrapper(int index, kotlin.jvm.functions.Function1 function) {
    super();
    this.index = index;
    this.function = function;
  }

  /**
   * The result for index i is function.invoke(p0) cast to the type under case i; a result of
   * another type throws ClassCastException, while a null result passes the cast and is returned as
   * null.
   */
  @Override
  public Object apply(final Object p0) {
    // Copied into locals before the switch; both fields are final, so every branch sees the values
    // fixed at construction.
    int index = this.index;
    kotlin.jvm.functions.Function1 function = this.function;
    switch (index) {
      case 0:
        // Each case first runs both Kotlin non-null checks, so a null function or p0 throws before
        // invoke is reached, naming "$tmp0" or "p0".
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Index 0 expects an EmailIntentData; the cast is checked only at run time, since apply's
        // return type is Object.
        return (EmailIntentData) function.invoke(p0);
      case 1:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.a_2) function.invoke(p0);
      // Indices 2 and 3 both expect a ChartDataRequest and behave the same way.
      case 2:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChartDataRequest) function.invoke(p0);
      case 3:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChartDataRequest) function.invoke(p0);
      case 4:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ManagerSuggestions) function.invoke(p0);
      // P6.z_2 is also the expected type for indices 12, 13, 17 and 21, so those five behave
      // alike.
      case 5:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.z_2) function.invoke(p0);
      // P6.o_2 is expected only at index 6, as P6.a_2 is only at index 1.
      case 6:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.o_2) function.invoke(p0);
      case 7:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (StringCollections) function.invoke(p0);
      case 8:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MessageCollections) function.invoke(p0);
      // Raw List cast, also used by 18 and 19: only the list itself is checked, and its elements
      // keep whatever type the function put there.
      case 9:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
      case 10:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (m7.m_2) function.invoke(p0);
      case 11:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Indices 11 and 16 both expect an EltaVio.
        return (EltaVio) function.invoke(p0);
      case 12:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.z_2) function.invoke(p0);
      case 13:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.z_2) function.invoke(p0);
      // Here the Boolean stays boxed and may be null, unlike test, which unboxes it.
      case 14:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
      case 15:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (m7.f_2) function.invoke(p0);
      case 16:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EltaVio) function.invoke(p0);
      case 17:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (P6.z_2) function.invoke(p0);
      case 18:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
      case 19:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
      // Index 20 alone expects P6.k_2; index 21 below returns to P6.z_2.
      case 20:
        {
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          Intrinsics.checkNotNullParameter(p0, "p0");
          return (P6.k_2) function.invoke(p0);
        }
      case 21:
        {
          int flags = ReportViewerActivity.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          Intrinsics.checkNotNullParameter(p0, "p0");
          return (P6.z_2) function.invoke(p0);
        }
      // Any index outside 0 to 21 lands here; for example 22 or -1 both cast the result to
      // ReportDocument, so a function returning a List throws ClassCastException.
      default:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ReportDocument) function.invoke(p0);
    }
  }

  /**
   * Calls the function for its effect and discards the result; p0 is not null-checked, so a null
   * is passed straight to the function.
   */
  @Override
  public void e(final Object p0) {
    int index = this.index;
    kotlin.jvm.functions.Function1 function = this.function;
    switch (index) {
      // Same steps as the default branch, so e behaves identically for every index.
      case 3:
        {
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
    }
  }

  /**
   * Every branch checks only the function, then invokes it with p0 unchecked and ignores the
   * result, so index does not change what is called.
   */
  @Override
  public void f(final Object p0) {
    int index = this.index;
    kotlin.jvm.functions.Function1 function = this.function;
    switch (index) {
      case 0:
        {
          List items = EmailFragment.SEPARATORS;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 1:
        {
          List items = EmailFragment.SEPARATORS;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 2:
        {
          int flags = FragmentStep1.DEFAULT_CODE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 3:
        {
          int flags = FragmentStep1.DEFAULT_CODE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 4:
        {
          int flags = FragmentStep1.DEFAULT_CODE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 5:
        {
          int flags = FragmentStep1.DEFAULT_CODE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 6:
        {
          int flags = FragmentStep1.DEFAULT_CODE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 7:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 8:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 9:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 10:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 11:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 12:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 13:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 14:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 15:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 16:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 17:
        {
          int flags = FragmentStep2.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 18:
        {
          int flags = FragmentStep3.INITIAL_VALUE;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 19:
        {
          int flags = FragmentStep4.defaultIndex;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 20:
        {
          int flags = FragmentStep4.defaultIndex;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 21:
        {
          int flags = FragmentStep4.defaultIndex;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 22:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 23:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 24:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 25:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 26:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 27:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      case 28:
        {
          int flags = ReportDetailsFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
      // Taken for any index other than 0 to 28; the call it makes is the same as in the numbered
      // cases.
      default:
        {
          int flags = ReportHistoryFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          function.invoke(p0);
          return;
        }
    }
  }

  /**
   * The result must be a Boolean: it is cast and then unboxed to boolean, so a null result throws
   * NullPointerException and any other type throws ClassCastException.
   */
  @Override
  public boolean test(final Object p0) {
    // Example: with index 14 and a function returning Boolean.FALSE, apply hits case 14 and
    // returns the boxed FALSE, while test, which lists only 0 to 2, takes its default branch and
    // returns false.
    int index = this.index;
    kotlin.jvm.functions.Function1 function = this.function;
    switch (index) {
      case 0:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
      case 1:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
      case 2:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
      // Indices 0, 1, 2 and every other value all end in the same cast and unboxing.
      default:
        {
          int flags = MainActivity.NO_FLAGS;
          Intrinsics.checkNotNullParameter(function, "$tmp0");
          Intrinsics.checkNotNullParameter(p0, "p0");
          return (Boolean) function.invoke(p0);
        }
    }
  }
}
