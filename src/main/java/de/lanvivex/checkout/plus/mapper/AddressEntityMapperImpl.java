/*
 * Turns a checkout address into the UI address model. toAddressModel keeps the nested address as
 * it is and formats it twice, once multi-line and once inline. It adds the address id from
 * getAddressId, the caller's animation flag and a warning copied by toWarningModel. A null input
 * to either public method gives null rather than an exception.
 */
package de.lanvivex.checkout.plus.mapper;

import de.lanvivex.checkout.plus.adapter.model.AddressModelUI;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.checkout.data.address.CheckoutAddress;
import de.lanvivex.domain.checkout.data.address.Warning;
import de.lanvivex.domain.commonv7.data.WarningModel;

import app.address.format.AddressFormatter;

public class AddressEntityMapperImpl extends AddressEntityMapper  {

    /**
     * One shared formatter instance produces both text forms, so they always come from the same
     * formatting rules.
     */
    public final AddressFormatter formatter = AddressFormatter.INSTANCE;

    @Override
    public AddressModelUI toAddressModel(final CheckoutAddress address, final boolean upAnim) {
        if ( address == null ) {
            return null;
        }

        AddressUI address2 = null;
        WarningModel warning = null;
        String formatMultiLine = null;
        String formatByParts = null;
        long addressId = 0L;

        warning = toWarningModel(address.getWarning());
        formatMultiLine = formatter.formatMultiLine(address.getAddress());
        formatByParts = formatter.formatInline(address.getAddress());
        // The id is read from the nested address. A checkout address with no nested address still
        // maps, with id 0, and its warning is still carried over.
        addressId = getAddressId(address);
        address2 = address.getAddress();

        // The inline text is the last constructor argument and comes after the multi-line text, so
        // swapping the two local values would swap the displayed forms.
        AddressModelUI addressModelUI = new AddressModelUI(address2, addressId, upAnim, warning, formatMultiLine, formatByParts);

        return addressModelUI;
    }

    /**
     * Copies title, message and code one to one into a new WarningModel; a null warning maps to a
     * null model.
     */
    public WarningModel toWarningModel(final Warning warning) {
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

    /**
     * Gives the nested address's id, for example 42 when it holds 42, or 0 when there is no nested
     * address. The model itself must be non-null, which toAddressModel checks first.
     */
    private long getAddressId(final CheckoutAddress model) {
        AddressUI address = model.getAddress();
        if (address == null) {
            return 0L;
        } else {
            return address.getId();
        }
    }
}
