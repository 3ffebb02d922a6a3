package handlers

import app.logging.AppLogger
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment

/** The e-mail screen's error callback (kind 4): the e-mail could not be made; it is logged and the user told. */
class FragmentHandler(val fragment: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val fragment = fragment as EmailFragment
        AppLogger.error("EmailFragment", "Failed to generate the e-mail: " + (error as Throwable).message)
        (fragment.getListener() as MainActivity?)?.showSnackbar(R.string.unknown,
            fragment.resources.getDimensionPixelSize(R.dimen.snackbar_copy_size_large))
    }
}
