/*
 * Same mapping as BasketMapperImpl: a ShortProductModel becomes a BasketItem, and null input gives
 * null.
 */
package de.lanvivex.core.mapper.basket;

import app.dto.BasketItem;

import de.lanvivex.core.db.models.ShortProductModel;

public class ProductModelMapperImpl extends ProductModelMapper {

    @Override
    public BasketItem toItem(ShortProductModel productModel, long id) {
        if ( productModel == null ) {
            return null;
        }

        long id1 = ( productModel.getId() );

        int qty = ( productModel.getQty() );

        // The first slot is always 0L; the id parameter is passed through as the last slot.
        return new BasketItem( 0L, id1, qty, id );
    }
}
