package com.obmero.fridgetagreader.presentation.fragments

import android.widget.Button
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The e-mail screen's action button: its text and icon, and the action it runs when pressed. */
@Composable
fun ActionProgressButtonView(buttonText: String, icon: Int, clickListener: () -> Unit) {
    AndroidView(
        factory = { context -> Button(context) },
        modifier = Modifier.fillMaxWidth(),
        update = { button ->
            button.text = buttonText
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            button.setOnClickListener { clickListener() }
        },
    )
}
