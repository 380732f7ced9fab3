/*
 * Copies the title, message and code from the cart API Warning into the checkout Warning, mapping
 * null to null.
 */
package de.lanvivex.domain.address.mapper;

import de.lanvivex.domain.checkout.data.address.Warning;

public class WarningMapperImpl implements WarningMapper {

    @Override
    public Warning mapWarning(de.lanvivex.core.models.api.response.cart.v7.Warning warning) {

        if (warning == null) {
            return null;
        }

        return new Warning(warning.getTitle(), warning.getMessage(), warning.getCode());
    }
}
