/*
 * Button that draws a white circle at the touch point and, on release, grows it step by step on a
 * Handler until it reaches the farthest edge, calling the stored click listener only then.
 * onTouchEvent sets the touch point, radius and touchState. onDraw reads them and invalidates
 * itself while touchState is ACTION_UP, so each radius step is redrawn.
 */
package de.lanvivex.ui.component.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Simple custom button with a ripple-like touch effect
 */
public class RippleButton extends AppCompatButton {

    /**
     * The last touch action the button acted on; ACTION_CANCEL makes a later release do nothing.
     */
    public int touchState;
    public Handler handler;
    public final Paint paint = new Paint();
    public float rippleSpeed = 1.0f;
    public float rippleRadius = 0.0f;
    public float maxRippleRadius = 0.0f;
    public float touchX = 0.0f;
    public float touchY = 0.0f;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public View.OnClickListener clickListener = null;

    public RippleButton(Context context) {
        this(context, null, 0);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        // Bail out if view is in edit mode
        if (isInEditMode()) {
            return;
        }

        // Created on the constructing thread, so ripple steps run on that thread's Looper; edit
        // mode leaves it null.
        handler = new Handler();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    /**
     * Each run adds one step to the radius and reposts itself after 1 ms. Once the radius reaches
     * maxRippleRadius, it stops and fires the click listener, but only if the button is still
     * enabled.
     */
    private Runnable createRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (rippleRadius < maxRippleRadius) {

                    rippleRadius += rippleSpeed;
                    // Alpha fades linearly from 90 to 0 as the radius grows: a radius of 75 out of
                    // 150 gives 45.
                    paint.setAlpha(90 - (int) ((rippleRadius / maxRippleRadius) * 90));
                    handler.postDelayed(this, 1);
                } else if (clickListener != null && isEnabled()) {
                    clickListener.onClick(RippleButton.this);
                }
            }
        };
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the ripple
        if (rippleRadius > 0.0f && rippleRadius < maxRippleRadius) {
            // Drawn only strictly between zero and the maximum, so a cancelled ripple (radius 0)
            // or a finished one leaves no circle.
            canvas.drawCircle(touchX, touchY, rippleRadius, paint);
            if (touchState == MotionEvent.ACTION_UP) {
                invalidate();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }

        touchX = event.getX();
        touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Bail out if clickable property set to disabled
                if (!isClickable()) {
                    return false;
                }

                // Disable interception
                getParent().requestDisallowInterceptTouchEvent(true);

                // Same state as on release, so that onDraw keeps redrawing the ripple
                touchState = MotionEvent.ACTION_UP;
                // The largest horizontal or vertical distance from the touch to an edge: a 200 by
                // 80 view touched at (50, 30) gives 150.
                maxRippleRadius = Math.max(
                        Math.max(
                                Math.max(viewWidth - touchX, touchX),
                                touchY),
                        viewHeight - touchY
                );
                paint.setAlpha(90);
                rippleRadius = maxRippleRadius / 4;

                invalidate();

                return true;

            case MotionEvent.ACTION_MOVE:

                // If move event is outside the view, treat as a cancel action, disabling the touch
                if (touchX < 0 || touchX > viewWidth || touchY < 0 || touchY > viewHeight) {

                    // Enable interception
                    getParent().requestDisallowInterceptTouchEvent(false);

                    touchState = MotionEvent.ACTION_CANCEL;
                    rippleRadius = 0;
                    invalidate();
                    break;
                }

                // Inside the view the state leaves ACTION_UP, so onDraw stops invalidating itself;
                // this single invalidate redraws the circle around the new touch point.
                touchState = MotionEvent.ACTION_MOVE;
                invalidate();

                return true;

            case MotionEvent.ACTION_CANCEL:

                // Enable interception
                getParent().requestDisallowInterceptTouchEvent(false);

                touchState = MotionEvent.ACTION_CANCEL;
                rippleRadius = 0;
                invalidate();

                break;

            case MotionEvent.ACTION_UP:

                // Bail out if clickable property set to disabled
                if (!isClickable()) {
                    return false;
                }

                // Enable interception
                getParent().requestDisallowInterceptTouchEvent(false);

                // A gesture that left the view ends here, with no ripple and no click.
                if (touchState == MotionEvent.ACTION_CANCEL) {
                    return false;
                }

                touchState = MotionEvent.ACTION_UP;
                rippleRadius = 1;

                maxRippleRadius = Math.max(
                        Math.max(
                                Math.max(viewWidth - touchX, touchX),
                                touchY),
                        viewHeight - touchY
                );

                // Every ripple takes about 15 steps: a maxRippleRadius of 150 gives a speed of 10.
                rippleSpeed = (maxRippleRadius / 150.0f) * 10;

                // The click fires only after the ripple finishes, not on the touch itself.
                handler.postDelayed(createRunnable(), 10);

                invalidate();

                break;
        }
        return false;
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // onTouchEvent never calls super, so touches don't reach the framework's click handling;
        // the kept listener is what the ripple runnable invokes.
        clickListener = l;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
