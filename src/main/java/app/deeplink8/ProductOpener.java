/*
 * Declares one call that opens a product by its long id.
 */
package app.deeplink8;

public interface ProductOpener {
    void openProduct(long id);
}
