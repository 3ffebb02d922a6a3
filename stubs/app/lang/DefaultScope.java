// Stand-in for Kotlin's Unit under another name (app.lang.DefaultScope), of its own type as app/chart2's drawers
// hold it: what their callbacks return.
package app.lang;

public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
