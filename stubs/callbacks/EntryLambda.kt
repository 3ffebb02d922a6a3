// Stand-in for Compose Navigation's dialog dispose callback under another name (callbacks.EntryLambda): the
// entry's transition is complete.
package callbacks

import navigation.BackStackEntry
import navigator.EntryNavigator

class EntryLambda(private val navigator: EntryNavigator, private val kind: Int, private val entry: BackStackEntry) : () -> Unit {
    override fun invoke() {
        navigator.onTransitionComplete(entry)
    }
}
