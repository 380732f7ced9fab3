/*
 * Binds a CardView with a rating button and a title. CouponInviteBinding.bind uses it for the view
 * found under IdResources.ilRate. bind requires both children. It throws with the name of
 * whichever ID it could not find first.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.Button;
import app.resources8.IdResources;

public final class PlusRateBinding implements ViewBinding {
    public final CardView rootView;

    public final Button rateButton;

    public final AppCompatTextView title;

    public PlusRateBinding(CardView rootOut, Button rateButton, AppCompatTextView title) {
        this.rootView = rootOut;
        this.rateButton = rateButton;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PlusRateBinding bind(View rootView) {
        // If btnRate is missing, the exception names it and tvTitle is never looked up.
        int id;
        missingId: {
            id = IdResources.btnRate;
            Button rateButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (rateButton != null) {
                id = IdResources.tvTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Throws ClassCastException if the view passed in is not a CardView.
                    return new PlusRateBinding((CardView) rootView, rateButton, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
