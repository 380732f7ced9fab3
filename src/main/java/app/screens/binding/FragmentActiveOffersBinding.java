/*
 * Abstract data binding for the fragment_active_offers layout. It holds ten views as final fields,
 * set once in the constructor, and one mutable customer variable. Concrete subclasses store that
 * variable through setCustomer and read it when binding. The static bind methods resolve a binding
 * for an existing view by its layout id.
 */
package app.screens.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.domain.user.data.Customer;
import de.lanvivex.ui.component.button.LoadingImageButton;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentActiveOffersBinding extends ViewDataBinding {
    /**
     * Written by the subclasses' setCustomer and read in their executeBindings. Nothing here
     * rejects null, and getCustomer returns the field as stored.
     */
    public Customer mCustomer;
    /**
     * A subclass may pass null here when its layout has no barrier, as
     * FragmentActiveOffersBindingImpl does.
     */
    public final Barrier barrier;
    public final TwoStateButton btnActivate;
    public final ConstraintLayout clContent;
    public final LoadingImageButton loadingButton;
    public final ImageView ivCouponBox;
    public final PreloaderView pvPreloader;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tvCouponTermsConditions;
    public final AppCompatTextView tvWelcomeCoupon;

    public FragmentActiveOffersBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            TwoStateButton btnActivate, ConstraintLayout clContent, LoadingImageButton loadingButton,
            ImageView ivCouponBox, PreloaderView pvPreloader, Toolbar toolbar, AppCompatTextView subtitleText,
            AppCompatTextView tvCouponTermsConditions, AppCompatTextView tvWelcomeCoupon) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.btnActivate = btnActivate;
        this.clContent = clContent;
        this.loadingButton = loadingButton;
        this.ivCouponBox = ivCouponBox;
        this.pvPreloader = pvPreloader;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.tvCouponTermsConditions = tvCouponTermsConditions;
        this.tvWelcomeCoupon = tvWelcomeCoupon;
    }

    public static FragmentActiveOffersBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentActiveOffersBinding bind(View view, Object component) {
        // The cast fits only a view inflated from fragment_active_offers.
        return (FragmentActiveOffersBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_active_offers);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind instead of binding at
     * once.
     */
    public abstract void setCustomer(Customer customer);

    public Customer getCustomer() {
        return mCustomer;
    }
}
