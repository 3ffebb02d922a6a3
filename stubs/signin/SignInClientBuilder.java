// Stand-in for Play services' sign-in client builder (Api.AbstractClientBuilder) under the name TaskRunner
// uses (signin.SignInClientBuilder); nothing is built through it here.
package signin;

public class SignInClientBuilder {
}
