/*
 * A button with a loading mode swaps its text and compound drawables for a ProgressDrawable
 * spinner, which is layered over the normal background. setLoading saves the text and drawables
 * before clearing them and restores them when loading ends. The overrides of setBackground,
 * setText and setTextColor keep the saved background, the saved text and the spinner colour
 * current, so that a later switch uses the latest values.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import unnamed.DrawableUtils;
import unnamed.ProgressDrawable;

public class ProgressButton extends BtnDrawableCenter
{
    private ProgressDrawable progressDrawable;
    private boolean loading = false;
    /**
     * setLoading puts this text back on the button, and the setText override keeps it up to date.
     */
    private CharSequence savedText;
    /**
     * Holds the plain background, without the spinner layer, and is the base layer when the
     * LayerDrawable is built.
     */
    private Drawable background;
    private Drawable[] savedDrawables = new Drawable[4];

    public ProgressButton(Context context)
    {
        super(context);
        initialize();
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The spinner takes its colour from the default text colour at construction, and setTextColor
     * replaces it later.
     */
    protected void initialize()
    {
        progressDrawable = DrawableUtils.createProgressDrawable(getContext(), getTextColors().getDefaultColor());
        savedText = getText();
        background = getBackground();
        setClickable(true);
    }

    public void setLoading(final boolean loading)
    {
        // Repeated calls return early. Because loading starts false, the four saved drawables are
        // always filled by a call with true before a call with false can restore them.
        if (loading == this.loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            savedDrawables = getCompoundDrawables();
            savedText = getText();
            setCompoundDrawables(null, null, null, null);

            progressDrawable.start();
            // Calling super.setBackground skips this class's override, so the LayerDrawable is not
            // stored as the plain background.
            super.setBackground(new LayerDrawable(new Drawable[] {background, progressDrawable}));
            // A null text is not saved by the setText override, so the text saved above survives
            // this call.
            setText(null);
        } else {
            progressDrawable.stop();
            super.setBackground(new LayerDrawable(new Drawable[] {background}));
            setCompoundDrawables(savedDrawables[0], savedDrawables[1],
                        savedDrawables[2], savedDrawables[3]);
            setText(savedText);
        }
        // Clicks are blocked while the spinner runs and allowed again afterwards.
        setClickable(!loading);
    }

    public boolean isLoading()
    {
        return loading;
    }

    @Override
    public void setBackground(Drawable background)
    {
        super.setBackground(background);
        // Keeping the new background means the next setLoading call layers the spinner over it
        // instead of over an older drawable.
        this.background = background;
    }

    @Override
    public void setText(final CharSequence text, TextView.BufferType type)
    {
        super.setText(text, type);
        // Every non-null text, including one set while loading, is saved and will be restored when
        // loading ends.
        if (text != null) {
            savedText = text;
        }
    }

    @Override
    public void setTextColor(@ColorInt final int color)
    {
        super.setTextColor(color);
        // The drawable is recreated in the new colour. While loading, it replaces the old one in
        // the background layer at once; otherwise it is picked up on the next setLoading(true).
        final ProgressDrawable oldDrawable = progressDrawable;
        progressDrawable = DrawableUtils.createProgressDrawable(getContext(), color);
        if (loading) {
            oldDrawable.stop();
            progressDrawable.start();
            super.setBackground(new LayerDrawable(new Drawable[] {background, progressDrawable}));
        }
    }
}
