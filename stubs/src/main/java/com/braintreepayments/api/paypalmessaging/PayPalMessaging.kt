// Stand-in for the Braintree v5 PayPal messaging SDK (not served): the view that would show PayPal's pay-later
// message. It shows none; on start it reports loading, then success, to its listener.
package com.braintreepayments.api.paypalmessaging

import android.content.Context
import android.widget.FrameLayout

enum class PayPalMessagingPageType { CART, PRODUCT_LISTING, PRODUCT_DETAILS, SEARCH_RESULTS }

enum class PayPalMessagingLogoType { ALTERNATIVE }

enum class PayPalMessagingTextAlignment { LEFT }

enum class PayPalMessagingColor { BLACK }

class PayPalMessagingRequest(
    val amount: Double? = null,
    val pageType: PayPalMessagingPageType? = null,
    val logoType: PayPalMessagingLogoType? = null,
    val textAlignment: PayPalMessagingTextAlignment? = null,
    val color: PayPalMessagingColor? = null,
)

interface PayPalMessagingListener {
    fun onPayPalMessagingClick()
    fun onPayPalMessagingApply() {}
    fun onPayPalMessagingLoading()
    fun onPayPalMessagingSuccess()
    fun onPayPalMessagingFailure(error: Exception)
}

class PayPalMessagingView(context: Context, private val clientToken: String) : FrameLayout(context) {
    private var listener: PayPalMessagingListener? = null

    fun setListener(listener: PayPalMessagingListener) {
        this.listener = listener
    }

    fun start(request: PayPalMessagingRequest) {
        listener?.onPayPalMessagingLoading()
        listener?.onPayPalMessagingSuccess()
    }
}
