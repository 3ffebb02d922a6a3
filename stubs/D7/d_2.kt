// Kotlin's IntRange under its shrunk name (D7.d_2).
package D7

typealias d_2 = IntRange
