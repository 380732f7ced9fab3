package productpreview;

import app.navigation3.AppRouter;
import dispatchers.DispatcherProvider;
import de.lanvivex.product.ui.fragment.preview.ProductPreviewFragment;
import preview.ProductPreviewDelegate;
import analytics5.AnalyticsController;

public final class ProductPreviewInjector {

    public static void injectRouter(ProductPreviewFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ProductPreviewFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    public static void injectDispatcherProvider(ProductPreviewFragment fragment, DispatcherProvider dispatcher) {
        fragment.dispatcherProvider = dispatcher;
    }

    public static void injectPreviewRepository(ProductPreviewFragment fragment, Object previewRepository) {
        fragment.previewRepository = previewRepository;
    }

    public static void injectPreviewDelegate(ProductPreviewFragment fragment, ProductPreviewDelegate productPreviewDelegate) {
        fragment.previewDelegate = productPreviewDelegate;
    }
}
