// Stands for Fotoapparat's selectors: each picks one of the camera's capabilities, or none.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

typealias Selector<T> = Iterable<T>.() -> T?

private fun <T> single(value: T): Selector<T> = { firstOrNull { it == value } }

fun back(): Selector<LensPosition> = single(LensPosition.Back)
fun continuousFocusPicture(): Selector<FocusMode> = single(FocusMode.ContinuousFocusPicture)
fun autoFocus(): Selector<FocusMode> = single(FocusMode.Auto)
fun fixed(): Selector<FocusMode> = single(FocusMode.Fixed)
fun infinity(): Selector<FocusMode> = single(FocusMode.Infinity)
fun off(): Selector<Flash> = single(Flash.Off)
fun torch(): Selector<Flash> = single(Flash.Torch)
fun highestResolution(): Selector<Resolution> = { maxByOrNull { it.area } }
fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> = { selectors.firstNotNullOfOrNull { it(this) } }
