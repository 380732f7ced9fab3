/*
 * Wraps one inflated benefit row in an object that holds typed references to its root and three
 * child views, so callers use fields instead of repeated lookups. inflate builds the view tree and
 * hands its root to bind. bind casts that root, looks up the icon, the additional-description text
 * and the title by id in that order, and either builds the binding or throws with the name of the
 * first id it could not find. The root is stored twice, as root and as contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payments.LayoutIds;
import app.payments.ViewIds;
import app.resources8.IdResources;

/** View binding for {@code R.layout.row_subscriptions_checkout_benefit}. */
public final class BenefitRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final AppCompatTextView additionalDescText;
    public final AppCompatTextView titleText;

    public BenefitRowBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            ImageView iconImage,
            AppCompatTextView additionalDescText,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.additionalDescText = additionalDescText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent supplies layout params, but the inflater never attaches the row; adding it by
     * hand keeps bind working on the row itself, since an attaching inflate would return parent
     * instead. parent must be non-null when attachToParent is true.
     */
    public static BenefitRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.row_subscriptions_checkout_benefit, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static BenefitRowBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // id is reassigned before each lookup, so after a failed check it still holds the missing
        // id and the exception below names that view.
        int id = IdResources.ivBenefitIcon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ViewIds.tvAdditionalDesc;
            AppCompatTextView additionalDescText = ViewBindings.findChildViewById(rootView, id);
            if (additionalDescText != null) {
                id = ViewIds.tvTitleBenefit;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new BenefitRowBinding(contentLayout, contentLayout, iconImage, additionalDescText, titleText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
