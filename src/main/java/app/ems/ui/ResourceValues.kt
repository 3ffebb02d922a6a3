package app.ems.ui

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit

/** The colour resource [id] for the EMS debug sheet. */
@Composable
fun fetchColor(@ColorRes id: Int): Color = colorResource(id)

/** The dimension resource [id] as a text size. */
@Composable
fun fetchSize(@DimenRes id: Int): TextUnit = with(LocalDensity.current) { dimensionResource(id).toSp() }
