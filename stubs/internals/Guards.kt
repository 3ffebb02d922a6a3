// RxJava's Exceptions.throwIfFatal under the name ReportClickListener uses: the stand-in runtime.ErrorChecks.
package internals

typealias Guards = runtime.ErrorChecks
