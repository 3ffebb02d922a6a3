package listeners

import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2

/** The accuracy dialog's buttons: 0 accepts the fix and looks up its address, 1 and 2 track the GPS for a better one. */
class AccuracyDialogListener(
    private val step: FragmentStep2,
    private val location: Location,
    private val dialog: AlertDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> step.requestGeocodeIfFieldsEmpty(location)
            else -> step.showGpsTrackerDialog(location)
        }
        dialog.dismiss()
    }
}
