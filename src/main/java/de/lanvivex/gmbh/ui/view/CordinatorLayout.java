/*
 * A CoordinatorLayout subclass that adds no behavior; each constructor passes its arguments to the
 * matching super constructor, so it works from code and XML.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CordinatorLayout extends CoordinatorLayout {


    public CordinatorLayout(Context context) {
        super(context);
    }

    public CordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
