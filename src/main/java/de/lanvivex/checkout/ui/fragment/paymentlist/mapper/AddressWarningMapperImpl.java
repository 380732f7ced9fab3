/*
 * Copies title, message and code from a checkout address Warning into a new WarningModel, in that
 * argument order. A null warning gives null rather than an empty model.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper;

import de.lanvivex.domain.checkout.data.address.Warning;
import de.lanvivex.domain.commonv7.data.WarningModel;

public class AddressWarningMapperImpl implements AddressWarningMapper {
    @Override
    public WarningModel mapWarning(Warning warning) {
        if (warning == null) {
            return null;
        }
        String title = warning.getTitle();
        String message = warning.getMessage();
        String code = warning.getCode();
        return new WarningModel(title, message, code);
    }
}
