/*
 * Maps a delivery-date courier to a UI model holding its title and image URL. A null courier maps
 * to null, so an absent courier passes through unchanged.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.ui.iumodel.EDDCourierUI;
import de.lanvivex.domain.edd.ExpectedDateCourier;

public class CheckoutCourierMapperImpl implements CheckoutCourierMapper {

    @Override
    public EDDCourierUI mapCourier(ExpectedDateCourier item) {
        if (item == null) {
            return null;
        }

        String title = item.getTitle();
        String imageUrl = item.getImageUrl();
        EDDCourierUI eDDCourierUI = new EDDCourierUI(title,
                imageUrl
        );
        return eDDCourierUI;
    }
}
