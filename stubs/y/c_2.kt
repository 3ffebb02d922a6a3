// Stand-in for Compose's LazyItemScopeImpl under its shrunk name (y.c_2).
package y

class c_2
