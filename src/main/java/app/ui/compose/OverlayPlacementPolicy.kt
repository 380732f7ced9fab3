/*
 * Compose measure policy that fits children into supplied rectangles and positions overlay
 * children by offset. Children without OverlayParentData are measured to fit the rectangle at the
 * same index from rectsProvider and placed at its rounded top-left corner. Children with
 * OverlayParentData go, together with overlayOffsets, to childrenOffsets. The layout takes the
 * maximum constraint size, and placeChildren places rectangle children before overlays, so
 * overlays draw above them.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

class OverlayPlacementPolicy(
    private val overlayOffsets: () -> MutableList<Rect?>?,
    private val rectsProvider: () -> MutableList<Rect?>?,
) : MeasurePolicy {

    companion object {
        fun placeChildren(
            rectPlaceableOffsets: List<Pair<Placeable, IntOffset>>?,
            overlayPlaceableOffsets: List<Pair<Placeable, (() -> IntOffset)?>>?,
            scope: Placeable.PlacementScope,
        ) {
            rectPlaceableOffsets?.forEach { (placeable, offset) ->
                with(scope) { placeable.place(offset) }
            }

            // An overlay with no offset function lands at the origin, and each function is invoked
            // only at placement time.
            overlayPlaceableOffsets?.forEach { (placeable, offset) ->
                with(scope) { placeable.place(offset?.invoke() ?: IntOffset.Zero) }
            }
        }
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val normalChildren = measurables.mapNotNull { it.takeIf { it.parentData !is OverlayParentData } }
        val rectChildren = measurables.mapNotNull { it.takeIf { it.parentData is OverlayParentData } }
        // A null list places no normal children, and a null rect skips its child. The rect list
        // indexes normalChildren, so it must not be longer than that list. Sizes are floored and
        // offsets rounded: a rect from left 10.4 to right 60.9 gives maxWidth 50 and x offset 10.
        val rectPlaceables = rectsProvider()?.mapIndexedNotNull { index, rect ->
            rect?.run {
                normalChildren[index].measure(
                    Constraints(
                        maxWidth = floor(right - left).toInt(),
                        maxHeight = floor(bottom - top).toInt()
                    )
                ) to IntOffset(Math.round(left), Math.round(top))
            }
        }
        val overlayPlaceableOffsets = childrenOffsets(rectChildren, overlayOffsets)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeChildren(rectPlaceables, overlayPlaceableOffsets, this)
        }
    }
}
