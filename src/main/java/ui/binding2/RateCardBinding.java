/*
 * Binds a rate card rooted at a CardView to its button and title. bind looks up btnRate, then
 * tvTitle, and throws NullPointerException naming the first one missing. OrderInfoBinding calls it
 * on the view it finds under IdResources.ilRate.
 */
package ui.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.resources8.IdResources;

import de.lanvivex.ui.component.button.Button;

public final class RateCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button btnRate;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the views as given; bind is the path that checks each one.
     */
    public RateCardBinding(
            @NonNull CardView rootView, @NonNull Button btnRate, @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() { return rootView; }

    @NonNull
    public static RateCardBinding bind(@NonNull android.view.View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup breaks out, id names the missing
        // view.
        missingId: {
            id = IdResources.btnRate;
            // A view of a different class under this id makes the generic assignment throw
            // ClassCastException.
            Button btnRate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) { break missingId; }

            id = IdResources.tvTitle;
            AppCompatTextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) { break missingId; }

            // The root must be a CardView for this cast to succeed.
            return new RateCardBinding((CardView) rootView, btnRate, tvTitle);
        }
        // getResourceName turns the failing id into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
