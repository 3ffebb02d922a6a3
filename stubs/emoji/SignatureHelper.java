// Stand-in for emoji2's DefaultEmojiCompatConfigHelper (made by kind): a package's signatures from its
// PackageInfo.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import commands.ViewCommand;

public class SignatureHelper implements ViewCommand {
    public SignatureHelper(int kind) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
