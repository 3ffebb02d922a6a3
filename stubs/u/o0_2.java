// Stand-in for Compose's MutatePriority under its shrunk name (u.o0_2).
package u;

public interface o0_2 {
}
