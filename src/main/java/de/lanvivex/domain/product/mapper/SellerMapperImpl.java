/*
 * Turns a Seller into a SellerUi holding its id, its name as the title, and its label converted by
 * an AnnotatedStringMapper. A null seller gives null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.Seller;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class SellerMapperImpl implements SellerMapper {

    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public SellerUi toSellerUi(Seller seller) {
        if ( seller == null ) {
            return null;
        }

        // The id stays a boxed Integer, so a missing id passes through as null instead of failing
        // on unboxing.
        Integer id = seller.getId();
        String title = seller.getName();
        AnnotatedStringUI label = annotatedStringMapper.mapItem( seller.getLabel() );

        SellerUi sellerUi = new SellerUi( id, title, label );

        return sellerUi;
    }
}
