/*
 * Holds typed references to the views of a pay-link screen with a LinearLayout root. bind looks up
 * sixteen children by id in declaration order, mixing ids from IdResources and
 * PaymentActionListener, and wraps the lvDivider view with RootViewBinding. The first lookup that
 * returns null ends the search with a NullPointerException naming that id. Otherwise the
 * constructor receives every view, along with the root cast to LinearLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import payment.PaymentActionListener;
import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class PaylinkBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPay;

    /**
     * Typed as LinearLayout and found under PaymentActionListener.constraintLayout2, so the layout
     * must use that class for this id.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final ImageView ivAtdLogo;

    /**
     * Holds RootViewBinding.bind applied to the view found under IdResources.lvDivider.
     */
    @NonNull
    public final RootViewBinding lvDividerBinding;

    @NonNull
    public final NestedScrollView lvScroll;

    /**
     * A Barrier is a constraint helper rather than a drawn view, but bind still requires it under
     * its id.
     */
    @NonNull
    public final Barrier paylinkOrderBarrier;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvOrderAmount;

    @NonNull
    public final AppCompatTextView tvOrderText;

    @NonNull
    public final AppCompatTextView tvPaylinkAbout;

    @NonNull
    public final AppCompatTextView tvPaylinkTotalPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns each argument to the matching field in the same order. No view is checked here.
     */
    public PaylinkBinding(
            @NonNull LinearLayout rootView, @NonNull Button btnPay,
            @NonNull LinearLayout constraintLayout, @NonNull LinearLayout info,
            @NonNull ImageView ivAtdLogo, @NonNull RootViewBinding lvDividerBinding,
            @NonNull NestedScrollView lvScroll, @NonNull Barrier paylinkOrderBarrier,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvOrderAmount,
            @NonNull AppCompatTextView tvOrderText, @NonNull AppCompatTextView tvPaylinkAbout,
            @NonNull AppCompatTextView tvPaylinkTotalPrice, @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.constraintLayout = constraintLayout;
        this.info = info;
        this.ivAtdLogo = ivAtdLogo;
        this.lvDividerBinding = lvDividerBinding;
        this.lvScroll = lvScroll;
        this.paylinkOrderBarrier = paylinkOrderBarrier;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderText = tvOrderText;
        this.tvPaylinkAbout = tvPaylinkAbout;
        this.tvPaylinkTotalPrice = tvPaylinkTotalPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root that bind received, typed as LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static PaylinkBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Every lookup first stores its id, so the break leaves id pointing at the lookup that
        // failed.
        missingId: {
            id = IdResources.btnPay;
            // The generic result is cast to the declared type at each assignment, so a view of a
            // different class under one of these ids throws ClassCastException here.
            Button btnPay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) { break missingId; }

            // This id and several below come from PaymentActionListener; the rest come from
            // IdResources.
            id = PaymentActionListener.constraintLayout2;
            LinearLayout constraintLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) { break missingId; }

            id = PaymentActionListener.info;
            LinearLayout info = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (info == null) { break missingId; }

            id = PaymentActionListener.ivAtdLogo;
            ImageView ivAtdLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAtdLogo == null) { break missingId; }

            id = IdResources.lvDivider;
            View lvDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lvDivider == null) { break missingId; }
            // Only the presence of lvDivider is checked here; the view itself is passed to
            // RootViewBinding.bind.
            RootViewBinding lvDividerBinding = RootViewBinding.bind(lvDivider);

            id = IdResources.lvScroll;
            NestedScrollView lvScroll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lvScroll == null) { break missingId; }

            id = PaymentActionListener.paylinkOrderBarrier;
            Barrier paylinkOrderBarrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (paylinkOrderBarrier == null) { break missingId; }

            // Uses the same IdResources.toolbar id as OrderInfoBinding.
            id = IdResources.toolbar;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) { break missingId; }

            id = PaymentActionListener.tvAmount;
            AppCompatTextView tvAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) { break missingId; }

            id = IdResources.tvDesc;
            AppCompatTextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) { break missingId; }

            id = PaymentActionListener.tvOrderAmount;
            AppCompatTextView tvOrderAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) { break missingId; }

            id = PaymentActionListener.tvOrderText;
            AppCompatTextView tvOrderText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOrderText == null) { break missingId; }

            id = PaymentActionListener.tvPaylinkAbout;
            AppCompatTextView tvPaylinkAbout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPaylinkAbout == null) { break missingId; }

            id = PaymentActionListener.tvPaylinkTotalPrice;
            AppCompatTextView tvPaylinkTotalPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPaylinkTotalPrice == null) { break missingId; }

            // The last lookup; once it succeeds, all sixteen views are known to be non-null.
            id = IdResources.tvTitle;
            AppCompatTextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) { break missingId; }

            // The root cast assumes a LinearLayout; any other root throws ClassCastException.
            return new PaylinkBinding((LinearLayout) rootView, btnPay, constraintLayout, info,
                    ivAtdLogo, lvDividerBinding, lvScroll, paylinkOrderBarrier, toolbar, tvAmount,
                    tvDesc, tvOrderAmount, tvOrderText, tvPaylinkAbout, tvPaylinkTotalPrice,
                    tvTitle);
        }
        // Reached only after a failed lookup. The numeric id is turned into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
