// Stand-in for kotlinx.coroutines' NULL flow symbol under the name ServiceAdapter uses (flowinternal.FlowSymbols).
package flowinternal;

import symbols.MarkerSymbol;

public final class FlowSymbols {
    public static final MarkerSymbol NULL_VALUE = new MarkerSymbol("NULL");
}
