/*
 * Holds an action block from a payment reply; only paymentMethodType and type are declared
 * non-null.
 */
package de.lanvivex.core.models.api.response.adyen

data class AdyenAction(
    val paymentData: String?,
    val paymentMethodType: String,
    val authorisationToken: String?,
    val subtype: String?,
    val token: String?,
    val type: String,
    val url: String?,
    val method: String?,
)
