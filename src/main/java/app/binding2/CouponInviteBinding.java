/*
 * Holds typed references to the views of a screen whose root is a CoordinatorLayout and which
 * includes a coupon card. bind looks up each view by ID in a fixed order and casts it to its
 * expected class. It calls the constructor only when every lookup has succeeded. Two of the found
 * views are roots of nested layouts, so bind hands them to PlusCardBinding.bind and
 * PlusRateBinding.bind and keeps the bindings those return. If any view is absent, bind throws
 * with the resource name of the first ID that could not be found.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.payments.ViewIds;
import de.lanvivex.checkout.plus.ui.view.pushpromo.PushPromoBlockView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class CouponInviteBinding implements ViewBinding {
    /**
     * This is the view passed to bind, after a cast, so every other field refers to a view inside
     * it.
     */
    public final CoordinatorLayout rootView;

    public final CardView coupon;

    public final AppCompatImageButton copyButton;

    public final AppCompatTextView couponNumber;

    public final AppCompatTextView invite;

    /**
     * Binding of the sub-tree found under IdResources.cardOrderInfo. Its fields point into that
     * sub-tree, not directly at children of this root.
     */
    public final PlusCardBinding plusInfo;

    public final PreloaderView preloader;

    public final PlusRateBinding rate;

    public final SafeNestedScrollView scrollView;

    public final AppCompatImageButton shareButton;

    public final AppCompatTextView sendInvite;

    public final PushPromoBlockView pushPromo;

    public final Toolbar toolbar;

    /**
     * The parameters follow the order in which bind finds the views, not the order of the field
     * declarations. Arguments are stored as given, with no null check.
     */
    public CouponInviteBinding(CoordinatorLayout rootOut, PlusCardBinding plusInfo,
        PushPromoBlockView pushPromo, CardView coupon, PlusRateBinding rate,
        AppCompatImageButton copyButton, AppCompatImageButton shareButton,
        SafeNestedScrollView scrollView, PreloaderView preloader, Toolbar toolbar,
        AppCompatTextView couponNumber, AppCompatTextView invite, AppCompatTextView sendInvite) {
        this.rootView = rootOut;
        this.plusInfo = plusInfo;
        this.pushPromo = pushPromo;
        this.coupon = coupon;
        this.rate = rate;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.scrollView = scrollView;
        this.preloader = preloader;
        this.toolbar = toolbar;
        this.couponNumber = couponNumber;
        this.invite = invite;
        this.sendInvite = sendInvite;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CouponInviteBinding bind(View rootView) {
        // Holds the ID of the current lookup. When a lookup returns null, control falls out of the
        // nested ifs with id still set to that view's ID, and the error message below depends on
        // this. For example, if ivShare is absent, id equals IdResources.ivShare when the
        // exception is thrown.
        int id;
        missingId: {
            id = IdResources.cardOrderInfo;
            View cardOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardOrderInfo != null) {
                // The card is bound before the outer lookups go on. If a child inside the card is
                // missing, PlusCardBinding.bind throws with that child's ID before cardPushPromo
                // is ever checked.
                PlusCardBinding plusInfo = PlusCardBinding.bind(cardOrderInfo);
                id = IdResources.cardPushPromo;
                // If a view exists under this ID but is not a PushPromoBlockView, this cast throws
                // ClassCastException instead of the missing-view error. Every cast below behaves
                // the same way.
                PushPromoBlockView pushPromo = (PushPromoBlockView) ViewBindings.findChildViewById(rootView, id);
                if (pushPromo != null) {
                    id = IdResources.cvCoupon;
                    CardView coupon = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (coupon != null) {
                        id = IdResources.ilRate;
                        View ilRate = ViewBindings.findChildViewById(rootView, id);
                        if (ilRate != null) {
                            // Uses the same early-failure order as the card binding. A gap inside
                            // the rating sub-tree is reported before ivCopy and the later views
                            // are looked up.
                            PlusRateBinding rate = PlusRateBinding.bind(ilRate);
                            id = IdResources.ivCopy;
                            AppCompatImageButton copyButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (copyButton != null) {
                                id = IdResources.ivShare;
                                AppCompatImageButton shareButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (shareButton != null) {
                                    id = IdResources.nsView;
                                    SafeNestedScrollView scrollView = (SafeNestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = IdResources.pvPreloader;
                                        PreloaderView preloader = (PreloaderView) ViewBindings.findChildViewById(rootView, id);
                                        if (preloader != null) {
                                            // The toolbar ID comes from ViewIds, while the IDs
                                            // around it come from IdResources.
                                            id = ViewIds.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                id = IdResources.tvCouponNumber;
                                                AppCompatTextView couponNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (couponNumber != null) {
                                                    id = IdResources.tvInvite;
                                                    AppCompatTextView invite = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (invite != null) {
                                                        id = IdResources.tvSendInvite;
                                                        AppCompatTextView sendInvite = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sendInvite != null) {
                                                            // Runs only after all twelve lookups have succeeded.
                                                            // The root cast throws ClassCastException if the
                                                            // root is not a CoordinatorLayout.
                                                            return new CouponInviteBinding((CoordinatorLayout) rootView, plusInfo, pushPromo, coupon, rate, copyButton, shareButton, scrollView, preloader, toolbar, couponNumber, invite, sendInvite);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the failed lookup into its full resource name for the message.
        // getResourceName itself throws if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
