// Stand-in for Adyen Checkout (not served): the body of an error answer from Adyen.
package com.adyen.checkout.core.internal.data.model

class ErrorResponseBody
