// Stand-in for Play services' SignInOptions under the name app/sync/ContactsDao gives (signin.SignInConfig):
// holds the real options; DEFAULT is the library's default options.
package signin;

import com.google.android.gms.signin.SignInOptions;

public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig(SignInOptions.zaa);

    public final SignInOptions options;

    private SignInConfig(SignInOptions options) {
        this.options = options;
    }
}
