// Stands for Fotoapparat's preview view: a plain frame the stand-in camera draws no preview into.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    // The preview size TaskRunner case 25 sets before laying the view out again.
    @JvmField
    var previewResolution: resolution.CameraResolution? = null
}
