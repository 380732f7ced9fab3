package selbelor

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class TileDrawable(drawable: Drawable) : TintedDrawable() {
    var drawable: Drawable = drawable
        private set
    /**
     * Negative means no fixed count.
     */
    private var tileCount = -1

    override fun drawContent(canvas: Canvas, w: Int, h: Int) {
        // Alpha and filter are pushed to the wrapped drawable on every draw. A null filter clears
        // the previous one.
        drawable.alpha = alphaValue

        drawable.colorFilter = currentFilter

        val iconHeight = drawable.intrinsicHeight

        // Scales so the icon height fills h. For example, h 72 with icon height 36 gives s 2, and
        // tileWidth becomes w / 2.
        val s = h / iconHeight.toFloat()
        canvas.scale(s, s)
        val tileWidth = w / s

        if (tileCount < 0) {
            // No fixed count: repeat the tile until the width is filled
            val iconWidth = drawable.intrinsicWidth
            var x = 0
            while (x < tileWidth) {
                drawable.setBounds(x, 0, x + iconWidth, iconHeight)
                drawable.draw(canvas)
                x += iconWidth
            }
        } else {
            // Fixed count: center each tile in an equal share of the width
            val itemWidth = tileWidth / tileCount.toFloat()
            for (i in 0 until tileCount) {
                val iconWidth = drawable.intrinsicWidth
                val cx = (i + 0.5f) * itemWidth
                drawable.setBounds(
                    Math.round(cx - iconWidth / 2.0f),
                    0,
                    Math.round(cx + iconWidth / 2.0f),
                    iconHeight
                )
                drawable.draw(canvas)
            }
        }
    }

    fun setTileCount(value: Int) {
        tileCount = value
        invalidateSelf()
    }

    /**
     * Swaps in the mutated wrapped drawable so tint and filter changes stay local to it.
     */
    override fun mutate(): Drawable {
        drawable = drawable.mutate()
        return this
    }
}
