/*
 * Holds the shopping cart that Gson fills from an API response, and can be passed between Android
 * components as a Parcelable. Most monetary fields arrive as nullable Price objects. The read-only
 * Double properties unwrap them, falling back to 0.0 whenever any link in the chain is null. Each
 * amount comes in two variants, one taken from the price's current value and one from its default
 * value. Whether the currency is supported combines a private mutable flag with a shared list in
 * AddressDaoBase. Small nested types carry the timer, payment icons, info block and new-user
 * offers.
 */
package de.lanvivex.core.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.cart.Bonus
import de.lanvivex.core.models.api.response.cart.Deposit
import de.lanvivex.core.models.ui.Button

import annotations.ApiResponse

import dao.AddressDaoBase

@ApiResponse
@kotlinx.android.parcel.Parcelize
data class Cart(
        @SerializedName("vatAnnotation") val vatAnnotation: AnnotatedString? = null,
        @SerializedName("customerId") val customerId: Long = 0,
        @SerializedName("countryId") val countryId: Int = 0,
        @SerializedName("tvaHolder") val tvaHolder: String? = "19",
        @SerializedName("displayVat") val isDisplayVat: Boolean = true,
        @SerializedName("useOldLogicForDisplayChVatInCartGet") val isUseOldLogicForDisplayChVatInCartGet: Boolean = false,
        @SerializedName("couponEnabled") val isCouponEnabled: Boolean = false,
        @SerializedName("securityOrderEnabled") val isSecurityOrderEnabled: Boolean = false,
        @SerializedName("securityOrderCost") val securityOrderCostPrice: Price? = null,
        @SerializedName("originalSecurityOrderCost") val originalSecurityOrderCost: Price? = null,
        @SerializedName("articlesCount") val articlesCount: Int = 0,
        @SerializedName("discountCode") val discountCode: String? = null,
        @SerializedName("discount") val discountPrice: Price? = null,
        @SerializedName("tva") val tvaPrice: Price? = null,
        @SerializedName("surcharge") val surchargePrice: Price? = null,
        @SerializedName("deliveryCost") val deliveryCostPrice: Price? = null,
        @SerializedName("originalDeliveryCost") val originalDeliveryCostPrice: Price? = null,
        @SerializedName("paymentCost") val paymentCostPrice: Price? = null,
        @SerializedName("freeDeliveryTyresEnabled") val isFreeDeliveryTyresEnabled: Boolean = false,
        @SerializedName("totalSavings") val totalSavingsPrice: Price? = null,
        @SerializedName("generatedCoupon") val generatedCoupon: String? = null,
        @SerializedName("depositData") val deposit: Deposit? = Deposit(),
        @SerializedName("bonus") val bonus: Bonus? = Bonus(),
        @SerializedName("creditCardAlias") val creditCardAlias: String? = null,
        @SerializedName("articles") val articles: ArrayList<ProductItem> = ArrayList(),
        @SerializedName("isBeldeLixEnabled") val isBeldeLixEnabled: Boolean = false,
        @SerializedName("basketLogKey") val basketLogKey: String? = null,
        @SerializedName("icons") val paymentIcon: PaymentIcon? = null,
        @SerializedName("soInfo") val soInfo: SoInfo? = null,
        @SerializedName("newUserOffers") val newUserOffers: NewUserOffers? = null,
        @SerializedName("isPlusDelivery") val isPlusDelivery: Boolean = false,
        @SerializedName("oneyPaymentPlaceholder") val oneyPlaceholder: String? = null,
        @SerializedName("moneyback") val moneyback: Price? = null,
        private var currencyIsNotSupported: Boolean = true,
        @SerializedName("articlesTotal") val articlesTotal: Price = Price(),
        @SerializedName("articlesGrandTotal") val articlesGrandTotal: Price = Price(),
        @SerializedName("securityDelivery") val securityDelivery: Boolean = false,
        @SerializedName("securityDeliveryError") val securityDeliveryError: String? = null,
        @SerializedName("securityOrderChecked") var securityOrderChecked: Boolean = false,
        @SerializedName("vat") val remoteVat: Double = 0.0,
        @SerializedName("total") val total: Price? = Price(),
        @SerializedName("grandTotal") var grandTotalPrice: Price = Price(),
        @SerializedName("timer") val rrpTimer: RrpTimer?
) : Parcelable {

    // No-argument constructor that fills the first 25 parameters by position. It differs from the
    // primary defaults: tvaHolder becomes an empty string instead of "19", and deposit and bonus
    // become null instead of fresh instances. Parameters after articles keep their declared
    // defaults, and rrpTimer must be named because it has no default.
    constructor() : this(null, 0, 0, "", true, false, false, false, null, null, 0, null, null, null, null, null,
            null, null, false, null, null, null, null, null, ArrayList(), rrpTimer = null)

    // Counts the bonus only while it is checked, so an unchecked bonus yields 0.0 even if it
    // carries a discount price.
    val bonusAmount: Double
        get() = bonus?.takeIf { it.checked }?.discount?.current?.price ?: 0.0

    // Same checked rule as bonusAmount, but reads the default value instead of the current one.
    val bonusAmountEuro: Double
        get() = bonus?.takeIf { it.checked }?.discount?.default?.price ?: 0.0

    // Takes the currency from the current value of the grand total, so it follows whatever
    // currency the backend priced the total in.
    val currencyCode: String
        get() = grandTotalPrice.current.currency

    // Uses the current value. deliveryCostEuro below reads the default value of the same Price; a
    // missing price or value gives 0.0.
    val deliveryCost: Double
        get() = deliveryCostPrice?.current?.price ?: 0.0

    val deliveryCostEuro: Double
        get() = deliveryCostPrice?.default?.price ?: 0.0

    val discount: Double
        get() = discountPrice?.current?.price ?: 0.0

    val grandTotal: Double
        get() = grandTotalPrice.current?.price ?: 0.0

    val grandTotalEuro: Double
        get() = grandTotalPrice.default?.price ?: 0.0

    val moneybackEuro: Double
        get() = moneyback?.default?.price ?: 0.0

    // Exposes the original delivery cost alongside deliveryCost without comparing them; any saving
    // must be computed by the caller.
    val originalDeliveryCost: Double
        get() = originalDeliveryCostPrice?.current?.price ?: 0.0

    val paymentCost: Double
        get() = paymentCostPrice?.current?.price ?: 0.0

    val securityOrderCost: Double
        get() = securityOrderCostPrice?.current?.price ?: 0.0

    val securityOrderCostEuro: Double
        get() = securityOrderCostPrice?.default?.price ?: 0.0

    val surcharge: Double
        get() = surchargePrice?.current?.price ?: 0.0

    // Reads the "total" field, not grandTotalPrice, so it can differ from grandTotal.
    val totalCost: Double
        get() = total?.current?.price ?: 0.0

    val totalSavings: Double
        get() = totalSavingsPrice?.current?.price ?: 0.0

    val tva: Double
        get() = tvaPrice?.current?.price ?: 0.0

    // Converts the backend rate to a percentage, for example 0.19 becomes 19.0.
    val vat: Double
        get() = remoteVat * 100

    // Has no 0.0 fallback because articlesTotal is non-null and its current value is read
    // directly.
    val articlesTotalAmount: Double
        get() = articlesTotal.current.price

    val moneybackAmount: Double
        get() = moneyback?.current?.price ?: 0.0

    // True when the private flag is set or the current currency appears in the shared unsupported
    // list. The flag defaults to true, so this stays true until setCurrencyIsNotSupported(false)
    // is called. Even then, a listed currency still returns true.
    val isCurrencyIsNotSupported: Boolean
        get() {
            val contains = AddressDaoBase.unsupportedCurrencies.contains(grandTotalPrice.current.currency)
            return currencyIsNotSupported || contains
        }

    // Changes only the private flag; the shared currency list is still checked on every read.
    fun setCurrencyIsNotSupported(currencyIsNotSupported: Boolean) {
        this.currencyIsNotSupported = currencyIsNotSupported
    }

    // Returns this same instance, so changes made through the result also affect the cart.
    @ApiResponse
    fun convertToPaypal() = this

    // endsAt is kept as the raw string from the response and is not parsed here.
    @kotlinx.android.parcel.Parcelize
    data class RrpTimer(
            @SerializedName("endsAt")
            val endsAt: String,
            @SerializedName("text")
            val text: String
    ) : Parcelable

    // Maps the JSON key "verifiedBy" to icons; a missing list defaults to empty.
    @kotlinx.android.parcel.Parcelize
    data class PaymentIcon(
            @SerializedName("verifiedBy")
            val icons: List<String> = emptyList()
    ) : Parcelable

    // Defaults to an empty Button and no lines when the response omits them.
    @kotlinx.android.parcel.Parcelize
    data class SoInfo(
            @SerializedName("button")
            val button: Button = Button("", 0),
            @SerializedName("lines")
            val lines: List<String> = emptyList()
    ) : Parcelable

    // Both parts are nullable, so callers must handle a response that has only a coupon or only a
    // price.
    @ApiResponse
    @kotlinx.android.parcel.Parcelize
    data class NewUserOffers(
            @SerializedName("couponInfo")
            val couponInfo: CouponInfo?,
            @SerializedName("beldeLixPrice")
            val beldeLixPrice: Price?
    ) : Parcelable {

        /**
         * The amount is kept as a string, as sent, and is not converted into a number.
         */
        @kotlinx.android.parcel.Parcelize
        data class CouponInfo(
                @SerializedName("amount")
                val couponAmount: String,
                @SerializedName("code")
                val couponCode: String
        ) : Parcelable
    }
}
