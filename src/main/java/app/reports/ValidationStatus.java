/*
 * Immutable holder for a connection state, a severity, a title and a details text.
 */
package app.reports;

import com.obmero.fridgetagreader.data.entities.EmsValidation;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationStatus {
  public final ConnectionState state;
  public final EmsValidation.Severity severity;
  public final String title;
  public final String details;

  public ValidationStatus(ConnectionState state, EmsValidation.Severity severity, String title, String details) {
    super();
    // Only severity is null-checked; state, title and details are stored as given, null included.
    Intrinsics.checkNotNullParameter(severity, "severity");
    this.state = state;
    this.severity = severity;
    this.title = title;
    this.details = details;
  }
}
