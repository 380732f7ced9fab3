/*
 * Single-method interface: draw paints onto the given Canvas and returns a DrawResult.
 */
package app.drawing;

import android.graphics.Canvas;

public interface Drawer {
    DrawResult draw(Canvas canvas);
}
