// RxJava 2's ConsumerSingleObserver under the name ReportClickListener uses: the stand-in rxobservers.CallbackObserver.
package observers

typealias CallbackObserver = rxobservers.CallbackObserver
