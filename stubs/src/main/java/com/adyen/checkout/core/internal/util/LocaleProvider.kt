// Stand-in for Adyen Checkout (not served): the shopper's locale is the device's.
package com.adyen.checkout.core.internal.util

import android.content.Context
import java.util.Locale

class LocaleProvider {
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
