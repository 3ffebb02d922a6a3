// Stand-in for RxJava 2's OpenHashSet under the name ReportClickListener uses (sets.ResourceSet): the set a
// composite (R6.b_2) holds its subscriptions in.
package sets

class ResourceSet(capacity: Int) : java.util.HashSet<io.reactivex.disposables.Disposable>(capacity)
