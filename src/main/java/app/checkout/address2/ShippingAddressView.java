/*
 * Screen contract for the shipping-address flow: progress, saved addresses, the address list with
 * the current shipping selection, validation info tied to an address id, warnings and API errors
 * for a given address.
 */
package app.checkout.address2;

import de.lanvivex.checkout.adapter.model.AddressModelUI;
import de.lanvivex.domain.address.data.AdditionalValidationInfo;
import de.lanvivex.domain.api.error.ApiException;
import de.lanvivex.domain.checkout.data.ShippingAddressUI;
import de.lanvivex.domain.commonv7.data.WarningModel;

import java.util.List;

import app.core2.ScreenView;

public interface ShippingAddressView extends ScreenView {
    void showProgress();

    void showAddressSaved(AddressModelUI address);

    void showAddresses(List addresses, ShippingAddressUI s);

    void showValidationInfo(long addressId, AdditionalValidationInfo validationInfo, AddressModelUI address);

    void showWarning(WarningModel warning);

    /**
     * The enabled state and its message string arrive together in one call.
     */
    void setSaveEnabled(boolean enabled, String message);

    void showAddressError(AddressModelUI address, ApiException error);
}
