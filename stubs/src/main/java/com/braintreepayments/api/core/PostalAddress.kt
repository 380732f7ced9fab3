// Stand-in for the Braintree v5 SDK (not served): a postal address handed to or from PayPal.
package com.braintreepayments.api.core

class PostalAddress {
    var recipientName: String? = null
    var streetAddress: String? = null
    var extendedAddress: String? = null
    var locality: String? = null
    var region: String? = null
    var postalCode: String? = null
    var countryCodeAlpha2: String? = null
}
