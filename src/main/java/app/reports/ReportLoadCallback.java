/*
 * Adapts a two-argument call to a(p0, p1): after rejecting a null function, p0 or p1, it returns
 * function.f(p0, p1) cast to a type fixed by index.
 */
package app.reports;

import app.model.ManagerSuggestions;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Each index selects the result type of the wrapped two-argument function
public final class ReportLoadCallback implements T6.b_2 {
  /**
   * 0 expects ManagerSuggestions, 1 ValidationStatus, 2 and 3 a raw List, and any other value,
   * negative included, ReportPairResult.
   */
  public final int index;
  public final x7.e_2 function;

  public ReportLoadCallback(int index, x7.e_2 function) {
    super();
    this.index = index;
    this.function = function;
  }

  /**
   * A result of the wrong type throws ClassCastException at the cast, while a null result passes
   * through as null. For example, index 7 with a function returning a List fails, since 7 falls to
   * the ReportPairResult default.
   */
  public final Object a(Object p0, Object p1) {
    int index = this.index;
    x7.e_2 function = this.function;
    switch (index) {
      case 0:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (ManagerSuggestions) function.f(p0, p1);
      case 1:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (ValidationStatus) function.f(p0, p1);
      case 2:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) function.f(p0, p1);
      case 3:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) function.f(p0, p1);
      default:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (ReportPairResult) function.f(p0, p1);
    }
  }
}
