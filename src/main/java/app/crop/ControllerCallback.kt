package app.crop

import androidx.compose.ui.geometry.Offset

// The crop controller's transformable-state callback (v.y_2's onTransformation). Kind 1, the one made: a zoom
// change scales the controller's scale (setScale clamps it and emits the change).
class ControllerCallback(private val controller: CropController, private val kind: Int) : (Float, Offset, Float) -> Unit {

    override fun invoke(zoomChange: Float, panChange: Offset, rotationChange: Float) {
        when (kind) {
            1 -> controller.setScale(controller.scale.e() * zoomChange)
        }
    }
}
