/*
 * Declares one callback that receives a ProductPromoListFragment to bind.
 */
package app.product.filters;

import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;

public interface ProductPromoListener {
    void bindPromo(ProductPromoListFragment fragment);
}
