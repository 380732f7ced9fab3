/*
 * Converts one BasketItem into a BasketEntity by copying its id, product id and quantity; a null
 * item gives null.
 */
package de.lanvivex.core.mapper.basket;

import app.dto.BasketItem;

import de.lanvivex.core.models.entity.basket.BasketEntity;

public class BasketEntityMapperImpl implements BasketEntityMapper {

    @Override
    public BasketEntity toEntity(BasketItem basketItem) {
        if ( basketItem == null ) {
            return null;
        }

        long id = ( basketItem.getId() );

        long productId = ( basketItem.getProductId() );

        int qty = ( basketItem.getQty() );

        // The constructor arguments are positional: id, productId, qty.
        return new BasketEntity( id, productId, qty );
    }
}
