/*
 * Eagerly creates one SharedInstance when the class initializes and publishes it through the final
 * static field.
 */
package app.common;

public final class SharedInstance {

    public static final SharedInstance instance;

    static {
        instance = new SharedInstance();
    }
}
