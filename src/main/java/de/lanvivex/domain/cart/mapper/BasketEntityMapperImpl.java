/*
 * Copies a BasketEntity's id, product id and quantity into a new BasketEntityDataModel, and
 * returns null for a null entity.
 */
package de.lanvivex.domain.cart.mapper;

import de.lanvivex.core.models.entity.basket.BasketEntity;
import de.lanvivex.domain.cart.data.result.BasketEntityDataModel;

@SuppressWarnings("ALL")
public class BasketEntityMapperImpl implements BasketEntityMapper {

    @Override
    public BasketEntityDataModel toDataModel( BasketEntity basketEntity ) {
        if ( basketEntity == null ) {
            return null;
        }

        long id = basketEntity.getId();
        long productId = basketEntity.getProductId();
        int qty = basketEntity.getQty();

        // The argument order is id, productId, qty; swapping the two long values would still
        // compile.
        BasketEntityDataModel basketEntityDataModel = new BasketEntityDataModel( id, productId, qty );

        return basketEntityDataModel;
    }
}
