// Stand-in for Firebase components' Subscriber under its shrunk name (J4.b_2); no members are called.
package J4;

public interface b_2 {
}
