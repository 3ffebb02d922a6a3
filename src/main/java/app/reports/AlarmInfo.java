package app.reports;

import app.di.UriStreamFunction;

public final class AlarmInfo {
  public final x7.c_2 callback;

  public AlarmInfo(UriStreamFunction callback) {
    super();
    this.callback = callback;
  }
}
