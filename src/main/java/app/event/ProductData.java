/*
 * Abstract holder of an optional product id; of() wraps the id in a ProductIdData.
 */
package app.event;

public abstract class ProductData {
    public abstract Integer getProductId();

    public static ProductData of(Integer productId) {
        return new ProductIdData(productId);
    }
}
