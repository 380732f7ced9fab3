// Stand-in for Adyen Checkout (not served): the HTTP client of an Adyen environment.
package com.adyen.checkout.core.internal.data.api

import com.adyen.checkout.core.Environment

class HttpClient(val environment: Environment)

object HttpClientFactory {
    fun getHttpClient(environment: Environment) = HttpClient(environment)
}
