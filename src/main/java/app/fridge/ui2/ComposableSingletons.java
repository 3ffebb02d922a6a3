/*
 * Holds one shared instance, built once when the class loads, that wraps the ComposableLambdaBody
 * singleton.
 */
package app.fridge.ui2;

public abstract class ComposableSingletons {
    public static final Q.c_2 composableLambda;

    static {
        ComposableLambdaBody body = ComposableLambdaBody.INSTANCE;
        Object ignored = Q.d_2.a;
        composableLambda = new Q.c_2(-389010947, body, false);
    }
}
