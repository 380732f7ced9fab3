/*
 * Abstract data binding for the fragment_coupons layout, holding its views as final fields set
 * once in the constructor. One field is itself a binding, an EmptyCouponsBinding for an included
 * layout, so this binding owns a child binding rather than a plain view. The static methods
 * resolve a binding for an already inflated view by layout id, and both go through the
 * two-argument bind.
 */
package app.screens.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
    public final BottomShadowBox bottomLayer;
    public final TwoStateButton btnAddCoupon;
    public final ConstraintLayout clContent;
    /**
     * Child binding for the included empty-coupons layout. FragmentCouponsBindingImpl forwards
     * invalidation, the lifecycle owner and execution to it.
     */
    public final EmptyCouponsBinding viewEmptyCoupons;
    public final DalvoNiaCardView dalvoNiaCard;
    public final PreloaderView pvPreloader;
    public final BaseRecyclerView rvCouponsList;
    public final Toolbar toolbar;
    public final AppCompatTextView tvDescription;
    public final CompatTextView tvWarning;

    public FragmentCouponsBinding(Object bindingComponent, View root, int localFieldCount,
            BottomShadowBox bottomLayer, TwoStateButton btnAddCoupon, ConstraintLayout clContent,
            EmptyCouponsBinding viewEmptyCoupons, DalvoNiaCardView dalvoNiaCard,
            PreloaderView pvPreloader, BaseRecyclerView rvCouponsList, Toolbar toolbar,
            AppCompatTextView tvDescription, CompatTextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayer = bottomLayer;
        this.btnAddCoupon = btnAddCoupon;
        this.clContent = clContent;
        this.viewEmptyCoupons = viewEmptyCoupons;
        this.dalvoNiaCard = dalvoNiaCard;
        this.pvPreloader = pvPreloader;
        this.rvCouponsList = rvCouponsList;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvWarning = tvWarning;
    }

    /**
     * Takes an already inflated view and binds it with a null component, the same as calling
     * bind(view, null).
     */
    public static FragmentCouponsBinding inflate(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentCouponsBinding bind(View view, Object component) {
        // The cast fits only a view inflated from fragment_coupons.
        return (FragmentCouponsBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_coupons);
    }
}
