// Stand-in for Kotlin's closed float range (start..endInclusive) under its shrunk name (D7.a_2).
package D7

class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
