// Stand-in for an HFS+ file record under its shrunk name (A8.d_2): its resource fork u, whose data source i
// holds the compressed blocks.
package A8;

public class d_2 {
    public final Fork u;

    public d_2(D8.e_2 resourceFork) {
        this.u = new Fork(resourceFork);
    }

    public static final class Fork {
        public final D8.e_2 i;

        public Fork(D8.e_2 source) {
            this.i = source;
        }
    }
}
