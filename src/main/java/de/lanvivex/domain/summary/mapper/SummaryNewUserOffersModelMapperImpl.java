/*
 * Builds a NewUserOffersModel from a new-user offer. Its two prices go through PriceMapper, and
 * the coupon's code and amount are pulled out by helper methods that guard against a missing
 * coupon.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.cartv7.data.NewUserOffersModel;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class SummaryNewUserOffersModelMapperImpl implements SummaryNewUserOffersModelMapper {

    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    @Override
    public NewUserOffersModel mapNewUserOffers(RecalculateOrderResponse.Data.OfferForNewUsers offer) {
        if ( offer == null ) {
            return null;
        }

        // Code and amount are read independently of the prices; with no coupon both are null,
        // while the prices are still mapped.
        String code = extractCouponCode( offer );
        String amount = extractCouponAmount( offer );
        PriceUI beldeLixPrice = priceMapper.toPriceUi( offer.getBeldeLixPrice() );
        PriceUI beldeLixCurrentPrice = priceMapper.toPriceUi( offer.getBeldeLixCurrentPrice() );

        // The constructor takes the prices first and the code before the amount, the reverse of
        // the order they are computed here.
        return new NewUserOffersModel( beldeLixPrice, beldeLixCurrentPrice, code, amount );
    }

    /**
     * The amount is a String taken as it is, not a PriceUI. The caller must pass a non-null offer,
     * which mapNewUserOffers checks before calling.
     */
    public final String extractCouponAmount(RecalculateOrderResponse.Data.OfferForNewUsers offerForNewUsers) {
        RecalculateOrderResponse.Data.OfferForNewUsers.Coupon coupon = offerForNewUsers.getCoupon();
        if ( coupon == null ) {
            return null;
        }
        return coupon.getAmount();
    }

    public final String extractCouponCode(RecalculateOrderResponse.Data.OfferForNewUsers offerForNewUsers) {
        RecalculateOrderResponse.Data.OfferForNewUsers.Coupon coupon = offerForNewUsers.getCoupon();
        if ( coupon == null ) {
            return null;
        }
        return coupon.getCode();
    }
}
