/*
 * Builds a RelatedCartResult from a cart related-products response by taking the articles inside
 * its data block and converting them with the short-product mapper from ServiceLocator. A null
 * response gives null. A response without data still gives a result, whose product list is
 * whatever the short-product mapper returns for null.
 */
package de.lanvivex.domain.related.mapper;

import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse;
import de.lanvivex.domain.cart.data.result.RelatedCartResult;
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper;

import locator.ServiceLocator;

import java.util.List;

public class RelatedCartMapperImpl implements RelatedCartMapper {

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    @Override
    public RelatedCartResult mapToRelatedCartResult(CartRelatedProductsResponse response) {
        if ( response == null ) {
            return null;
        }

        List articles = extractArticles( response );
        // articles is null when the response carries no data block.
        List listShortProducts = shortProductMapper.toShortProductUiList( articles );

        RelatedCartResult relatedCartResult = new RelatedCartResult(listShortProducts);

        return relatedCartResult;
    }

    public final List extractArticles(CartRelatedProductsResponse cartRelatedProductsResponse) {
        CartRelatedProductsResponse.Data data = cartRelatedProductsResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getArticles();
    }
}
