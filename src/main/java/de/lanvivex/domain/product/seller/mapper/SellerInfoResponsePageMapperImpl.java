/*
 * Maps one seller-info page to a SellerInfoPageModel by copying the title and converting the
 * page's link through the ActionableLinkMapper from ServiceLocator. SellerInfoResponseMapperImpl
 * uses this mapper type for every page in its list.
 */
package de.lanvivex.domain.product.seller.mapper;

import de.lanvivex.core.models.api.response.seller.SellerInfoResponse;
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink;

import locator.ServiceLocator;

public class SellerInfoResponsePageMapperImpl implements SellerInfoResponsePageMapper {

    public final ActionableLinkMapper actionableLinkMapper = ServiceLocator.get( ActionableLinkMapper.class );

    @Override
    public SellerInfoPageModel toSellerInfoPageModel(SellerInfoResponse.Page page) {
        if ( page == null ) {
            return null;
        }

        String title = null;
        ActionableLink link = null;

        title = page.getTitle();
        // A page with no link keeps its title; the link slot ends up null when the delegate
        // returns null for null input.
        link = actionableLinkMapper.toActionableLink( page.getLink() );

        // The constructor takes the link first and then the title, the reverse of the order in
        // which the values are read above.
        SellerInfoPageModel sellerInfoPageModel = new SellerInfoPageModel( link, title );

        return sellerInfoPageModel;
    }
}
