// Stand-in for Compose's FontStyle under its shrunk name (B0.k_2): its code a (0 normal, 1 italic).
package B0

class k_2(@JvmField val a: Int)
