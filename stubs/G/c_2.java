// Stand-in for a shrunk event type made by kind (G.c_2): its kind and the value it carries. app/crop/ResetJob
// emits kind 3 (the reset) with the image input.
package G;

public final class c_2 {
    public final int kind;
    public final Object value;

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
