// Stand-in for Firebase components' Publisher under its shrunk name (J4.a_2); no members are called.
package J4;

public interface a_2 {
}
