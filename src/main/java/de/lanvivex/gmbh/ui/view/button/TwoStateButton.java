/*
 * A ProgressButton subclass routes clicks by checked state. performClick acts only while the
 * button is checked, or when the allowClickWhenUnchecked attribute is true, and otherwise reports
 * that the click was not handled. The attribute is read in the constructors that take an
 * AttributeSet, and the single-argument constructor leaves the flag false.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;

import unnamed.R;

/**
 * A button that handles clicks only while checked, unless its
 * TwoStateButton attribute allows clicks when unchecked.
 */
public class TwoStateButton extends ProgressButton
{
    private View.OnClickListener clickListener;
    private boolean allowClickWhenUnchecked;

    public TwoStateButton(Context context)
    {
        super(context);
    }

    public TwoStateButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TwoStateButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Any exception while reading the attributes leaves clicks when unchecked disabled.
     */
    private void readAttributes(AttributeSet attrs)
    {
        try {
            final TypedArray arr = getResources().obtainAttributes(attrs, R.styleable.TwoStateButton);
            allowClickWhenUnchecked = arr.getBoolean(0, false);
            arr.recycle();
        } catch (Exception ignored) {
            allowClickWhenUnchecked = false;
        }
    }

    @Override
    public boolean hasOverlappingRendering()
    {
        return false;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l)
    {
        super.setOnClickListener(l);
        clickListener = l;
    }

    private boolean hasClickListener()
    {
        return hasOnClickListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick()
    {
        // An unchecked button without the attribute ignores the click completely, with no sound
        // and no listener call.
        if (isChecked() || allowClickWhenUnchecked) {
            final boolean handled = hasClickListener();
            if (handled) {
                // callOnClick runs only the listener, without the click sound. The sound plays
                // only in the branch where there is no listener, and that path returns false.
                callOnClick();
            } else {
                playSoundEffect(SoundEffectConstants.CLICK);
            }
            return handled;
        }
        return false;
    }
}
