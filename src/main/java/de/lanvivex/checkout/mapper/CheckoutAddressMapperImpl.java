/*
 * Turns a CheckoutAddress into the AddressModelUI used by the checkout adapter. The raw AddressUI
 * is paired with a multiline display string and an inline accessibility string, both from the
 * shared AddressFormatter instance. The caller decides whether the warning is visible,
 * toWarningModel converts the warning itself, and getAddressId extracts the id while tolerating a
 * missing AddressUI.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.adapter.model.AddressModelUI;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.checkout.data.address.CheckoutAddress;
import de.lanvivex.domain.checkout.data.address.Warning;
import de.lanvivex.domain.commonv7.data.WarningModel;

import app.address.format2.AddressFormatter;

public class CheckoutAddressMapperImpl extends CheckoutAddressMapper {

    /**
     * Both string forms are built from the same AddressUI by this one formatter, so display text
     * and accessibility text describe the same address.
     */
    public final AddressFormatter addressFormatter = AddressFormatter.INSTANCE;

    @Override
    public AddressModelUI toAddressModel(CheckoutAddress address, boolean isWarningVisible) {
        // A null address yields a null model, not one with empty fields.
        if ( address == null ) {
            return null;
        }

        WarningModel warning = null;
        String displayAddress = null;
        String accessibilityAddress = null;
        long addressId = 0L;
        AddressUI additionalAddress = null;

        warning = toWarningModel( address.getWarning() );
        displayAddress = addressFormatter.formatMultiline( address.getAddress() );
        accessibilityAddress = addressFormatter.formatInline( address.getAddress() );
        // Going through getAddressId means a CheckoutAddress without an AddressUI gets id 0
        // instead of failing on the nested call.
        addressId = getAddressId(address);
        additionalAddress = address.getAddress();

        AddressModelUI addressModelUI = new AddressModelUI( additionalAddress, addressId, isWarningVisible, warning, displayAddress, accessibilityAddress );
        return addressModelUI;
    }

    /**
     * The CheckoutAddress itself must be non-null; only a missing nested AddressUI is handled, by
     * returning 0.
     */
    public final long getAddressId(CheckoutAddress address) {
        AddressUI ui = address.getAddress();
        if ( ui == null ) {
            return 0L;
        }
        return ui.getId();
    }

    @Override
    public WarningModel toWarningModel(Warning warning) {
        // A null warning maps to null, so the model carries no warning even when isWarningVisible
        // is true.
        if ( warning == null ) {
            return null;
        }

        String title = null;
        String message = null;
        String code = null;

        title = warning.getTitle();
        message = warning.getMessage();
        code = warning.getCode();

        WarningModel warningModel = new WarningModel( title, message, code );

        return warningModel;
    }
}
