/*
 * Gives names to the Compose shapes used across screens: a circle, and rounded rectangles with one
 * radius on all four corners.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The rounded shapes of the Compose screens, by corner radius. */
object RoundedShapes {

    val circle = CircleShape

    fun create(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    /**
     * With no argument the corners are 8.dp. create, roundedCorners and roundedCorner build the
     * same shape.
     */
    fun rounded(radius: Dp = 8.dp): RoundedCornerShape = create(radius)

    fun roundedCorners(radius: Dp): RoundedCornerShape = create(radius)

    fun roundedCorner(radius: Dp): RoundedCornerShape = create(radius)
}
