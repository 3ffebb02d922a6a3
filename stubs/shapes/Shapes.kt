// Stand-ins for Compose's corner shapes, Offset, Size and Alignment under the names ParcelHelper uses
// (shapes.*): a rounded shape, a cut shape whose cut is `value`, and the defaults of defaultAnimationSpec.
package shapes

interface Shape

open class RoundedShape : Shape

interface CutShape : Shape

class CutShapeData(@JvmField val value: Float) : CutShape

class Offset(@JvmField val x: Float, @JvmField val y: Float)

class Size(@JvmField val width: Float, @JvmField val height: Float)

class Alignment(@JvmField val horizontal: Float, @JvmField val vertical: Float)

object Defaults {
    @JvmField val alignment = Alignment(0f, 0f)
    @JvmField val brush = paint.Brush(0xFF000000L)
}
