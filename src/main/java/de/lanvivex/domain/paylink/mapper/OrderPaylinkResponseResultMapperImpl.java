/*
 * Wraps the PaylinkInfoUI produced by the OrderPaylinkResponseDataMapper in a PaylinkInfoResult,
 * so callers get either a result holding mapped paylink data or null.
 */
package de.lanvivex.domain.paylink.mapper;

import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse;
import de.lanvivex.domain.paylink.data.PaylinkInfoResult;
import de.lanvivex.domain.paylink.data.PaylinkInfoUI;

import locator.ServiceLocator;

public class OrderPaylinkResponseResultMapperImpl implements OrderPaylinkResponseResultMapper {

    public final OrderPaylinkResponseDataMapper paylinkInfoDataMapper =
            ServiceLocator.get(OrderPaylinkResponseDataMapper.class);

    /**
     * A null response gives null; null data inside a response also gives null.
     */
    @Override
    public PaylinkInfoResult mapToResult(
            OrderPaylinkResponse _paylinkInfoResult) {
        if (_paylinkInfoResult == null) return null;

        PaylinkInfoUI paylinkInfo = paylinkInfoDataMapper.mapToUi(_paylinkInfoResult.getData());
        // Checking the mapped value, rather than getData, also covers any other case in which the
        // data mapper returns null.
        if (paylinkInfo == null) return null;

        return new PaylinkInfoResult(paylinkInfo);
    }
}
