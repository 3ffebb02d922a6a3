// Stand-in for emoji2's DefaultEmojiCompatConfigHelper (reads a package's signatures) under the name
// app/encoding2/EmojiFonts uses.
package commands;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface ViewCommand {
    Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
