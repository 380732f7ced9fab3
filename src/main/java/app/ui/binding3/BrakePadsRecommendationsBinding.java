/*
 * Exposes the brake pads recommendation modal as two nested bindings for its info sheet and
 * recommendation list, a scroll view, an add-to-cart toggle button and a recommendation view
 * state. A concrete subclass implements setRecommendation to receive that state. Both bind
 * overloads attach a view inflated from layout_brake_pads_recommendations_modal.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class BrakePadsRecommendationsBinding extends ViewDataBinding {

    public final ProductInfoBlockBinding sheetLayout;
    public final AnnotatedItemBinding recommendationsList;
    public final SafeNestedScrollView scrollView;
    public final TwoStateButton tbAddBrakePadsToCart;
    public BrakePadsViewModel.ViewState recommendation;

    public BrakePadsRecommendationsBinding(Object bindingComponent, View root, int localFieldCount,
            ProductInfoBlockBinding sheetLayout, AnnotatedItemBinding recommendationsList,
            SafeNestedScrollView scrollView, TwoStateButton tbAddBrakePadsToCart) {
        super(bindingComponent, root, localFieldCount);
        this.sheetLayout = sheetLayout;
        this.recommendationsList = recommendationsList;
        this.scrollView = scrollView;
        this.tbAddBrakePadsToCart = tbAddBrakePadsToCart;
    }

    public abstract void setRecommendation(BrakePadsViewModel.ViewState recommendation);

    public static BrakePadsRecommendationsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static BrakePadsRecommendationsBinding bind(View view, Object bindingComponent) {
        // bind(view) reaches this overload with a null component. The result is cast to this type,
        // so the view must come from layout_brake_pads_recommendations_modal.
        return (BrakePadsRecommendationsBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_brake_pads_recommendations_modal);
    }
}
