/*
 * Turns 3D Secure settings data into a ThreeDSecureResult. The message is converted to a
 * ThreeDSecureUI by the ThreeDSecureEntityMapper, and the Braintree enabled flag is copied next to
 * it. Null data returns null.
 */
package de.lanvivex.domain.paylink.mapper;

import de.lanvivex.core.models.api.response.threedssettings.SettingsResponse;
import de.lanvivex.domain.paylink.data.ThreeDSecureResult;
import de.lanvivex.domain.payment.data.ThreeDSecureUI;
import de.lanvivex.domain.payment.mapper.ThreeDSecureEntityMapper;

import locator.ServiceLocator;

public class ThreeDSecureResultMapperImpl implements ThreeDSecureResultMapper {

    /**
     * Looked up once, when this mapper is created, and used on every call.
     */
    public final ThreeDSecureEntityMapper threeDSecureEntityMapper =
            ServiceLocator.get(ThreeDSecureEntityMapper.class);

    @Override
    public ThreeDSecureResult mapToResult(SettingsResponse.Data _data) {
        if (_data == null) return null;

        ThreeDSecureUI threeDSecureUI =
                threeDSecureEntityMapper.mapToUi(_data.getThreeDSecureMessage());
        boolean enabled = _data.getBraintreeThreeDSecureEnabled();

        return new ThreeDSecureResult(enabled, threeDSecureUI);
    }
}
