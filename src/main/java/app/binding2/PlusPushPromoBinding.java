/*
 * Binds a layout whose root is a ConstraintLayout and which holds a barrier, a button, an icon and
 * a description. inflate builds it from LayoutIds.layout_plus_push_promo and calls bind. bind
 * builds the binding only if all four children are found. Otherwise it throws with the name of the
 * first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.Button;
import app.resources8.IdResources;
import app.payments.LayoutIds;

public final class PlusPushPromoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper, but it is looked up by ID like any other view. A
     * layout without it fails to bind.
     */
    public final Barrier barrier;

    public final AppCompatTextView description;

    public final ImageView icon;

    public final Button pushButton;

    public PlusPushPromoBinding(ConstraintLayout rootOut, Barrier barrier, Button pushButton,
        ImageView icon, AppCompatTextView description) {
        this.rootView = rootOut;
        this.barrier = barrier;
        this.pushButton = pushButton;
        this.icon = icon;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlusPushPromoBinding bind(View rootView) {
        // Holds the ID of the current lookup, so a failure reports that exact view. For example,
        // if icOrder is missing, the message names IdResources.icOrder.
        int id;
        missingId: {
            id = IdResources.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = IdResources.btnPush;
                Button pushButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (pushButton != null) {
                    id = IdResources.icOrder;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = IdResources.tvDescription;
                        AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            // Throws ClassCastException if the root is not a ConstraintLayout.
                            return new PlusPushPromoBinding((ConstraintLayout) rootView, barrier, pushButton, icon, description);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must not be null. The view is added before bind runs, so
     * it stays in parent even if bind throws.
     */
    public static PlusPushPromoBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachment off returns the layout root rather than parent.
        View root = inflater.inflate(LayoutIds.layout_plus_push_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
