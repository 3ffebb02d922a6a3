// Stand-in for Play services' ClientSettings under the name app/sync/ContactsDao gives (api.AccountSettings):
// builds the real ClientSettings from the account, the required scopes, the real client's package and class
// names and the sign-in options, as ClientSettings.Builder.build() does.
package api;

import android.accounts.Account;

import com.google.android.gms.common.internal.ClientSettings;

import compact.CompactSet;
import signin.SignInConfig;

import java.util.Collections;

public final class AccountSettings {
    public final ClientSettings settings;

    public AccountSettings(Account account, CompactSet scopes, String packageName, String className, SignInConfig signIn) {
        settings = new ClientSettings(account, scopes, Collections.emptyMap(), 0, null, packageName, className,
                signIn == null ? null : signIn.options);
    }
}
