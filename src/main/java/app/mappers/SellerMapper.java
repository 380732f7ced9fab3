/*
 * Provides null-safe checks and text for seller ids, where a null seller counts the same as a
 * seller whose id is null.
 */
package app.mappers;

import de.lanvivex.core.db.models.Seller;
import de.lanvivex.domain.product.data.model.SellerUi;

public final class SellerMapper {

    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final SellerMapper INSTANCE = new SellerMapper();

    public final boolean isSellerIdMissing(Seller seller) {
        return (seller != null ? seller.getId() : null) == null;
    }

    public final boolean isSellerUiIdMissing(SellerUi seller) {
        return (seller != null ? seller.getId() : null) == null;
    }

    public final String sellerIdText(Seller seller) {
        Integer id;
        String idText;
        // Falls back to "485" when the seller or its id is null; for example, an id of 17 gives
        // "17".
        return (seller == null || (id = seller.getId()) == null || (idText = String.valueOf(id.intValue())) == null) ? "485" : idText;
    }
}
