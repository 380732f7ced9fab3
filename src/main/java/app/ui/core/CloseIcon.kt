/*
 * Builds a 24 dp close (X) icon as a Compose ImageVector on first access and keeps it in the
 * object for later reads.
 */
package app.ui.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CloseIcon {
    private var cachedIcon: ImageVector? = null

    /**
     * Returns cachedIcon when set; otherwise builds the vector, stores it through also, and
     * returns it.
     */
    val closeIcon: ImageVector
        get() = cachedIcon ?: ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Filled with opaque black and given no stroke, so the stroke settings have no visible
            // effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // The twelve points outline two crossed bars about 2 units wide meeting at the
                // centre (12, 12); for example (19, 6.41) to (17.59, 5) is one bar end, and
                // close() joins (13.41, 12) back to the start.
                moveTo(19.0f, 6.41f)
                lineTo(17.59f, 5.0f)
                lineTo(12.0f, 10.59f)
                lineTo(6.41f, 5.0f)
                lineTo(5.0f, 6.41f)
                lineTo(10.59f, 12.0f)
                lineTo(5.0f, 17.59f)
                lineTo(6.41f, 19.0f)
                lineTo(12.0f, 13.41f)
                lineTo(17.59f, 19.0f)
                lineTo(19.0f, 17.59f)
                lineTo(13.41f, 12.0f)
                close()
            }
        }.build().also { cachedIcon = it }
}
