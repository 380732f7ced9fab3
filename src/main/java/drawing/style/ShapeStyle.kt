/*
 * Holds mutable styling for a drawn shape: optional start, middle and end colors, width, angle,
 * alpha values and a Dimensions object. The dimension setters and getters delegate to that
 * Dimensions object.
 */
package drawing.style

import android.graphics.Shader
import app.ui.drawing.CornerRadii
import app.ui.drawing.Dimensions
import app.ui.drawing.MutableColor

abstract class ShapeStyle {

    var startPaint: MutableColor? = null

    var endPaint: MutableColor? = null

    var width: Float = 0.toFloat()


    var angle: Float = 0.toFloat()

    var middlePaint: MutableColor? = null

    var gradient: Shader? = null
        private set

    var index: Int = -1

    var colorStyle: CornerRadii = CornerRadii()

    val dimensions: Dimensions = Dimensions()

    var startAlpha: Int = 0

    private var endAlpha: Int = 0

    /**
     * Both alphas are set to 255 in init, so a new style is valid as soon as width is positive.
     */
    val isValid: Boolean
        get() = width > 0f && startAlpha > 0f

    private val defaultSize = dimensions.defaultSize()


    private val defaultThickness = dimensions.defaultThickness()

    private val defaultSpacing = dimensions.defaultSpacing()

    val spacing get() = dimensions.spacing()

    val dimensionWidth get() = dimensions.width()


    val dimensionHeight get() = dimensions.height()

    val dimensionDepth get() = dimensions.depth()


    private val defaultOffset = dimensions.defaultOffset()

    val colors get() = colorStyle.corners

    /**
     * Quarter of width plus spacing; for example, width 10 and spacing 2 give 3.
     */
    val centerValue: Float
        get() = ((dimensionWidth) + spacing) / 2f / 2f

    init {
        startAlpha = 255
        endAlpha = 255
    }

    fun setDimensionStart(start: Float) {
        dimensions.setStart(start)
    }

    fun setDimensionEnd(end: Float) {
        dimensions.setEnd(end)
    }


    fun setDimensionGap(gap: Float) {
        dimensions.setGap(gap)
    }

    fun setDimensionSize(size: Float) {
        dimensions.setSize(size)
    }


    /**
     * Stores the value as endAlpha and applies it to whichever of the start and end paints is
     * non-null; startAlpha keeps its value.
     */
    fun setAlpha(alpha: Int) {
        endAlpha = alpha
        startPaint?.updateAlpha(alpha)
        endPaint?.updateAlpha(endAlpha)
    }
}
