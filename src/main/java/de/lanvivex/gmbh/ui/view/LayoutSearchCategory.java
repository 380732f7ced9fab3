/*
 * A ConstraintLayout that fills itself with one fixed layout resource when it is built; each
 * constructor inflates after super, so the children exist however the view is created.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutSearchCategory extends ConstraintLayout {


    public LayoutSearchCategory(Context context) {
        super(context);
        inflateLayout();
    }

    public LayoutSearchCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }


    public LayoutSearchCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }


    private void inflateLayout() {
        // Passing this as root attaches the inflated views directly as children of this layout.
        inflate(getContext(), 2131558619, this);
    }
}
