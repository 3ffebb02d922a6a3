// Stand-in for Compose's LazyLayoutItemProvider under its shrunk name (y.o_2).
package y

interface o_2
