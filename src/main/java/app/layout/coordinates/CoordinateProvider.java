package app.layout.coordinates;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import text.contextmenu.TextContextMenuData;

/**
 * Supplies context menu data and the position and bounds of layout coordinates.
 */
public interface CoordinateProvider {

    /**
     * Takes a snapshot of the data the text context menu currently works from.
     */
    TextContextMenuData getSnapshot();

    /**
     * The position comes back as a long, which is the packed form Compose uses to hold an Offset.
     */
    long getPositionOf(LayoutCoordinates coordinates);

    Rect getBoundsOf(LayoutCoordinates coordinates);
}
