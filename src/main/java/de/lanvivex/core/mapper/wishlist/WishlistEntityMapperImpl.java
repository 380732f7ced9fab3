/*
 * Converts WishlistDTO objects into WishlistEntity objects that hold only the id and product id; a
 * null list or null item maps to null.
 */
package de.lanvivex.core.mapper.wishlist;

import app.dto.WishlistDTO;

import de.lanvivex.core.models.entity.wishlist.WishlistEntity;

import java.util.ArrayList;
import java.util.List;

public class WishlistEntityMapperImpl implements WishlistEntityMapper {

    @Override
    public List toEntities(List list) {
        if ( list == null ) {
            return null;
        }

        List<WishlistEntity> list1 = new ArrayList<>( list.size() );
        for ( Object wishlistDTO : list ) {
            list1.add( toEntity( (WishlistDTO) wishlistDTO) );
        }

        return list1;
    }

    @Override
    public WishlistEntity toEntity(WishlistDTO wishlistDTO) {
        if ( wishlistDTO == null ) {
            return null;
        }

        long id = ( wishlistDTO.getId() );

        long productId = ( wishlistDTO.getProductId() );

        return new WishlistEntity( id, productId );
    }
}
