// Stand-in for Kotlin's Unit under the name photo/RotatedImageWriter gives it (the real Unit).
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
