// Stand-in for a shrunk Compose animation type (l0.j_2) that the continuations only keep in fields.
package l0;

public final class j_2 {

    // Compose's PointerEventPass.Main, which ValueCollector awaits.
    public static final j_2 Main = new j_2();
}
