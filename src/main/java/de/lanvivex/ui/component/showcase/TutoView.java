/*
 * Paints a translucent dark layer over the whole view, then lets each overlay in the list draw on
 * top, in list order. Both constructors run init, which creates the empty list and switches the
 * view to software rendering before any drawing happens.
 */
package de.lanvivex.ui.component.showcase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.TutoOverlay;

/**
 * A class that draw a tutorial overlay.
 *
 */
class TutoView extends View {

    public List<TutoOverlay> overlays;
    /**
     * An alpha of 200 out of 255 leaves the content beneath partly visible.
     */
    public int backgroundColor = Color.argb(200, 0, 0, 0);

    public TutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        overlays = new ArrayList<>();
        setDrawingCacheEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Filling first puts the overlays above the dim colour; with an empty list only the dim
        // layer shows.
        canvas.drawColor(backgroundColor);
        for (TutoOverlay overlay : overlays) {
            overlay.draw(canvas);
        }
    }

    public TutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
