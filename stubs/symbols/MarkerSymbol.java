// Stand-in for kotlinx.coroutines' internal Symbol under the name ServiceAdapter uses (symbols.MarkerSymbol).
package symbols;

public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol) {
        this.symbol = symbol;
    }
}
