// Stand-in for Kotlin's LazyThreadSafetyMode under another name (lazyinit.LazyMode).
package lazyinit

typealias LazyMode = kotlin.LazyThreadSafetyMode
