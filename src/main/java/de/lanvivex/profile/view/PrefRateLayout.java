/*
 * Fills this LinearLayout with a row of five fixed-size star images as soon as it is built. Every
 * constructor ends by calling addStars, so each instance starts with the same five stars.
 */
package de.lanvivex.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.Drawables;

public class PrefRateLayout extends LinearLayout {

    public PrefRateLayout(Context context) {
        super(context);
        addStars();
    }

    public PrefRateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addStars();
    }

    public PrefRateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addStars();
    }

    public final void addStars() {
        // Converts 15 dp to pixels for the current screen density, e.g. 30 px at density 2.0; the
        // cast drops any fraction.
        int sizeDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeDp, sizeDp);
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this.getContext());
            imageView.setImageResource(Drawables.ic_star_profile_rate);
            // All five images share this one params object, so this sets the same instance on each
            // pass; the 4 is in raw pixels, unlike the dp-based size.
            params.leftMargin = 4;
            imageView.setLayoutParams(params);
            this.addView(imageView);
        }
        invalidate();
    }
}
