/*
 * Turns an ExpectedDateCourier into the EDDCourierUI shown with a cart delivery estimate, keeping
 * only its title and image URL and returning null for a null courier.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.EDDCourierUI;
import de.lanvivex.domain.edd.ExpectedDateCourier;

public class CartCourierMapperImpl implements CartCourierMapper {
    @Override
    public EDDCourierUI mapCourier(ExpectedDateCourier expectedDateCourier) {
        if (expectedDateCourier == null) {
            return null;
        }
        String title = expectedDateCourier.getTitle();
        String imageUrl = expectedDateCourier.getImageUrl();
        return new EDDCourierUI(title, imageUrl);
    }
}
