/*
 * Draws a V-shaped edge from the start to a point depth away at center, then back to the end;
 * interpolation is not used.
 */
package app.shape

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

internal class NotchEdgeTreatment(
    private val depth: Float,
) : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath,
    ) {
        shapePath.lineTo(0f, 0f)
        shapePath.lineTo(center, depth)
        shapePath.lineTo(length, 0f)
    }
}
