/*
 * Binds a payments screen whose root is a ConstraintLayout. bind looks up eight views in a fixed
 * order, casting each to its expected class. It passes them to the constructor only if every
 * lookup succeeds. On the first lookup that returns null, it throws with the resource name of that
 * ID, so a maintainer can see which view a layout lacks.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.payments.ViewIds;
import de.lanvivex.checkout.plus.ui.view.ProgressView;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class PlusPaymentsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView empty;

    public final ProgressView progress;

    public final BaseRecyclerView paymentsList;

    public final PreloaderView preloader;

    public final SafeNestedScrollView scrollView;

    public final ThreeDSecureLayout threeDSecure;

    public final Toolbar toolbar;

    public final AppCompatTextView title;

    /**
     * The parameter order matches the lookup order in bind.
     */
    public PlusPaymentsBinding(ConstraintLayout rootOut, ProgressView progress, EmptyView empty,
        ThreeDSecureLayout threeDSecure, SafeNestedScrollView scrollView, PreloaderView preloader,
        BaseRecyclerView paymentsList, Toolbar toolbar, AppCompatTextView title) {
        this.rootView = rootOut;
        this.progress = progress;
        this.empty = empty;
        this.threeDSecure = threeDSecure;
        this.scrollView = scrollView;
        this.preloader = preloader;
        this.paymentsList = paymentsList;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlusPaymentsBinding bind(View rootView) {
        // Tracks the ID of the current lookup. For example, if lvThreeDsecureInfo is absent, the
        // exception names IdResources.lvThreeDsecureInfo, and nsView and the later IDs are never
        // looked up.
        int id;
        missingId: {
            id = ViewIds.cpProgress;
            // A view of another class under this ID throws ClassCastException here, not the
            // missing-view error.
            ProgressView progress = (ProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = IdResources.emptyView;
                EmptyView empty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    id = IdResources.lvThreeDsecureInfo;
                    ThreeDSecureLayout threeDSecure = (ThreeDSecureLayout) ViewBindings.findChildViewById(rootView, id);
                    if (threeDSecure != null) {
                        // CouponInviteBinding uses the same nsView and pvPreloader IDs. Lookups
                        // search only inside this root, so the two layouts do not conflict.
                        id = IdResources.nsView;
                        SafeNestedScrollView scrollView = (SafeNestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = IdResources.pvPreloader;
                            PreloaderView preloader = (PreloaderView) ViewBindings.findChildViewById(rootView, id);
                            if (preloader != null) {
                                id = ViewIds.rvPlusPayments;
                                BaseRecyclerView paymentsList = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (paymentsList != null) {
                                    id = ViewIds.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = IdResources.tvTitle;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // Runs only after all eight lookups have succeeded.
                                            // Throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new PlusPaymentsBinding((ConstraintLayout) rootView, progress, empty, threeDSecure, scrollView, preloader, paymentsList, toolbar, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed ID into its resource name. getResourceName throws if these resources
        // do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
