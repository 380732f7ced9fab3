/*
 * CoordinatorLayout behavior that shrinks a floating action button while an overlapping Snackbar
 * covers it. layoutDependsOn registers every Snackbar layout as a dependency, so the parent calls
 * onDependentViewChanged whenever one changes. That method then turns the overlap measured by
 * getSnackbarTranslation into an equal X and Y scale.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super();
    }

    public final float getSnackbarTranslation(CoordinatorLayout parent, FloatingActionButton child) {
        float translation = 0f;
        List<View> dependencies = parent.getDependencies(child);
        int count = dependencies.size();
        for (int i = 0; i < count; i++) {
            View dependency = dependencies.get(i);
            // Keeps the most negative translationY minus height among the overlapping snackbars;
            // snackbars that don't overlap leave the result at zero.
            if (dependency instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, dependency)) {
                translation = Math.min(translation, dependency.getTranslationY() -
                        dependency.getHeight());
            }
        }

        return translation;
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        float snackbarOffset = -getSnackbarTranslation(parent, child);
        // A snackbar 100 high at translationY 40 gives translation -60, offset 60 and scale 0.4;
        // with no overlap the scale stays 1.
        float ratio = 1.0f - (snackbarOffset / dependency.getHeight());

        child.setScaleX(ratio);
        child.setScaleY(ratio);

        return false;
    }
}
