/*
 * Handles a click in the location accuracy dialog. It asks the fragment to geocode the held
 * location when the form fields are empty, then dismisses the dialog. Mode 0 first disposes the
 * fragment's dialog subscription.
 */
package app.fridge.ui2

import android.location.Location
import android.view.View
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class LocationDialogClickListener(
    private val fragment: FragmentStep2,
    private val bestLocation: Ref.ObjectRef<Location>,
    private val dialog: AlertDialog,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * The location is read from the shared reference when the click happens, so a value stored
     * after this listener was built is the one used.
     */
    override fun onClick(v: View) {
        when (mode) {
            // mode 0 also stops the pending dialog subscription before using the location
            0 -> {
                fragment.dialogSubscription.dispose()
                fragment.requestGeocodeIfFieldsEmpty(bestLocation.element as Location)
                dialog.dismiss()
            }
            else ->{
                fragment.requestGeocodeIfFieldsEmpty(bestLocation.element as Location)
                dialog.dismiss()
            }
        }
    }
}
