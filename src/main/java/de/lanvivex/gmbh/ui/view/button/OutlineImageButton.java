/*
 * Image button whose outline comes from a ButtonOutlineProvider built from its measured width, its
 * measured height and the value 4, so the outline used for shadow and clipping follows the
 * button's current size.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.ButtonOutlineProvider;

public class OutlineImageButton extends AppCompatImageButton{

    public OutlineImageButton(Context context) {
        super(context);
    }

    public OutlineImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This must run first, because getMeasuredWidth and getMeasuredHeight only hold this
        // pass's size afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilt on every measure pass from the measured size. This
        // allocates during measure, hence the lint suppression.
        setOutlineProvider(new ButtonOutlineProvider(getMeasuredWidth(), getMeasuredHeight(), 4));
    }
}
