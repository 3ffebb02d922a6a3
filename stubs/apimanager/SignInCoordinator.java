// Stand-in for Play services' SignInCoordinator (zact) under the name TaskRunner uses
// (apimanager.SignInCoordinator): the client callbacks, the sign-in client and the scopes asked for.
package apimanager;

import java.util.Set;

import signin.SignInClient;
import signin.SignInClientBuilder;

public class SignInCoordinator {
    public static final SignInClientBuilder defaultClientBuilder = new SignInClientBuilder();
    public final ClientCallbacks clientCallbacks;
    public final SignInClient signInClient;
    public final Set scopes;

    public SignInCoordinator(ClientCallbacks clientCallbacks, SignInClient signInClient, Set scopes) {
        this.clientCallbacks = clientCallbacks;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
