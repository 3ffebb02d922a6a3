// Stand-in for Compose's AndroidCanvas under another name (app.canvas.AndroidCanvas): the Compose canvas
// that draws on an android.graphics.Canvas.
package app.canvas

import android.graphics.Canvas

class AndroidCanvas(@JvmField var internalCanvas: Canvas) : DrawCanvas
