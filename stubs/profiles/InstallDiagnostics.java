// Stand-in for ProfileInstaller's DiagnosticsCallback under another name (profiles.InstallDiagnostics); the
// real callback's calls hand on to it.
package profiles;

import androidx.profileinstaller.ProfileInstaller;

public interface InstallDiagnostics extends ProfileInstaller.DiagnosticsCallback {
    void logCompressedDiagnostic();

    void onInstallResult(int resultCode, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            logCompressedDiagnostic();
        }
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onInstallResult(code, data);
    }
}
