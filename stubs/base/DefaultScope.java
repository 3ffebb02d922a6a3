// Stand-in for Kotlin's Unit under another name (base.DefaultScope): INSTANCE is Unit itself.
package base;

import kotlin.Unit;

public final class DefaultScope {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private DefaultScope() {
    }
}
