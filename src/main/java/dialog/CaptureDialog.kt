package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The "capturing" dialog shown while the camera takes a picture; its title comes from the "title" argument. */
class CaptureDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(arguments?.getString("title")).setCancelable(false).create()
}
