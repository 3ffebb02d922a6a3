// Stands for Fotoapparat's preview frame: an NV21 image of the given size and its rotation.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)
