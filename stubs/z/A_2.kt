// Stand-in for Compose's lazy-list measure scope interface under its shrunk name (z.A_2).
package z

interface A_2
