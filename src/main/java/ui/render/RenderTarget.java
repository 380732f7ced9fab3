/*
 * Extends d7.c_2 with accessors for a Drawable and a View.
 */
package ui.render;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface RenderTarget extends d7.c_2 {
    Drawable getDrawable();

    View getView();
}
