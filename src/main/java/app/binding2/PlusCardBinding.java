/*
 * Binds a card layout whose root is a CardView and which holds an icon and four text views.
 * CouponInviteBinding.bind uses it for the view found under IdResources.cardOrderInfo. bind
 * succeeds only when all five children are present. Otherwise it throws with the name of the first
 * missing ID.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payments.ViewIds;
import app.resources8.IdResources;

public final class PlusCardBinding implements ViewBinding {
    /**
     * The CardView root, which is the same view given to bind.
     */
    public final CardView rootView;

    public final AppCompatTextView checkPack;

    public final AppCompatTextView email;

    public final ImageView icon;

    public final AppCompatTextView packName;

    public final AppCompatTextView title;

    public PlusCardBinding(CardView rootOut, ImageView icon, AppCompatTextView checkPack,
        AppCompatTextView email, AppCompatTextView packName, AppCompatTextView title) {
        this.rootView = rootOut;
        this.icon = icon;
        this.checkPack = checkPack;
        this.email = email;
        this.packName = packName;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PlusCardBinding bind(View rootView) {
        int id;
        missingId: {
            // Four of the IDs come from ViewIds. Only tvTitle comes from IdResources.
            id = ViewIds.ivPlus;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.tvCheckPack;
                AppCompatTextView checkPack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (checkPack != null) {
                    id = ViewIds.tvEmail;
                    AppCompatTextView email = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (email != null) {
                        id = ViewIds.tvPackName;
                        AppCompatTextView packName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (packName != null) {
                            // Lookups search only inside this root, so PlusRateBinding and
                            // PlusPaymentsBinding can also use tvTitle without finding this card's
                            // title.
                            id = IdResources.tvTitle;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // Throws ClassCastException if the view passed in is not a
                                // CardView.
                                return new PlusCardBinding((CardView) rootView, icon, checkPack, email, packName, title);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
