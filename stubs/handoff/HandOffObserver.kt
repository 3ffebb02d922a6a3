// RxJava 2's SingleObserveOn observer under the name ReportClickListener uses: the stand-in rxsingle.ObserveOnObserver.
package handoff

typealias HandOffObserver = rxsingle.ObserveOnObserver
