// Stand-in: Fotoapparat's CameraException under its real package, where the first commit imports it; the
// Fotoapparat replacement (io/fotoapparat/Fotoapparat.kt) throws it.
package io.fotoapparat.exception.camera

typealias CameraException = io.fotoapparat.CameraException
