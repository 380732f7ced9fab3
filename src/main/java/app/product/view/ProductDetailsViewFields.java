/*
 * Field injector for the product details view. injectPresenter assigns the analytics controller to
 * the view's analytics field.
 */
package app.product.view;

import de.lanvivex.product.ui.view.ProductDetailsView;

import analytics5.AnalyticsController;

import dagger.MembersInjector;

abstract public class ProductDetailsViewFields implements MembersInjector<ProductDetailsView> {

    public static void injectPresenter(ProductDetailsView injectable, AnalyticsController instance) {
        injectable.analytics = instance;
    }
}
