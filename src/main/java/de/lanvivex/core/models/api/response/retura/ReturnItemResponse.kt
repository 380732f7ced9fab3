/*
 * Holds a reply listing ReturaItem entries. Each entry carries its monetary amounts, such as
 * grandTotal, deposit, tva and deliveryCost, as Price objects, along with an address, its
 * articles, its existing return requests and a canReturn flag. getResponse returns the list as
 * parsed.
 */
package de.lanvivex.core.models.api.response.retura

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import java.io.Serializable

open class ReturnItemResponse : DefaultResponse(), Serializable {

    /**
     * Starts as an empty list; Gson builds the response through its no-argument constructor and
     * only sets keys that are present, so a reply with no "data" key keeps this empty list.
     */
    @SerializedName("data")
    internal var data: List<ReturaItem> = listOf()

    override fun getResponse(): List<ReturaItem> = data

    /**
     * Two keys map to properties with different names: "returnRequests" fills requests, "currency"
     * fills the string currencyStr, and "currencyObj" fills currency as a CurrencyEntity. The
     * Price fields and currency have no default, so direct construction must pass them.
     */
    open class ReturaItem(
        @SerializedName("surcharge")
        val surcharge: Price,
        @SerializedName("address")
        val address: AddressEntity? = null,
        @SerializedName("freeDeliveryTyresEnabled")
        val freeDeliveryTyresEnabled: Boolean = false,
        @SerializedName("grandTotal")
        val grandTotal: Price,
        @SerializedName("bonus")
        val bonus: Price,
        @SerializedName("securityOrderCost")
        val securityOrderCost: Price,
        @SerializedName("discount")
        val discount: Price,
        @SerializedName("canReturn")
        val canReturn: Boolean = false,
        @SerializedName("returnRequests")
        val requests: List<ReturaRequests> = emptyList(),
        @SerializedName("currencyObj")
        val currency: CurrencyEntity,
        @SerializedName("createdAt")
        val createdAt: String = "",
        @SerializedName("paymentCost")
        val paymentCost: Price,
        @SerializedName("paymentId")
        val paymentId: Int = 0,
        @SerializedName("deposit")
        val deposit: Price,
        @SerializedName("articlesTotal")
        val articlesTotal: Price,
        @SerializedName("currency")
        val currencyStr: String = "",
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("articles")
        val articles: List<ProductItem> = listOf(),
        @SerializedName("tvaHolder")
        val tvaHolder: String = "",
        @SerializedName("tva")
        val tva: Price,
        @SerializedName("deliveryCost")
        val deliveryCost: Price
    )
}
