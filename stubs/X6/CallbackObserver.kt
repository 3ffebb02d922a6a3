// RxJava 2's ConsumerSingleObserver (kind 0) and SingleFlatMap's observer (kind 1) under the name ReportViewerActivity
// uses: the stand-in rxobservers.CallbackObserver.
package X6

typealias CallbackObserver = rxobservers.CallbackObserver
