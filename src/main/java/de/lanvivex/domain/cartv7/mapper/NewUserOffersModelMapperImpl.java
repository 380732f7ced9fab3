/*
 * Maps a NewUserOffers response object into a NewUserOffersModel. Both BeldeLix prices go through
 * PriceMapper, the coupon code is copied, and a null input gives null.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.NewUserOffers;
import de.lanvivex.domain.cartv7.data.NewUserOffersModel;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import org.mapstruct.factory.Mappers;

@SuppressWarnings("ALL")
public class NewUserOffersModelMapperImpl implements NewUserOffersModelMapper {

    /**
     * Looked up once per instance through Mappers.getMapper.
     */
    public final PriceMapper priceMapper = Mappers.getMapper(PriceMapper.class);

    @Override
    public NewUserOffersModel toNewUserOffersModel( NewUserOffers newUserOffers ) {
        if ( newUserOffers == null ) {
            return null;
        }

        PriceUI beldeLixPrice = priceMapper.toPriceUi(newUserOffers.getBeldeLixPrice());

        PriceUI beldeLixCurrentPrice = priceMapper.toPriceUi(newUserOffers.getBeldeLixCurrentPrice());

        String couponCode = newUserOffers.getCouponCode();

        // The fourth constructor argument is always null here; nothing from the response fills it.
        NewUserOffersModel newUserOffersModel = new NewUserOffersModel( beldeLixPrice, beldeLixCurrentPrice, couponCode, null );

        return newUserOffersModel;
    }
}
