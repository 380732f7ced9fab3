/*
 * Assembles an expected-date model from an estimated delivery date. Its delivery info, courier and
 * shipping info each go to a dedicated mapper from MapStruct's factory. Each of those mappers
 * returns null for a null part, so a missing section leaves only that field of the model null.
 */
package de.lanvivex.domain.edd;

import de.lanvivex.core.db.models.EstimateDeliveryDate;

import org.mapstruct.factory.Mappers;

public class ExpectedDateMapperImpl implements ExpectedDateMapper {

    public final ExpectedDateCourierMapper courierMapper = Mappers.getMapper(ExpectedDateCourierMapper.class);
    public final ExpectedDeliveryDateMapper deliveryDateMapper = Mappers.getMapper(ExpectedDeliveryDateMapper.class);
    public final ExpectedShippingDateMapper shippingDateMapper = Mappers.getMapper(ExpectedShippingDateMapper.class);

    @Override
    public ExpectedDateModel toExpectedDateModel(EstimateDeliveryDate estimateDeliveryDate) {
        if (estimateDeliveryDate == null) {
            return null;
        }

        ExpectedDeliveryDateInfo delivery;
        ExpectedDateCourier courier;
        ExpectedShippingDateInfo shipping;

        // The three calls do not depend on each other, so their order does not change the result.
        delivery = deliveryDateMapper.toExpectedDeliveryDateInfo(estimateDeliveryDate.getDeliveryInfo());

        courier = courierMapper.toExpectedDateCourier(estimateDeliveryDate.getDeliveryCourier());

        shipping = shippingDateMapper.toExpectedShippingDateInfo(estimateDeliveryDate.getShippingInfo());

        ExpectedDateModel expectedDateModel = new ExpectedDateModel(delivery, courier, shipping);

        return expectedDateModel;
    }
}
