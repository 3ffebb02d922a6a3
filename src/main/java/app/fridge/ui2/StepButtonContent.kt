/*
 * Renders one of the step 4 caption-style link buttons and wires it to the StepDialogAction of the
 * matching kind. invoke and renderButton both switch on kind, so every call reaches exactly one
 * render branch. Any kind outside 0 to 3 renders the advanced-report button bound to action 4.
 */
package app.fridge.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import components.LinkText

import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4

import java.util.Locale


/**
 * Compose content for the step 4 buttons; [kind] selects the button and the action it runs.
 */
class StepButtonContent(val step: FragmentStep4, val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderButton()
            1 -> renderButton()
            2 -> renderButton()
            3 -> renderButton()
            else -> renderButton()
        }
    }

    @Composable
    fun renderButton() {
        when (kind) {
            0 -> {
                // Kinds 0 and 2 use the raw string and the unchanged caption style.
                LinkText.render(stringResource(R.string.continue_button), LinkText.captionTextStyle, StepDialogAction(step, 0))
                return
            }

            1 -> {
                // Locale.ROOT keeps the uppercasing independent of the device locale; a Turkish
                // locale, for example, would otherwise turn i into a dotted capital I.
                val label = stringResource(R.string.step4_change_refrigerator).uppercase(Locale.ROOT)
                val style = LinkText.captionTextStyle
                // Only the colour of the caption style is replaced, with the primary button
                // colour.
                LinkText.render(
                    label,
                    style.copy(color = colorResource(R.color.primary_button)),
                    StepDialogAction(step, 1),
                )
                return
            }

            2 -> {
                LinkText.render(stringResource(R.string.step4_select_refrigerator), LinkText.captionTextStyle, StepDialogAction(step, 2))
                return
            }

            3 -> {
                val label = stringResource(R.string.step4_advanced_report).uppercase(Locale.ROOT)
                val style = LinkText.captionTextStyle
                LinkText.render(
                    label,
                    style.copy(color = colorResource(R.color.primary_button)),
                    StepDialogAction(step, 3),
                )
                return
            }

            else -> {
                // Same label and colour as kind 3, but bound to action 4, which StepDialogAction
                // also handles with toggleAdvanced.
                val label = stringResource(R.string.step4_advanced_report).uppercase(Locale.ROOT)
                val style = LinkText.captionTextStyle
                LinkText.render(
                    label,
                    style.copy(color = colorResource(R.color.primary_button)),
                    StepDialogAction(step, 4),
                )
                return
            }
        }
    }
}
