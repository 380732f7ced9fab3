/*
 * Draws the edge as a straight line moved by offset, through (0, offset), (center, offset) and
 * (length, offset); interpolation is not used.
 */
package app.shape

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

internal class FlatEdgeTreatment(
    private val offset: Float,
) : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath,
    ) {
        shapePath.lineTo(0f, offset)
        shapePath.lineTo(center, offset)
        shapePath.lineTo(length, offset)
    }
}
