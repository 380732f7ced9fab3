/*
 * Constraint layout that sets its shadow background in each constructor, so it applies whether the
 * view is built in code or inflated.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.lanvivex.gmbh.R;

import unnamed.Layouts;

public class ShadowView extends ConstraintLayout {
    public ShadowView(Context context) {
        super(context);
        applyShadowBackground();
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadowBackground();
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShadowBackground();
    }

    public final void applyShadowBackground() {
        // Passes white, the margin dimension, two resource ids and top gravity to
        // Layouts.shadowBackground.
        setBackground(Layouts.shadowBackground(
                this,
                android.R.color.white,
                R.dimen.margin,
                2131099817,
                2131165707,
                Gravity.TOP
        ));
    }
}
