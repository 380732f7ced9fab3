// Stand-in for Adyen Checkout (not served): the details an MB WAY payment is made with.
package com.adyen.checkout.components.core.paymentmethod

class MBWayPaymentMethod(var telephoneNumber: String? = null)
