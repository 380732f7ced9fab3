// Stand-in for Adyen Checkout (not served): opens a redirect action's url in the browser and reads the details the
// shop's return url carries back (its query parameters).
package com.adyen.checkout.ui.core.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class DefaultRedirectHandler {
    fun launchUriRedirect(context: Context, url: String?) {
        requireNotNull(url) { "Redirect url is null" }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun parseRedirectResult(data: Uri?): JSONObject {
        requireNotNull(data) { "Received a null redirect Uri" }
        val details = JSONObject()
        data.queryParameterNames.forEach { details.put(it, data.getQueryParameter(it)) }
        require(details.length() > 0) { "Error parsing redirect result, could not find any query parameters" }
        return details
    }
}
