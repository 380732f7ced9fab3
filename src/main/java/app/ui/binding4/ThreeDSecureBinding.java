/*
 * Binds a layout with a logo image and two text views under a ConstraintLayout root to typed
 * fields. inflate creates the view tree and passes its root to bind. bind finds each required
 * child by ID in a fixed order. It either returns the binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.IdResources;
import app.resources8.LayoutResources;
import de.lanvivex.ui.component.text.CompatTextView;

public final class ThreeDSecureBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final CompatTextView infoText;

    @NonNull
    public final CompatTextView titleText;

    public ThreeDSecureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView logoImage,
            @NonNull CompatTextView infoText,
            @NonNull CompatTextView titleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeDSecureBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating unattached still lets the parent provide layout params. Attaching happens
        // explicitly below and needs a non-null parent.
        View root = inflater.inflate(LayoutResources.layout_three_d_secure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeDSecureBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it names the view that was
        // missing.
        int id;
        // A null lookup breaks out of this block and skips the return. For example, if the title
        // view is absent, id still equals tvThreeDSecureTitle and the message names it.
        missingId: {
            id = IdResources.ivLogoThreeDSecure;
            AppCompatImageView logoImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = IdResources.tvThreeDSecureInfo;
            CompatTextView infoText = (CompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = IdResources.tvThreeDSecureTitle;
            CompatTextView titleText = (CompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Unlike the children, the root is cast rather than looked up, so it must be a
            // ConstraintLayout.
            return new ThreeDSecureBinding((ConstraintLayout) rootView, logoImage, infoText, titleText);
        }
        // The resource name of the failed ID makes the exception message readable instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
