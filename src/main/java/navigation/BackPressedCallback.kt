package navigation

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2

/** Back from step 2 keeps what was typed in the report before leaving the step. */
class BackPressedCallback(private val step: FragmentStep2) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        step.loadIfNeeded()
        NavHostFragment.findNavController(step).popBackStack()
    }
}
