// Stand-in for a merged RxJava function holder under its shrunk name (P4.a_2, made by kind); the first
// commit only constructs it (rx/functions/FunctionsHolder.tokenMapper).
package P4;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
