/*
 * Holds one payment method for display; it can be serialized and passed between Android components
 * as a Parcelable.
 */
package de.lanvivex.domain.checkout.data

import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize requires every property type to be parcelable, including CardUI, PriceUI and
 * PaymentOption; paymentOptions defaults to empty when absent, while cards may be null.
 */
@Serializable
@Parcelize
data class PaymentUI(
    val alias: String,
    val cards: List<CardUI>?,
    val currentPrice: PriceUI?,
    val description: String?,
    val group: String,
    val id: String,
    val isBank: Boolean,
    val isCard: Boolean,
    val limit: String?,
    val logo: String?,
    val method: String,
    val notice: String?,
    val title: String,
    val type: String,
    val paymentOptions: List<PaymentOption> = listOf()
) : Parcelable
