/*
 * A LinearLayout that hides the soft keyboard when the user taps it. onTouchEvent stores the
 * touch-down point, and on touch-up it compares the lift point with it. If the finger moved less
 * than touchSlop on both axes, it hides the keyboard through KeyboardUtils and calls performClick.
 * It returns true for every event, so it keeps receiving the rest of a gesture after ACTION_DOWN.
 */
package de.lanvivex.gmbh.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.KeyboardUtils;

public class HideKeyboardLayout extends LinearLayout {


    /**
     * Raw pixel threshold that is not scaled for screen density; a move of 10 or more on either
     * axis counts as a drag, not a tap.
     */
    final int touchSlop = 10;
    PointF downPoint = new PointF();

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public HideKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideKeyboardLayout(Context context) {
        super(context);
    }

    public HideKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PointF point = new PointF(e.getX(), e.getY());
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = point;
                break;

            case MotionEvent.ACTION_UP:

                // The cast truncates, so a move of 9.8 pixels becomes 9 and still counts as a tap.
                int differenceX = (int) Math.abs(point.x - downPoint.x);
                int differenceY = (int) Math.abs(point.y - downPoint.y);

                // a tap without noticeable movement hides the keyboard
                if (differenceX < touchSlop && differenceY < touchSlop)
                {

                    KeyboardUtils.hideKeyboard(this, getContext());
                    performClick();
                }
                break;
            default:break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        downPoint = null;
    }
}
