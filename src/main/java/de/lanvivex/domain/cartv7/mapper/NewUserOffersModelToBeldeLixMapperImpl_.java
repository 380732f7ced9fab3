/*
 * Builds a BeldeLixUI from a NewUserOffersModel, taking only the two prices from it and filling
 * every other constructor argument with a fixed value.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.domain.cartv7.data.NewUserOffersModel;
import de.lanvivex.domain.beldelix.data.BeldeLixUI;
import de.lanvivex.domain.product.data.model.PriceUI;

@SuppressWarnings("ALL")
public class NewUserOffersModelToBeldeLixMapperImpl_ implements NewUserOffersModelToBeldeLixMapper {

    @Override
    public BeldeLixUI toBeldeLixUI( NewUserOffersModel newUserOffersModel ) {
        if ( newUserOffersModel == null ) {
            return null;
        }

        PriceUI beldeLixPrice = null;
        if(newUserOffersModel.getBeldeLixPrice() != null) {
            beldeLixPrice = newUserOffersModel.getBeldeLixPrice();
        }

        PriceUI currentBeldeLixPrice = null;
        if(newUserOffersModel.getBeldeLixCurrentPrice() != null) {
            currentBeldeLixPrice = newUserOffersModel.getBeldeLixCurrentPrice();
        }

        // Only the first and sixth arguments depend on the input. The 100.00D, the three booleans,
        // the three nulls and the final 1 are the same on every call.
        BeldeLixUI beldeLixUI = new BeldeLixUI( beldeLixPrice, 100.00D, false, true, false, currentBeldeLixPrice, null, null, null, 1 );

        return beldeLixUI;
    }
}
