/*
 * Holds one static Q.c_2, built at class load from FileDateComparator.COMPOSABLE_CONTENT and a
 * fixed integer.
 */
package app.eltavio.callbacks;

public abstract class DefaultScopeHolder {

    public static final Q.c_2 DEFAULT_KEY;

    static {
        FileDateComparator content = FileDateComparator.COMPOSABLE_CONTENT;
        Object composerState = Q.d_2.a;
        DEFAULT_KEY = new Q.c_2(-712191014, content, false);
    }
}
