/*
 * Looks up the app's string resources by name and resource entry names by id; a failed lookup is
 * logged at debug level and yields "" instead of throwing.
 */
package app.reports;

import android.content.Context;
import android.content.res.Resources;

import app.logging.AppLogger;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
  public static final Locale US_LOCALE = Locale.US;
  public final Context context;

  public PreferenceStore(final Context context) {
    super();
    this.context = context;
  }

  public final String getStringByKey(final String stringKey) {
    Intrinsics.checkNotNullParameter(stringKey, "stringKey");
    // When G7.q_2.Y returns true for the key, no lookup happens and "" is returned.
    if (G7.q_2.Y(stringKey)) {
      return "";
    } else {
      // getIdentifier gives 0 when the package has no string of that name; getString(0) then
      // throws NotFoundException, so an unknown key ends in the catch and returns "".
      final int identifier =
              this.context
                      .getResources()
                      .getIdentifier(stringKey, "string", this.context.getPackageName());
      String storedValue;
      try {
        storedValue = context.getString(identifier);
        Intrinsics.checkNotNull(storedValue);
      } catch (final Resources.NotFoundException e) {
        AppLogger loggerInstance = AppLogger.INSTANCE;
        AppLogger.debug("StringRetrieval", "Failed to retrieve a value with '" + stringKey + "': " + e.getMessage());
        storedValue = "";
      }

      return storedValue;
    }
  }

  public final String getResourceKey(final int key) {
    String resourceName;
    try {
      final Resources resources = this.context.getResources();
      // Yields the resource's bare entry name, such as "title" for a string named title; a null
      // Resources gives the text "null".
      resourceName = String.valueOf(resources != null ? resources.getResourceEntryName(key) : null);
    } catch (final Resources.NotFoundException e) {
      AppLogger loggerInstance = AppLogger.INSTANCE;
      AppLogger.debug("StringRetrieval", "Failed to retrieve a key with '" + key + "': " + e.getMessage());
      resourceName = "";
    }

    return resourceName;
  }
}
