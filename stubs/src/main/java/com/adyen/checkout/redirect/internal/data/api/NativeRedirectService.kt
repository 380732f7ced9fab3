// Stand-in for Adyen Checkout (not served): the client of Adyen's native-redirect endpoint. The stand-in redirect
// actions carry no native-redirect data, so nothing calls it.
package com.adyen.checkout.redirect.internal.data.api

import com.adyen.checkout.core.internal.data.api.HttpClient

class NativeRedirectService(private val httpClient: HttpClient)
