// Stand-in for Compose's FontSynthesis under its shrunk name (B0.l_2): its code a (0 none, 1 weight, 2 style,
// else all).
package B0

class l_2(@JvmField val a: Int)
