// Stand-in for Adyen Checkout (not served): the checkout analytics requests, and the payment status answer.
package com.adyen.checkout.components.core.internal.data.model

import com.adyen.checkout.components.core.Amount

data class AnalyticsSetupRequest(
    val version: String?,
    val platform: String?,
    val sdkVersion: String?,
    val locale: String?,
    val component: String?,
    val channel: String?,
    val level: String?,
    val deviceBrand: String?,
    val deviceModel: String?,
    val appIdentifier: String?,
    val appVersion: String?,
    val containerWidth: Long?,
    val screenWidth: Int?,
    val paymentMethods: List<String>?,
    val amount: Amount?,
    val clientKey: String?,
)

data class AnalyticsTrackRequest(
    val platform: String?,
    val version: String?,
    val info: List<AnalyticsTrackInfo>,
    val logs: List<AnalyticsTrackLog>,
    val errors: List<AnalyticsTrackError>,
)

data class AnalyticsTrackInfo(
    val id: String?,
    val timestamp: Long?,
    val component: String?,
    val containerWidthType: String?,
    val containerWidth: Long?,
    val loadingTime: Long?,
    val message: String?,
    val focusTime: Long?,
    val focusCount: Int?,
    val isStoredPaymentMethod: Boolean?,
    val isCardScanning: Boolean?,
)

data class AnalyticsTrackLog(
    val type: String?,
    val timestamp: Long?,
    val component: String?,
    val action: String?,
    val url: String?,
    val target: String?,
    val code: String?,
    val message: String?,
)

data class AnalyticsTrackError(
    val type: String?,
    val timestamp: Long?,
    val component: String?,
    val errorType: String?,
    val source: String?,
    val code: String?,
    val message: String?,
)

data class StatusResponse(val resultCode: String?)
