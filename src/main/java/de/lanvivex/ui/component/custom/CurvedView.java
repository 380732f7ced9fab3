/*
 * Transparent ConstraintLayout that fills its area in white, except for a rounded notch cut down
 * into the top edge. The notch runs from leftInset to rightEdge and is curveHeight deep.
 * updateControlPoints turns these values into twelve points, and onDraw joins them with lines and
 * cubic curves. setWidthTimer centres a notch of a given width, and onSizeChanged recomputes the
 * points for a new view width.
 */
package de.lanvivex.ui.component.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Dimens;

public class CurvedView extends ConstraintLayout{
    /********************************* VARIABLES *********************************************************************/
    public Paint paint;
    public Path path;
    public int viewWidth, viewHeight;
    public int leftInset, topY, margin, curveHeight, controlOffset, rightEdge;
    /**
     * Four groups of three points, one group per notch corner: the point before the corner, the
     * corner itself and the point after it.
     */
    public Point[] controlPoints = new Point[12];
    /********************************* CONSTRUCTORS ******************************************************************/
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

    /********************************* METHODS ***********************************************************************/
    private void setXconst(int x){
        leftInset = x - margin;
        updateControlPoints();
    }

    public final void init() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        // In the layout editor a preset inset shows the notch; at run time the top edge starts
        // flat.
        leftInset = isInEditMode() ? (int) getResources().getDimension(Dimens.size_70) : 0;
        topY = 0;
        margin = (int) getResources().getDimension(Dimens.size_4);
        controlOffset = (int) getResources().getDimension(Dimens.size_8);

        setBackgroundColor(Color.TRANSPARENT);

        updateControlPoints();
    }

    /**
     * curveHeight is reloaded on each call, so a positive inset restores the notch depth after a
     * flat state. An inset of zero or less puts every point at y 0, giving a flat top.
     */
    public void updateControlPoints(){
        curveHeight = (int) getResources().getDimension(Dimens.size_36);
        if (leftInset <= 0){
            topY = 0;
            curveHeight = 0;
        }
        rightEdge = viewWidth - leftInset;

        // Each corner is drawn as a cubic curve from its "before" point, using the corner as the
        // second control point and ending on its "after" point. This rounds the corner over
        // controlOffset horizontally and a quarter of curveHeight vertically.
        controlPoints[0]  = new Point(leftInset - controlOffset , topY);
        controlPoints[1]  = new Point(leftInset, topY);
        controlPoints[2]  = new Point(leftInset, curveHeight / 4);
        controlPoints[3]  = new Point(leftInset, curveHeight - curveHeight / 4);
        controlPoints[4]  = new Point(leftInset, curveHeight);
        controlPoints[5]  = new Point(leftInset + controlOffset, curveHeight);
        controlPoints[6]  = new Point(rightEdge - controlOffset, curveHeight);
        controlPoints[7]  = new Point(rightEdge, curveHeight);
        controlPoints[8]  = new Point(rightEdge, curveHeight - curveHeight / 4);
        controlPoints[9]  = new Point(rightEdge, curveHeight / 4);
        controlPoints[10]  = new Point(rightEdge, topY);
        controlPoints[11]  = new Point(rightEdge + controlOffset, topY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();

        // Starts at the left edge and follows the top profile through all four corners before
        // turning down the right side.
        path.moveTo(0, topY);
        path.lineTo(controlPoints[0].x, controlPoints[0].y);

        // add first curve
        path.cubicTo(controlPoints[0].x, controlPoints[0].y, controlPoints[1].x, controlPoints[1].y,
                controlPoints[2].x, controlPoints[2].y);
        path.lineTo(controlPoints[3].x, controlPoints[3].y);
        path.cubicTo(controlPoints[3].x, controlPoints[3].y, controlPoints[4].x, controlPoints[4].y,
                controlPoints[5].x, controlPoints[5].y);
        // add center
        path.lineTo(controlPoints[6].x, controlPoints[6].y);
        // add right curve
        path.cubicTo(controlPoints[6].x, controlPoints[6].y, controlPoints[7].x, controlPoints[7].y,
                controlPoints[8].x, controlPoints[8].y);

        path.lineTo(controlPoints[9].x, controlPoints[9].y);

        path.cubicTo(controlPoints[9].x, controlPoints[9].y, controlPoints[10].x, controlPoints[10].y,
                controlPoints[11].x, controlPoints[11].y);

        // close the shape along the right, bottom and left edges
        path.lineTo(viewWidth, topY);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight = getHeight();
        updateControlPoints();
    }

    /**
     * A width of zero flattens the top, because leftInset becomes -margin. Otherwise, in a 400 px
     * view with width 200 and margin 8, x is 100, leftInset is 92 and rightEdge is 308, giving a
     * 216 px notch centred in the view.
     */
    public void setWidthTimer(int width){
        if (width == 0){
            setXconst(0);
        } else {
            setXconst((viewWidth - width) / 2);
        }
    }
}
