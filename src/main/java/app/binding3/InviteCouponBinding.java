/*
 * Gives typed access to an invite-coupon layout rooted in a ConstraintLayout: two image buttons
 * and three text views. bind looks each child up by id and returns a new holder once all five
 * resolve. If any lookup finds nothing, it throws an exception naming the first such id. The
 * fields are final and set only in the constructor, so a holder always reflects one bound view
 * tree.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;

public final class InviteCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ivCopy;

    @NonNull
    public final AppCompatImageButton ivShare;

    @NonNull
    public final AppCompatTextView tvCouponNumber;

    @NonNull
    public final AppCompatTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvSendInvite;

    public InviteCouponBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageButton ivCopy,
                                @NonNull AppCompatImageButton ivShare,
                                @NonNull AppCompatTextView tvCouponNumber,
                                @NonNull AppCompatTextView tvInvite,
                                @NonNull AppCompatTextView tvSendInvite) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.tvCouponNumber = tvCouponNumber;
        this.tvInvite = tvInvite;
        this.tvSendInvite = tvSendInvite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteCouponBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the failure path after it can still read the
        // last attempted lookup; a layout without tvInvite, for example, leaves id at
        // IdResources.tvInvite.
        int id;
        missingId: {
            id = IdResources.ivCopy;
            AppCompatImageButton ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy != null) {
                id = IdResources.ivShare;
                AppCompatImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
                if (ivShare != null) {
                    id = IdResources.tvCouponNumber;
                    AppCompatTextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
                    if (tvCouponNumber != null) {
                        id = IdResources.tvInvite;
                        AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
                        if (tvInvite != null) {
                            id = IdResources.tvSendInvite;
                            AppCompatTextView tvSendInvite = ViewBindings.findChildViewById(rootView, id);
                            if (tvSendInvite != null) {
                                // The cast to ConstraintLayout happens only after every lookup
                                // succeeds, so a wrongly typed root that has all children fails
                                // with ClassCastException rather than the missing-view error.
                                return new InviteCouponBinding((ConstraintLayout) rootView, ivCopy, ivShare, tvCouponNumber, tvInvite, tvSendInvite);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the first view that was not found.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
