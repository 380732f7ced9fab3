/*
 * Draws a wishlist badge: a filled banner shape with a notch cut into the middle of its bottom
 * edge, a soft shadow around it, and the wishlist icon on top. The checked state switches the fill
 * to red and the icon to its active variant. applyStyle rebuilds the paint, icon and icon bounds
 * on construction, on each size change and on each toggle, and onDraw then traces the shape from
 * the stored size.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.lanvivex.chat.R;

import unnamed.go;

public class WishlistView extends AppCompatImageView {

    private Drawable icon;
    private int viewWidth;
    private int viewHeight;
    private Paint paint;
    private Path path;

    /**
     * The shape and icon are inset by this radius on each side so the shadow has room inside the
     * view.
     */
    private int shadowRadius = 4;
    private int shadowColor;
    private int fillColor;

    private int notchDepth;

    private boolean checked = false;

    public WishlistView(Context context) {
        super(context);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyStyle();
    }

    public WishlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyStyle();
    }

    public WishlistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyStyle();
    }


    private void applyStyle() {
        shadowColor = go.c(getContext(), R.color.shadow_black);
        fillColor = go.c(getContext(),checked ? R.color.red : android.R.color.white);
        shadowRadius = getResources().getDimensionPixelSize(R.dimen.highlightBlurRadius);
        notchDepth = getResources().getDimensionPixelSize(R.dimen.notch_depth);

        // setShadowLayer on shapes is not drawn under hardware acceleration on older API levels,
        // so this view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint.setShadowLayer(shadowRadius, 0.0f, 0.0f, shadowColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);

        icon = getResources().getDrawable(checked ? R.drawable.ic_nav_wishlist_active : R.drawable.ic_nav_wishlist);
        // Until the first onSizeChanged both sizes are 0, and onSizeChanged calls applyStyle again
        // with the real size. Example: 48 by 48 with radius 4 gives bounds (4, 4, 44, 44).
        icon.setBounds(shadowRadius, shadowRadius, viewWidth-shadowRadius, viewHeight-shadowRadius);

        invalidate();

        setBackgroundColor(Color.TRANSPARENT);
    }

    public void toggle() {
        setChecked(!checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        applyStyle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        applyStyle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image view's own content is drawn first, then the shape, then the icon over both.
        super.onDraw(canvas);
        path.reset();
        // Example with width 48, height 64, radius 4 and notch depth 8: the path runs (4,0),
        // (4,60), (24,52), (44,60), (44,0), then back to the start, so the notch tip sits 8px
        // above the bottom edge.
        path.moveTo(shadowRadius, 0);
        path.lineTo(shadowRadius, viewHeight - shadowRadius);
        path.lineTo(viewWidth / 2, viewHeight - notchDepth - shadowRadius);
        path.lineTo(viewWidth - shadowRadius, viewHeight - shadowRadius);
        path.lineTo(viewWidth - shadowRadius,0);
        path.lineTo(shadowRadius, 0);
        canvas.drawPath(path, paint);
        icon.draw(canvas);
    }
}
