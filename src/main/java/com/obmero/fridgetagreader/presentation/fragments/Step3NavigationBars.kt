/*
 * Renders a Continue text link in the shared caption style and passes the caller's callback
 * straight through as its tap action.
 */
package com.obmero.fridgetagreader.presentation.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.intven.varo.R
import components.LinkText

/** Step 3's Continue button. */
@Composable
fun Step3NavigationBars(onContinueClick: () -> Unit) {
    LinkText.render(stringResource(R.string.continue_button_text), LinkText.captionTextStyle, onContinueClick)
}
