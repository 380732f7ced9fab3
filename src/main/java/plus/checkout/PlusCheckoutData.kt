/*
 * Keeps the state of a plus checkout and stores it, along with the plus checkout, price plan and
 * plan objects, as JSON under fixed keys in one PreferenceStore2 that is built on first use. Each
 * loader reads the string for its key and parses it with Gson. Each saver passes its object to
 * putObject under the same key its loader reads, so a key has to be changed in both places.
 */
package plus.checkout

import com.google.gson.GsonBuilder
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import de.lanvivex.domain.plus.data.PlusCheckoutUi
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import de.lanvivex.core.db.models.ShippingAddress
import preferences3.PreferenceStore2

/**
 * Every field has a default, so a no-argument instance can serve as the fallback when loading
 * finds nothing.
 */
data class PlusCheckoutData(
    val shippingAddress: ShippingAddress? = ShippingAddress(),
    val isOneClickOrder: Boolean = false,
    val payPalAccountNonce: PayPalAccountNonceUI? = null,
    val postalAddress: PostalAddressUI? = null,
    val isSecurityOrderChecked: Boolean? = null,
    val payments: PaymentUI? = null,
    val braintreeNonce: String? = null
) {
    companion object {

        /**
         * Lazy, so the store is only created the first time storage is read; every load and save
         * after that shares this one instance.
         */
        private val cache = lazy {
            createCache()
        }

        val storage: PreferenceStore2
            get() = cache.value

        private fun createCache(): PreferenceStore2 {
            return PreferenceStore2()
        }

        /**
         * Unlike the other loaders, this one never returns null: if Gson yields null, as it does
         * for empty input, a default instance is returned.
         */
        fun loadCheckoutData(): PlusCheckoutData {
            val json = storage.getString("CheckoutData", "")
            return GsonBuilder().create().fromJson(json, PlusCheckoutData::class.java)
                ?: PlusCheckoutData()
        }

        fun loadCheckoutPlus(): PlusCheckoutUi? {
            val json = storage.getString("CheckoutPlus", "")
            return GsonBuilder().create().fromJson(json, PlusCheckoutUi::class.java)
        }

        fun loadPricesPlan(): PricesPlanUi? {
            val json = storage.getString("PricesPlan", "")
            return GsonBuilder().create().fromJson(json, PricesPlanUi::class.java)
        }

        fun loadPlusPlan(): PlusPlanUI? {
            val json = storage.getString("PlusPlan", "")
            return GsonBuilder().create().fromJson(json, PlusPlanUI::class.java)
        }

        fun saveCheckoutData(data: PlusCheckoutData) {
            storage.putObject("CheckoutData", data)
        }

        fun saveCheckoutPlus(checkoutPlus: PlusCheckoutUi) {
            storage.putObject("CheckoutPlus", checkoutPlus)
        }
    }
}
