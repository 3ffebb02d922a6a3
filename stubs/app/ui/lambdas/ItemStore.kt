// Stand-ins for a store's bulk insert and its callable under other names (app.ui.lambdas.ItemStore, TaskLambda
// kind 9: insert the items when called).
package app.ui.lambdas

import java.util.concurrent.Callable

interface ItemStore {
    fun insertAll(items: List<*>): Any
}

class TaskLambda(private val store: ItemStore, private val kind: Int, private val items: List<*>) : Callable<Any> {
    override fun call(): Any = store.insertAll(items)
}
