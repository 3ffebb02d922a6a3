package app.format

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer

/** The report chart's alarm marks where no icon is drawn: kind 5 a triangle pointing up, 6 one pointing down. */
class IndexFormatter(private val kind: Int) : IShapeRenderer {
    override fun renderShape(canvas: Canvas, x: Float, y: Float, size: Float, paint: Paint) {
        val half = size / 2f
        val tip = if (kind == 5) y - half else y + half
        val base = if (kind == 5) y + half else y - half
        val path = Path()
        path.moveTo(x, tip)
        path.lineTo(x - half, base)
        path.lineTo(x + half, base)
        path.close()
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
    }
}
