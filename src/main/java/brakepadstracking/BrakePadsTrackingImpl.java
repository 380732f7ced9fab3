/*
 * Keeps an analytics controller and a product item action mapper, both handed in at construction,
 * in final fields.
 */
package brakepadstracking;

import analytics5.AnalyticsController;
import de.lanvivex.product.mapper.ProductItemActionMapper;

public final class BrakePadsTrackingImpl {
    private final AnalyticsController analyticsController;
    private final ProductItemActionMapper productItemActionMapper;

    /**
     * The arguments are stored as given, without null checks.
     */
    public BrakePadsTrackingImpl(AnalyticsController analyticsController, ProductItemActionMapper productItemActionMapper) {
        this.analyticsController = analyticsController;
        this.productItemActionMapper = productItemActionMapper;
    }
}
