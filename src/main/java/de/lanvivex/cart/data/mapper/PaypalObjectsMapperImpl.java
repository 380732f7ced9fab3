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
        String str = postalAddress.getCountryCodeAlpha2();
        String str2 = postalAddress.getExtendedAddress();
        String str3 = postalAddress.getLocality();
        String str4 = postalAddress.getPostalCode();
        String str5 = postalAddress.getRecipientName();
        String str6 = postalAddress.getRegion();
        String str7 = postalAddress.getStreetAddress();
        return new PostalAddressUI(str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public PayPalAccountNonceUI toPayPalAccountNonceUi(PayPalAccountNonce payPalAccountNonce) {
        if (payPalAccountNonce == null) {
            return null;
        }
        String str = payPalAccountNonce.getEmail();
        String str2 = payPalAccountNonce.getPhone();
        return new PayPalAccountNonceUI(str, str2);
    }
}
