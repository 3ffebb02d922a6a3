// Stand-in for a shrunk Compose animation type (l0.z_2) that the continuations only keep in fields.
package l0;

public final class z_2 {
}
