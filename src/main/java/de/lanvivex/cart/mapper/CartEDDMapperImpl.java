/*
 * Builds the cart's expected delivery date model. The delivery info is formatted into display text
 * using a Context, and the courier is mapped through the CartCourierMapper taken from
 * ServiceLocator.
 */
package de.lanvivex.cart.mapper;

import android.content.Context;

import de.lanvivex.cart.ui.model.CartEDDUIModel;
import de.lanvivex.cart.ui.model.EDDCourierUI;
import de.lanvivex.domain.edd.ExpectedDateModel;

import cart.mapper.ExpectedDeliveryDateFormatter;

import locator.ServiceLocator;

public class CartEDDMapperImpl implements CartEDDMapper {
    /**
     * Resolved during construction, so ServiceLocator must already provide a CartCourierMapper
     * when this mapper is created.
     */
    public final CartCourierMapper courierMapper = ServiceLocator.getMapper(CartCourierMapper.class);
    public final ExpectedDeliveryDateFormatter deliveryInfoFormatter = new ExpectedDeliveryDateFormatter();

    @Override
    public CartEDDUIModel mapExpectedDate(ExpectedDateModel expectedDateModel, Context context) {
        if (expectedDateModel == null) {
            return null;
        }
        // The model is null-checked, but its delivery info is handed to the formatter as it is.
        CharSequence charSequence = deliveryInfoFormatter.formatEdd(expectedDateModel.getDeliveryInfo(), context);
        EDDCourierUI eDDCourierUI = this.courierMapper.mapCourier(expectedDateModel.getDeliveryCourier());
        return new CartEDDUIModel(charSequence, eDDCourierUI);
    }
}
