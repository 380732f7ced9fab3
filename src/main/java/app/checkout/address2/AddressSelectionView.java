/*
 * Lifecycle-aware contract for choosing a checkout address. Addresses are selected or removed by
 * long id or by list index. The view shows the postcode, the street and address models, and a list
 * or picker built from an AddressSelection.
 */
package app.checkout.address2;

import de.lanvivex.checkout.adapter.model.AddressModelUI;

import java.util.ArrayList;

import app.address.model.AddressSelection;

import app.core2.ScreenLifecycle;

public interface AddressSelectionView extends ScreenLifecycle {
    void selectAddress(long addressId);

    /**
     * Returns a raw ArrayList, so callers get no element type.
     */
    ArrayList getAddresses();

    void setSelectedIndex(int index);

    void showPostcode(String postCode);

    void setStreet(String s);

    void removeAddress(long addressId);

    void showAddress(AddressModelUI addressModel);

    void setLoading(boolean loading);

    void validateAddress();

    void showAddressList(AddressSelection addressSelection);

    void showAddressPicker(AddressSelection addressSelection);

    void hideKeyboard();


}
