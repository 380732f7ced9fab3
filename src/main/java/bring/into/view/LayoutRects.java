/*
 * Translates a rectangle from one layout's coordinate space into another's by shifting it, without
 * resizing.
 */
package bring.into.view;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class LayoutRects {
    public static final Rect toLocalRect(LayoutCoordinates layoutCoordinates, LayoutCoordinates childCoordinates, Rect rect) {
        return translateToOtherCoordinates(layoutCoordinates, childCoordinates, rect);
    }

    public static final Rect translateToOtherCoordinates(LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, Rect rect) {
        // The shift is the top-left of the second layout's bounding box in the first, taken
        // unclipped; a child at (10, 20) moves rect (0, 0, 5, 5) to (10, 20, 15, 25).
        return rect.translate_k_4lQ0M(layoutCoordinates.localBoundingBoxOf(layoutCoordinates2, false).getTopLeft_F1C5BW0());
    }
}
