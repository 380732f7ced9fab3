/*
 * Describes one order in a history response, mapping JSON keys to fields for the cost breakdown as
 * Price values, currency code and object, address, deliveries, articles, status history, return
 * eligibility and NPS data. The vatAnnotation key lands in annotatedString.
 */
package de.lanvivex.core.models.api.response.history

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.core.models.entity.currency.CurrencyEntity

import java.util.ArrayList

/**
 * No no-arg constructor exists, because createdAt and others have no defaults, so Gson builds this
 * without calling it: the -1 and false defaults are not applied, and absent keys leave even
 * non-null fields null.
 */
class Order(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("paymentId") val paymentId: Long = -1,

    @SerializedName("createdAt") val createdAt: String,

    @SerializedName("surcharge") val surcharge: Price,
    @SerializedName("deposit") val deposit: Price,
    @SerializedName("discount") val discount: Price,
    @SerializedName("bonus") val bonus: Price,
    @SerializedName("deliveryCost") val deliveryCost: Price,
    @SerializedName("paymentCost") val paymentCost: Price,

    @SerializedName("tvaHolder") val tvaHolder: String,
    @SerializedName("tva") val tva: Price,

    @SerializedName("vatAnnotation") val annotatedString: AnnotatedString?,

    @SerializedName("grandTotal") val grandTotal: Price,
    @SerializedName("articlesTotal") val articlesTotal: Price,

    @SerializedName("securityOrderCost") val securityOrderCost: Price,

    @SerializedName("currency") val currency: String,
    @SerializedName("currencyObj") val currencyObj: CurrencyEntity,

    @SerializedName("delivery") val delivery: ArrayList<Delivery>? = null,

    @SerializedName("address") val address: Address,

    @SerializedName("articles") val articles: ArrayList<ProductItem>? = null,

    @SerializedName("history") val history: List<History>? = null,

    @SerializedName("canReturn") val canReturn: Boolean = false,
    @SerializedName("nps") val nps: Nps? = null,
    )
