/*
 * Binds a layout with a LinearLayout root that holds a list and two text views. inflate creates
 * the layout from LayoutIds.layout_plus_description_view and then calls bind. bind requires all
 * three views. It throws with the resource name of the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import app.payments.LayoutIds;
import app.payments.ViewIds;

public final class PlusDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final BaseRecyclerView benefits;

    public final AppCompatTextView planTitle;

    public final AppCompatTextView renewal;

    public PlusDescriptionBinding(LinearLayout rootOut, BaseRecyclerView benefits,
        AppCompatTextView planTitle, AppCompatTextView renewal) {
        this.rootView = rootOut;
        this.benefits = benefits;
        this.planTitle = planTitle;
        this.renewal = renewal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null. The view is added to parent before
     * bind runs, so it stays attached even if bind throws.
     */
    public static PlusDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout root itself, which bind needs.
        View root = inflater.inflate(LayoutIds.layout_plus_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlusDescriptionBinding bind(View rootView) {
        // Set before each lookup, so after a failure it names the missing view. For example, if
        // tvPlanTitle is absent, the message names ViewIds.tvPlanTitle.
        int id;
        missingId: {
            id = ViewIds.rvBenefits;
            BaseRecyclerView benefits = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (benefits != null) {
                id = ViewIds.tvPlanTitle;
                AppCompatTextView planTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (planTitle != null) {
                    id = ViewIds.tvSubscriptionRenewal;
                    AppCompatTextView renewal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (renewal != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new PlusDescriptionBinding((LinearLayout) rootView, benefits, planTitle, renewal);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
