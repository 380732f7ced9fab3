/*
 * A FloatingActionButton subclass shows and hides itself with scale animations from ViewAnimations
 * and records the last requested state in the shown flag. setShown compares the request with that
 * flag and calls b() or c() only when the state changes. The overridden b() and c() set the flag
 * first and then start their animation. Hiding sets scale and alpha to zero and leaves the view's
 * visibility as it is.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ViewAnimations;

@CoordinatorLayout.b(a = FloatingActionButton.Behavior.class)
public class FloatButton extends FloatingActionButton
{
    /**
     * Starts false, so calling setShown(false) on a new button does nothing, even if the button is
     * drawn.
     */
    private boolean shown = false;

    public FloatButton(Context context)
    {
        super(context);
    }

    public FloatButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FloatButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setShown(final boolean shown)
    {
        // A repeated request returns at once, so an animation that is already running is not
        // restarted.
        if (this.shown == shown) {
            return;
        }
        if (shown) {
            b();
        } else {
            c();
        }
    }

    /**
     * Returning false tells the framework that alpha can be applied without an offscreen buffer.
     * This matters here because b() and c() animate alpha.
     */
    @Override
    public boolean hasOverlappingRendering()
    {
        return false;
    }

    // Shows the button with a scale-in animation
    @Override
    public void b()
    {
        shown = true;
        ViewAnimations.scaleIn(this, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {
                setScaleX(0f);
                setScaleY(0f);
                setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                setScaleX(1f);
                setScaleY(1f);
                setAlpha(1f);
                // Scale and alpha are set to their final values before clearAnimation, so the
                // button ends fully visible whatever state the animation was left in.
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }
        });
    }

    // Hides the button with a scale-out animation
    @Override
    public void c()
    {
        shown = false;
        ViewAnimations.scaleOut(this, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The button stays at zero scale and alpha after hiding, and it stays VISIBLE, so
                // only b() brings it back.
                setScaleX(0f);
                setScaleY(0f);
                setAlpha(0f);
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }
        });
    }
}
