/*
 * Fills a right triangle in the view's top-left corner using the background_orange colour, with
 * both legs half the view's width. For example, a width of 200 gives vertices (0,0), (100,0) and
 * (0,100).
 */
package de.lanvivex.ui.component.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.resources6.ColorResources
import androidx.core.content.ContextCompat

class TriangleShapeView : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The path and paint are reused across draws, so no objects are allocated in onDraw.
     */
    val path = Path()
    val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width serves as both leg lengths, so the shape never depends on the view's
        // actual height.
        val height = width / 2
        // Clears the previous frame's points, which would otherwise pile up on each redraw.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(height.toFloat(), 0f)
        path.lineTo(0f, height.toFloat())
        path.lineTo(0f, 0f) // drawing a new line.
        path.close() // closing the path
        paint.color = ContextCompat.getColor(context, ColorResources.background_orange) // setting color of the paint
        canvas.drawPath(path, paint) // drawing our path and paint
    }

}
