// Stand-in for emoji2's DefaultEmojiCompatConfigHelper_API28 (made by kind): a package's signing certificates
// from its SigningInfo.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureHelperApi28 extends SignatureHelper {
    public SignatureHelperApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                .getApkContentsSigners();
    }
}
