// Stands for AndroidX Navigation's NavBackStackEntry.create under the name DispatchLambda uses.
package app.navhost

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.navigation.BackStackEntry
import app.navigation.Destination

object BackStackEntryFactory {
    fun create(context: Context, destination: Destination, args: Bundle?, hostState: Lifecycle.State, viewModel: Any?): BackStackEntry =
        BackStackEntry(destination, args, hostState)
}
