/*
 * Binds a summary row whose FrameLayout root holds a single ProgressThresholdView. bind requires
 * that child and reports its id if it is missing. inflate builds row_threshold_summary detached,
 * attaches it only on request, and binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

import de.lanvivex.ui.component.threshold.ProgressThresholdView;

public final class ThresholdSummaryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressThresholdView thresholdView;

    public ThresholdSummaryBinding(@NonNull FrameLayout frameLayout,
            @NonNull ProgressThresholdView progressThresholdView) {
        this.rootView = frameLayout;
        this.thresholdView = progressThresholdView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThresholdSummaryBinding bind(@NonNull View view) {
        // The child is found under the id viewThreshold but exposed as the thresholdView field, so
        // code that refers to the resource id must use viewThreshold.
        int i = ViewIds.viewThreshold;
        ProgressThresholdView progressThresholdView = (ProgressThresholdView) ViewBindings.findChildViewById(view, i);
        if (progressThresholdView != null) {
            // The FrameLayout cast runs only after the threshold view is found.
            return new ThresholdSummaryBinding((FrameLayout) view, progressThresholdView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ThresholdSummaryBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.row_threshold_summary, viewGroup, false);
        // When z is true, viewGroup must be non-null for addView to succeed.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
