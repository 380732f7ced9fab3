/*
 * Abstract data-binding base holding one view of its layout, a similar-products view, which the
 * concrete subclass supplies through the constructor and which stays fixed afterwards.
 */
package app.ui.binding3;

import android.view.View;

import de.lanvivex.product.ui.view.similar.ProductSimilarView;

public abstract class ProductSimilarViewBinding extends androidx.databinding.ViewDataBinding {

    public ProductSimilarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductSimilarView similarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarView = similarView;
    }

    public final ProductSimilarView similarView;

}
