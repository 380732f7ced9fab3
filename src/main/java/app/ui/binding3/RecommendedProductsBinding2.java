/*
 * Holds the one RecommendedProductsView from the inflated layout in a final field; ViewDataBinding
 * receives the binding component, root view and local-field count unchanged.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.recommended.RecommendedProductsView;

public abstract class RecommendedProductsBinding2 extends ViewDataBinding {
    public final RecommendedProductsView mRecommendedProducts;

    public RecommendedProductsBinding2(Object obj, View view, int i, RecommendedProductsView recommendedProductsView) {
        super(obj, view, i);
        this.mRecommendedProducts = recommendedProductsView;
    }
}
