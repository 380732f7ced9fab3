/*
 * Draws a white fill under its children whose top edge dips into a rounded notch between two x
 * positions. xOffset sets the notch's left edge and rightX mirrors it from the right. updatePoints
 * turns these into twelve points, which onDraw joins with lines and cubic curves into one closed
 * path. setWidthTimer derives xOffset from an inner width so the notch is centered. onSizeChanged
 * refreshes the points when the view is resized.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.R;

public class CurvedView extends ConstraintLayout {
    public int width;
    private Paint paint;
    private Path path;
    private int height;
    private int xOffset;
    private int inset;
    private int controlOffset;
    private int curveHeight;

    private int topY;
    private int rightX;

    /**
     * Points 0–5 shape the left side of the notch from top to bottom, and points 6–11 the right
     * side from bottom to top; onDraw uses them in that order.
     */
    private Point[] points = new Point[12];

    public CurvedView(Context context) {
        super(context);
        init();
    }

    public CurvedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurvedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        // In the layout editor a fixed dimension shows the notch; at runtime it starts at 0, which
        // gives a flat top until setWidthTimer is called.
        xOffset = isInEditMode() ? (int) getResources().getDimension(R.dimen.x_const) : 0;
        topY = 0;
        inset = (int) getResources().getDimension(R.dimen.x_inset);
        controlOffset = (int) getResources().getDimension(R.dimen.control_offset);

        // Even a transparent background lets this ViewGroup run onDraw; without one, the view
        // group would skip drawing.
        setBackgroundColor(Color.TRANSPARENT);
        updatePoints();
    }

    /**
     * The notch is centered around the given width. For example, width 1000 and outer width 600
     * give (1000-600)/2 = 200, and with an inset of 20 xOffset becomes 180. Passing 0 gives
     * xOffset = -inset, which is flat for any non-negative inset. width is 0 until onSizeChanged
     * has run.
     */
    public void setWidthTimer(int outterRectWidth) {
        if(outterRectWidth == 0){
            setXconst(0);
        }else {
            setXconst((width - outterRectWidth) / 2);
        }
    }

    private void setXconst(int xOffset) {
        this.xOffset = xOffset - inset;
        updatePoints();
    }

    public void updatePoints() {
        curveHeight = (int) getResources().getDimension(R.dimen.curve_height);
        // A non-positive offset drops the curve height to 0, so every point lies on y = 0 and the
        // top edge is straight.
        if (xOffset <= 0) {
            topY = 0;
            curveHeight = 0;
        }

        rightX = width - xOffset;
        // The left side drops vertically at xOffset. With curveHeight 80, points 0–5 have y 0, 0,
        // 20, 60, 80, 80, and the horizontal control offset rounds the corners. Points 6–11 repeat
        // this mirrored at rightX.
        points[0] = new Point(xOffset - controlOffset, topY);
        points[1] = new Point(xOffset, topY);
        points[2] = new Point(xOffset, curveHeight / 4);
        points[3] = new Point(xOffset, curveHeight - curveHeight / 4);
        points[4] = new Point(xOffset, curveHeight);
        points[5] = new Point(xOffset + controlOffset, curveHeight);

        points[6] = new Point(rightX - controlOffset, curveHeight);
        points[7] = new Point(rightX, curveHeight);
        points[8] = new Point(rightX, curveHeight - curveHeight / 4);
        points[9] = new Point(rightX, curveHeight / 4);
        points[10] = new Point(rightX, topY);
        points[11] = new Point(rightX + controlOffset, topY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Sizes are read after layout, so the notch is recomputed for the new width whenever the
        // view resizes.
        width = getWidth();
        height = getHeight();
        updatePoints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path runs from the top-left across to the notch, down and along its floor, up again
        // and on to the right edge, then down to the bottom and back. Only the notch area above
        // curveHeight is left unfilled.
        path.reset();
        path.moveTo(0, topY);
        path.lineTo(points[0].x, points[0].y);

        path.cubicTo(points[0].x, points[0].y, points[1].x, points[1].y, points[2].x, points[2].y);
        path.lineTo(points[3].x, points[3].y);

        path.cubicTo(points[3].x, points[3].y, points[4].x, points[4].y, points[5].x, points[5].y);
        path.lineTo(points[6].x, points[6].y);

        path.cubicTo(points[6].x, points[6].y, points[7].x, points[7].y, points[8].x, points[8].y);
        path.lineTo(points[9].x, points[9].y);

        path.cubicTo(points[9].x, points[9].y, points[10].x, points[10].y, points[11].x, points[11].y);

        path.lineTo(width, topY);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();

        canvas.drawPath(path, paint);
    }
}
