// Stand-in for Play services' SignInClient as the sign-in coordinator calls it (signin.SignInClient).
package signin;

public interface SignInClient {
    void disconnect();
}
