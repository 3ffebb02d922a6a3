// Stands for Fotoapparat's camera parameters (scale type, lens position, focus and flash modes, resolution).
package io.fotoapparat.parameter

enum class ScaleType { CenterCrop, CenterInside }

enum class LensPosition { Back, Front }

enum class FocusMode { ContinuousFocusPicture, Auto, Fixed, Infinity }

enum class Flash { Off, Torch }

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}
