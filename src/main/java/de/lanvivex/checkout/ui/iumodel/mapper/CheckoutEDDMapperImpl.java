/*
 * Builds the expected-delivery UI model. The delivery info is formatted into display text using
 * the given Android context, and the courier is converted by a courier mapper obtained through
 * MapStruct's Mappers.getMapper.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import android.content.Context;

import de.lanvivex.checkout.ui.iumodel.CheckoutEDDUIModel;
import de.lanvivex.checkout.ui.iumodel.EDDCourierUI;
import de.lanvivex.domain.edd.ExpectedDateModel;

import org.mapstruct.factory.Mappers;

import checkout.summary.ui.ExpectedDeliveryFormatter;

public class CheckoutEDDMapperImpl implements CheckoutEDDMapper {

    public final CheckoutCourierMapper courierMapper = Mappers.getMapper(CheckoutCourierMapper.class);

    public final ExpectedDeliveryFormatter deliveryInfoMapper = new ExpectedDeliveryFormatter();

    @Override
    public CheckoutEDDUIModel mapEdd(ExpectedDateModel item, Context context) {
        if (item == null) {
            return null;
        }

        CharSequence formatDeliveryDate_deliveryInfo = deliveryInfoMapper.formatDeliveryDate(item.getDeliveryInfo(), context);
        // A null courier yields a null EDDCourierUI, so the model can carry delivery text without
        // a courier.
        EDDCourierUI mapCourier_deliveryCourier = courierMapper.mapCourier(item.getDeliveryCourier());
        CheckoutEDDUIModel checkoutEDDUIModel = new CheckoutEDDUIModel(formatDeliveryDate_deliveryInfo,
                mapCourier_deliveryCourier
        );
        return checkoutEDDUIModel;
    }
}
