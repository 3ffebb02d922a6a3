// Stand-in for Fotoapparat's Orientation.fromDegrees under another name (support.Rotations): a quarter turn
// in degrees (0, 90, 180 or 270).
package support

object Rotations {
    fun fromDegrees(degrees: Int): Int {
        require(degrees % 90 == 0) { "Not a quarter turn: $degrees" }
        return (degrees % 360 + 360) % 360
    }
}
