// Stand-in for Compose's State under its shrunk name (I.h1_2): a value that can be read.
package I;

public interface h1_2 {
    Object getValue();
}
