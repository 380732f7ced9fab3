/*
 * Wraps an OrderCreatePlusResponse into an OrderCreatePlusResponseResult by mapping its data
 * through an OrderCreatePlusResponseUIMapper taken from the ServiceLocator at construction.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.api.response.OrderCreatePlusResponse;
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseResult;
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseUI;

import locator.ServiceLocator;

public  class OrderCreatePlusResponseResultMapperImpl implements OrderCreatePlusResponseResultMapper {

    public final OrderCreatePlusResponseUIMapper uiMapper = ServiceLocator.get( OrderCreatePlusResponseUIMapper.class );

    @Override
    public OrderCreatePlusResponseResult mapOrderCreatePlusResult(OrderCreatePlusResponse entity) {
        if ( entity == null ) {
            return null;
        }

        OrderCreatePlusResponseUI data = null;

        // With OrderCreatePlusResponseUIMapperImpl, null data maps to null, so the returned result
        // is non-null but wraps a null UI object.
        data = uiMapper.mapOrderCreatePlusUi( entity.getData() );

        OrderCreatePlusResponseResult orderCreatePlusResponseResult = new OrderCreatePlusResponseResult( data );

        return orderCreatePlusResponseResult;
    }
}
