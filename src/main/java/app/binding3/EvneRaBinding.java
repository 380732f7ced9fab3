/*
 * Binds an existing view tree whose ConstraintLayout root contains the clEvneRa panel, an image
 * button and two text views. There is no inflate factory here, so callers must supply a root that
 * is already inflated. bind casts the root first, then looks up four children in sequence and
 * throws a NullPointerException naming the first id that is missing.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.ViewIds;
import app.resources8.IdResources;

public final class EvneRaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEvneRa;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageButton ibEvneRa;

    @NonNull
    public final AppCompatTextView tvOneyDescription;

    @NonNull
    public final AppCompatTextView tvWarning;

    /**
     * Parameter order differs from field order: the second argument becomes container and the
     * third becomes clEvneRa.
     */
    public EvneRaBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
            @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.clEvneRa = constraintLayout3;
        this.ibEvneRa = appCompatImageButton;
        this.tvOneyDescription = appCompatTextView;
        this.tvWarning = appCompatTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EvneRaBinding bind(@NonNull View view) {
        // The cast comes before every lookup, so a root of the wrong type fails with
        // ClassCastException before any id is checked. This differs from the bindings that cast
        // only after finding their children.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is updated before each of the four lookups. If, say, clEvneRa and ibEvneRa are found
        // but tvOneyDescription is not, i equals ViewIds.tvOneyDescription when the exception
        // message is built.
        int i = ViewIds.clEvneRa;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout2 != null) {
            i = ViewIds.ibEvneRa;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, i);
            if (appCompatImageButton != null) {
                i = ViewIds.tvOneyDescription;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // tvWarning is the only id in this method taken from IdResources; the other
                    // three come from ViewIds.
                    i = IdResources.tvWarning;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        // constraintLayout is passed twice, making rootView and container the same
                        // view; the found clEvneRa child goes third.
                        return new EvneRaBinding(constraintLayout, constraintLayout, constraintLayout2, appCompatImageButton, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName resolves i against the root's resources, turning the numeric id of the
        // failed lookup into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
