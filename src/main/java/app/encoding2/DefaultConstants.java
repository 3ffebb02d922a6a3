/*
 * Holds one int constant, DEFAULT_ZERO, which is set to 0 during class initialization.
 */
package app.encoding2;

public abstract class DefaultConstants {

    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
        DefaultConstants.class.getClassLoader();
    }
}
