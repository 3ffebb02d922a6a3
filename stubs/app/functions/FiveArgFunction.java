// Stand-in for Kotlin's Function5 under another name (app.functions.FiveArgFunction, DataLabelDrawer's callback:
// entry, x, y, previous x, next x).
package app.functions;

import kotlin.jvm.functions.Function5;

public interface FiveArgFunction extends Function5<Object, Object, Object, Object, Number, Object> {
}
