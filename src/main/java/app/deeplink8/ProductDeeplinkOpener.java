/*
 * Opens the product screen: it puts the id into a Bundle under the key "productId" and starts
 * InternalDeeplinkActivity with the ProductInsideFragment class name and that Bundle.
 */
package app.deeplink8;

import android.os.Bundle;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

public final class ProductDeeplinkOpener extends ArticleDeepLinkHandler {

    @Override
    public void openProduct(long productId) {
        final Bundle bundle = new Bundle();
        bundle.putLong("productId", productId);

        final String fragmentName = "de.lanvivex.product.ui.fragment.product.ProductInsideFragment";

        // mask 8 leaves the fourth argument at its default value
        InternalDeeplinkActivity.startScreen(getContext(), fragmentName, bundle);
    }
}
