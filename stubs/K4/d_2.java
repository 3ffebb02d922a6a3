// Stand-in for the executor key app/inject/ComponentRegistry files a handler under (K4.d_2); no members
// are called.
package K4;

public interface d_2 {
}
