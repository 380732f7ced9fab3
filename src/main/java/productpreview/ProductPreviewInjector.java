/*
 * Static helpers that set ProductPreviewFragment's dependencies. Each method writes its argument,
 * unchanged, into one field of the fragment. The field names do not always follow the parameter or
 * type names, so check the target field when adding or renaming one.
 */
package productpreview;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import app.usecase.ProductsInteractor;
import app.wishlist3.WishlistRepository3;
import de.lanvivex.product.ui.fragment.preview.ProductPreviewFragment;
import dispatchers.DispatcherProvider;

public final class ProductPreviewInjector {

    /**
     * The AppRouter is stored in the field navController.
     */
    public static void injectRouter(ProductPreviewFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ProductPreviewFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    public static void injectDispatcherProvider(ProductPreviewFragment fragment, DispatcherProvider dispatcher) {
        fragment.dispatcherProvider = dispatcher;
    }

    /**
     * The WishlistRepository3 goes into the field named wishlistInteractor.
     */
    public static void injectWishlistInteractor(ProductPreviewFragment fragment, WishlistRepository3 wishlistInteractor) {
        fragment.wishlistInteractor = wishlistInteractor;
    }

    public static void injectProductsInteractor(ProductPreviewFragment fragment, ProductsInteractor productsInteractor) {
        fragment.productsInteractor = productsInteractor;
    }
}
