/*
 * Holds a UriStreamFunction, stored as a plain Kotlin one-argument function.
 */
package app.reports;

import app.di.UriStreamFunction;

public final class AlarmInfo {
  public final kotlin.jvm.functions.Function1 callback;

  public AlarmInfo(UriStreamFunction callback) {
    super();
    this.callback = callback;
  }
}
