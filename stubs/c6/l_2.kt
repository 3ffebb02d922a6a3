// Android's Rational (the crop component's aspect ratio, width to height) under a shrunk name (c6.l_2).
package c6

typealias l_2 = android.util.Rational
