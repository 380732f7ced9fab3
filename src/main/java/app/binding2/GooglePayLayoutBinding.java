/*
 * View binding for a layout whose root is a FrameLayout holding the Google Pay image button: bind
 * looks the button up by id and wraps both, and fails at once if the button is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;

/** View binding for the included Google Pay button layout (the pay button's include; bound through its parent's binding). */
public final class GooglePayLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageButton btnGooglePay;

    public GooglePayLayoutBinding(FrameLayout rootView, ImageButton btnGooglePay) {
        this.rootView = rootView;
        this.btnGooglePay = btnGooglePay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GooglePayLayoutBinding bind(View rootView) {
        int id = IdResources.btnGooglePay;
        ImageButton btnGooglePay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGooglePay != null) {
            // The cast needs rootView to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new GooglePayLayoutBinding((FrameLayout) rootView, btnGooglePay);
        }
        // Reports the id by its resource name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
