/*
 * Copies Braintree PayPal results into checkout models. A PostalAddress becomes a PostalAddressUI
 * with its seven address fields, and a PayPalAccountNonce becomes a PayPalAccountNonceUI holding
 * email and phone. Both methods return null for null input and pass each field through unchanged.
 */
package de.lanvivex.cart.data.mapper;

import com.braintreepayments.api.core.PostalAddress;
import com.braintreepayments.api.paypal.PayPalAccountNonce;

import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI;
import de.lanvivex.domain.checkout.data.PostalAddressUI;

public class PaypalObjectsMapperImpl implements PaypalObjectsMapper {
    @Override
    public PostalAddressUI toPostalAddressUi(PostalAddress postalAddress) {
        if (postalAddress == null) {
            return null;
        }
        String countryCodeAlpha2 = postalAddress.getCountryCodeAlpha2();
        String extendedAddress = postalAddress.getExtendedAddress();
        String locality = postalAddress.getLocality();
        String postalCode = postalAddress.getPostalCode();
        String recipientName = postalAddress.getRecipientName();
        String region = postalAddress.getRegion();
        String streetAddress = postalAddress.getStreetAddress();
        // Arguments are in alphabetical field order and must match the PostalAddressUI
        // constructor's parameter order; all seven are Strings, so a swap would still compile.
        return new PostalAddressUI(countryCodeAlpha2, extendedAddress, locality, postalCode, recipientName, region, streetAddress);
    }

    @Override
    public PayPalAccountNonceUI toPayPalAccountNonceUi(PayPalAccountNonce payPalAccountNonce) {
        if (payPalAccountNonce == null) {
            return null;
        }
        // Only email and phone are kept; no other part of the nonce reaches the UI model.
        String email = payPalAccountNonce.getEmail();
        String phone = payPalAccountNonce.getPhone();
        return new PayPalAccountNonceUI(email, phone);
    }
}
