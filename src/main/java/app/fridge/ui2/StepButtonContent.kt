package app.fridge.ui2

import app.encoding2.ParcelHelper
import buttons.PrimaryButton
import buttons.TextLinkButton
import colors.ColorResources
import composition.ComposableSlot
import composition.SlotComposer
import typography.LabelStyle

import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4

import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2

/**
 * Compose content for the step 4 buttons; [kind] selects the button and the action it runs.
 */
class StepButtonContent(val step: FragmentStep4, val kind: Int) : Lambda<Unit>(2), (ComposableSlot, Int) -> Unit {

    override fun invoke(composer: ComposableSlot, changed: Int) {
        when (kind) {
            0 -> renderButton(composer, changed)
            1 -> renderButton(composer, changed)
            2 -> renderButton(composer, changed)
            3 -> renderButton(composer, changed)
            else -> renderButton(composer, changed)
        }
    }

    fun renderButton(composer: ComposableSlot, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xB) == 2) {
                    with(composer as SlotComposer) {
                        if (isSkipping()) {
                            skipToEnd()
                            return
                        }
                    }
                }
                PrimaryButton(
                    label = j_2.r(R.string.continue_button, composer),
                    modifier = null,
                    onClick = StepDialogAction(step, 0),
                    composer = composer,
                    changed = 0,
                    defaults = 2,
                )
                return
            }

            1 -> {
                if ((changed and 0xB) == 2) {
                    with(composer as SlotComposer) {
                        if (isSkipping()) {
                            skipToEnd()
                            return
                        }
                    }
                }
                val label = j_2.r(R.string.step4_change_refrigerator, composer).uppercase(Locale.ROOT)
                val style = ParcelHelper.captionTextStyle(composer)
                TextLinkButton(
                    label,
                    LabelStyle.copyWith(0xfffffe, ColorResources.colorOf(R.color.primary_button, composer), 0L, 0L, 0L, null, style, null, null, null, null),
                    StepDialogAction(step, 1),
                    composer,
                    0,
                    0,
                )
                return
            }

            2 -> {
                if ((changed and 0xB) == 2) {
                    with(composer as SlotComposer) {
                        if (isSkipping()) {
                            skipToEnd()
                            return
                        }
                    }
                }
                PrimaryButton(
                    label = j_2.r(R.string.step4_select_refrigerator, composer),
                    modifier = null,
                    onClick = StepDialogAction(step, 2),
                    composer = composer,
                    changed = 0,
                    defaults = 2,
                )
                return
            }

            3 -> {
                if ((changed and 0xB) == 2) {
                    with(composer as SlotComposer) {
                        if (isSkipping()) {
                            skipToEnd()
                            return
                        }
                    }
                }
                val label = j_2.r(R.string.step4_advanced_report, composer).uppercase(Locale.ROOT)
                val style = ParcelHelper.captionTextStyle(composer)
                TextLinkButton(
                    label,
                    LabelStyle.copyWith(0xfffffe, ColorResources.colorOf(R.color.primary_button, composer), 0L, 0L, 0L, null, style, null, null, null, null),
                    StepDialogAction(step, 3),
                    composer,
                    0,
                    0,
                )
                return
            }

            else -> {
                if ((changed and 0xB) == 2) {
                    with(composer as SlotComposer) {
                        if (isSkipping()) {
                            skipToEnd()
                            return
                        }
                    }
                }
                val label = j_2.r(R.string.step4_advanced_report, composer).uppercase(Locale.ROOT)
                val style = ParcelHelper.captionTextStyle(composer)
                TextLinkButton(
                    label,
                    LabelStyle.copyWith(0xfffffe, ColorResources.colorOf(R.color.primary_button, composer), 0L, 0L, 0L, null, style, null, null, null, null),
                    StepDialogAction(step, 4),
                    composer,
                    0,
                    0,
                )
                return
            }
        }
    }
}
