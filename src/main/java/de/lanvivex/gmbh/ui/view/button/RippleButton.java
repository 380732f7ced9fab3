/*
 * A button draws its own touch ripple as a white circle on top of the normal button drawing and
 * sends clicks itself. onTouchEvent records the touch point, starts a ripple on a press, expands
 * it from a Handler loop after release, and clears it when the finger leaves the view or the
 * gesture is cancelled. onDraw draws the circle only while its radius lies between 0 and
 * rippleMaxRadius, and keeps invalidating while touchState is 1. The stored click listener is
 * called when the expanding ripple reaches its maximum radius, and not from the framework's click
 * handling.
 */
package de.lanvivex.gmbh.ui.view.button;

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

public class RippleButton extends AppCompatButton
{
    /**
     * This divides the maximum radius to get the growth step, so a larger view or a touch far from
     * its edges gives a faster ripple.
     */
    public final float rippleBaseSize = 150f;
    public final Paint paint = new Paint();
    /**
     * Stays null in edit mode, because initialize returns before creating it.
     */
    public Handler handler;
    public float rippleSpeed = 1f;
    public float rippleRadius = 0;
    public float rippleMaxRadius = 0;
    public float touchX = 0;
    public float touchY = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    private View.OnClickListener clickListener = null;
    // 1: ripple animating, ACTION_MOVE: finger inside, ACTION_CANCEL: ripple cancelled
    public int touchState;

    public RippleButton(Context context)
    {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * In the layout editor this returns before the Handler is created and before the paint is set
     * up.
     */
    private void initialize()
    {
        if (isInEditMode()) {
            return;
        }

        handler = new Handler();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        paint.setAntiAlias(true);
    }

    @Override
    public boolean hasOverlappingRendering()
    {
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The circle disappears once the radius reaches rippleMaxRadius, and the Handler loop
        // stops growing it at that point.
        if (rippleRadius > 0 && rippleRadius < rippleMaxRadius) {
            canvas.drawCircle(touchX, touchY, rippleRadius, paint);
            if (touchState == 1) {
                invalidate();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A disabled button refuses the whole gesture, so it gets neither a ripple nor a click.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        // None of these branches calls super.onTouchEvent, so the framework's own click and press
        // handling never runs for this button.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A move outside the view's bounds cancels the ripple and gives the parent back
                // its ability to intercept, and the later ACTION_UP then returns without a click.
                if (touchX < 0 || touchX > viewWidth || touchY < 0 || touchY > viewHeight) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    touchState = MotionEvent.ACTION_CANCEL;
                    rippleRadius = 0;
                    invalidate();
                    break;
                }
                touchState = MotionEvent.ACTION_MOVE;
                invalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
                if (!isClickable()) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                touchState = 1;
                // The farthest edge from the touch point sets the maximum radius. For example, a
                // 300×100 view touched at (50, 40) gives max(250, 50, 40, 60) = 250.
                rippleMaxRadius = Math.max(Math.max(Math.max(viewWidth - touchX, touchX), touchY), viewHeight - touchY);

                paint.setAlpha(90);

                // The press shows a circle at a quarter of the maximum radius, 62.5 in the example
                // above, with alpha 90.
                rippleRadius = rippleMaxRadius / 4;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!isClickable()) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                if (touchState == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // touchState is set to 1 so that onDraw keeps invalidating while the Handler loop
                // grows the radius from 1.
                touchState = 1;
                rippleRadius = 1;

                rippleMaxRadius = Math.max(Math.max(Math.max(viewWidth - touchX, touchX), touchY), viewHeight - touchY);
                // In the example, the step is 250 / 150 × 10 ≈ 16.7 per tick, so the ripple needs
                // about 15 ticks to reach 250.
                rippleSpeed = rippleMaxRadius / rippleBaseSize * 10;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        if (rippleRadius < rippleMaxRadius) {
                            rippleRadius += rippleSpeed;
                            // Alpha falls linearly from 90 to 0 as the radius moves toward its
                            // maximum. For example, at half the maximum radius the alpha is 45.
                            paint.setAlpha(90 - (int) (rippleRadius / rippleMaxRadius * 90));
                            handler.postDelayed(this, (long) 1);
                        } else {
                            // The click is sent only after the ripple has finished, and only if
                            // the button is still enabled at that moment.
                            if (clickListener != null && isEnabled()) {
                                clickListener.onClick(RippleButton.this);
                            }
                        }
                    }
                }, (long) 10);

                invalidate();
                return false;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchState = MotionEvent.ACTION_CANCEL;
                rippleRadius = 0;
                invalidate();
                break;
        }
        return false;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l)
    {
        super.setOnClickListener(l);
        // The listener is stored so that the Handler loop can call it directly, because the
        // framework click path is never used.
        clickListener = l;
    }
}
