// Stand-in for the persistent ordered set's EndOfChain marker under the name ServiceAdapter uses (chain.EndMarker).
package chain;

public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();
}
