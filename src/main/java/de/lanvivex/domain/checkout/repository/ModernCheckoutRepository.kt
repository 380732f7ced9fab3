package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps checkout state as entries in the customerService preferences store. Every setter treats
 * null as "remove the key", so the matching flow then emits null.
 */
@Singleton
class ModernCheckoutRepository @Inject constructor(
    private val customerService: CustomerService,
    private val gson: Gson,
    private val newBasketExtendedRepository: NewBasketExtendedRepository,
    private val dashboardRouter: DashboardRouter,
    private val sharedPrefs: SharedPrefs
) {

    companion object {
        private val EMAIL_KEY = stringPreferencesKey("EMAIL_KEY")
        private val PRODUCT_ITEMS_KEY = stringPreferencesKey("PRODUCT_ITEMS_KEY")
        private val ADDRESS_KEY = stringPreferencesKey("ADDRESS_KEY")
        private val DEPOSIT_KEY = booleanPreferencesKey("DEPOSIT_KEY")
        private val SECTIONS_KEY = stringPreferencesKey("SECTIONS_KEY")
        private val GOOGLE_TOKEN = stringPreferencesKey("google_token")
        private val PAYPAL_ACCOUNT_NONCE = stringPreferencesKey("PAYPAL_ACCOUNT_NONCE")
        private val BRAINTREE_NONCE = stringPreferencesKey("BRAINTREE_NONCE")
        private val SHIPPING_ADDRESS = stringPreferencesKey("SHIPPING_ADDRESS")
        private val SECURITY_ORDER = booleanPreferencesKey("SECURITY_ORDER")
    }

    // Parses stored JSON with the full generic type of T; null stays null
    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    suspend fun setEmail(email: String? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (email != null) {
                preferences[EMAIL_KEY] = email
            } else {
                preferences.remove(EMAIL_KEY)
            }
        }
    }

    val emailFlow: Flow<String?> = customerService.data.map {
        it[EMAIL_KEY]
    }

    suspend fun setDeposit(deposit: Boolean? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (deposit != null) {
                preferences[DEPOSIT_KEY] = deposit
            } else {
                preferences.remove(DEPOSIT_KEY)
            }
        }
    }

    val depositFlow: Flow<Boolean?> = customerService.data.map {
        it[DEPOSIT_KEY]
    }

    suspend fun setSecurityOrder(securityOrder: Boolean? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (securityOrder != null) {
                preferences[SECURITY_ORDER] = securityOrder
            } else {
                preferences.remove(SECURITY_ORDER)
            }
        }
    }

    val securityOrderFlow: Flow<Boolean?> = customerService.data.map {
        it[SECURITY_ORDER]
    }

    suspend fun setSections(sections: List<SectionModel>? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (sections != null) {
                // Sections use kotlinx serialization, unlike the Gson-backed entries, so
                // sectionsFlow must decode with the same Json.
                preferences[SECTIONS_KEY] = Json.encodeToString(sections)
            } else {
                preferences.remove(SECTIONS_KEY)
            }
        }
    }

    val sectionsFlow: Flow<List<SectionModel>?> = customerService.data.map {
        it[SECTIONS_KEY]?.let { jsonStr ->
            try {
                Json.decodeFromString<List<SectionModel>>(jsonStr)
            } catch (e: Exception) {
                DebugLog.e("ModernCheckoutRepository", "failed to parse sections string = $jsonStr", e)
                null
            }
        }
    }

    suspend fun setShippingAddress(shippingAddress: ShippingAddress? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (shippingAddress != null) {
                preferences[SHIPPING_ADDRESS] = gson.toJson(shippingAddress)
            } else {
                preferences.remove(SHIPPING_ADDRESS)
            }
        }
    }

    fun getShippingAddress(json: String?): ShippingAddress? = fromJson(json)

    val shippingAddressFlow: Flow<ShippingAddress?> = customerService.data.map {
        getShippingAddress(it[SHIPPING_ADDRESS])
    }

    /**
     * Stores the address as PostalAddressUI JSON and pushes the same value to dashboardRouter, so
     * the stored entry and the router change together. Null removes the entry and clears the
     * router.
     */
    suspend fun setCheckoutAddress(deliveryAddressFromNetwork: DeliveryAddressFromNetwork?) {
        customerService.wrapEditMutableState { preferences ->
            if (deliveryAddressFromNetwork != null) {
                val currentAddress = preferences[ADDRESS_KEY]?.let {
                    gson.fromJson<DeliveryAddressFromNetwork>(it, DeliveryAddressFromNetwork::class.java)
                }
                // The router is only notified on the branch that also rewrites the entry.
                if (currentAddress != deliveryAddressFromNetwork) {
                    val deliveryAddressUi = deliveryAddressFromNetwork.toModelUI()
                    preferences[ADDRESS_KEY] =
                        gson.toJson(deliveryAddressUi, PostalAddressUI::class.java)
                    dashboardRouter.setDeliveryAddress(deliveryAddressUi)
                }
            } else {
                preferences.remove(ADDRESS_KEY)
                dashboardRouter.setDeliveryAddress(null)
            }
        }
    }

    fun getPostalAddress(json: String?): PostalAddressUI? = fromJson(json)

    private val addressFlow: Flow<PostalAddressUI?> = customerService.data.map {
        getPostalAddress(it[ADDRESS_KEY])
    }

    /**
     * combine emits only after both sources have emitted once, then on every change of either.
     */
    val emailAndAddressFlow: Flow<Pair<String?, PostalAddressUI?>> =
        combine(addressFlow, emailFlow, transform = ::Pair)

    suspend fun setProductItems(productItems: List<ProductItem>? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (productItems != null) {
                // Serialized against raw List; getProductItems reads it back with the full element
                // type through fromJson.
                val stringJson = gson.toJson(productItems, List::class.java)
                preferences[PRODUCT_ITEMS_KEY] = stringJson
            } else {
                preferences.remove(PRODUCT_ITEMS_KEY)
            }
        }
    }

    /**
     * Keeps the basket's ordered items whose uid is not in items, so the stored list becomes the
     * basket minus the given items. It is built from the basket, not from the list stored before.
     * Example: basket uids a, b, c and items with uid b store a and c.
     */
    suspend fun setProductItemsByParts(items: List<ProductItem>) {
        // An empty list clears the stored items outright rather than storing the whole basket.
        if (items.isEmpty()) {
            setProductItems(null)
            return
        }
        // If the basket details are null, nothing is written and the stored list stays as it was.
        newBasketExtendedRepository.basketDetailsFlow.first()?.let {
            val newItems = mutableListOf<ProductItem>()
            val itemsUids = items.map(ProductItem::uid)
            it.state.ordered.forEach {
                if (!itemsUids.contains(it.uid)) {
                    newItems.add(it.toProductItem())
                }
            }
            setProductItems(newItems)
        }
    }

    fun getProductItems(json: String?): List<ProductItem>? = fromJson(json)

    val productItemsFlow: Flow<List<ProductItem>?> = customerService.data.map {
        getProductItems(it[PRODUCT_ITEMS_KEY])
    }

    suspend fun setGoogleToken(token: String? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (token != null) {
                preferences[GOOGLE_TOKEN] = token
            } else {
                preferences.remove(GOOGLE_TOKEN)
            }
        }
    }

    val googleTokenFlow: Flow<String?> = customerService.data.map {
        it[GOOGLE_TOKEN]
    }

    suspend fun setPayPalAccountNonce(nonce: PayPalAccountNonceUI? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (nonce != null) {
                preferences[PAYPAL_ACCOUNT_NONCE] = gson.toJson(nonce)
            } else {
                preferences.remove(PAYPAL_ACCOUNT_NONCE)
            }
        }
    }

    fun getPayPalAccountNonce(json: String?): PayPalAccountNonceUI? = fromJson(json)

    val payPalAccountNonceFlow: Flow<PayPalAccountNonceUI?> = customerService.data.map {
        it[PAYPAL_ACCOUNT_NONCE]
    }.map {
        getPayPalAccountNonce(it)
    }

    suspend fun setBraintreeNonce(nonce: String? = null) {
        customerService.wrapEditMutableState { preferences ->
            if (nonce != null) {
                preferences[BRAINTREE_NONCE] = nonce
            } else {
                preferences.remove(BRAINTREE_NONCE)
            }
        }
    }

    val braintreeNonceFlow: Flow<String?> = customerService.data.map {
        it[BRAINTREE_NONCE]
    }

    /**
     * Each setter is its own store edit, so observers may see partly cleared state between steps.
     * Security order and Braintree nonce are not cleared here.
     */
    suspend fun clearAll() {
        setProductItems()
        setEmail()
        setSections()
        setDeposit()
        setShippingAddress()
        setPayPalAccountNonce()
        setCheckoutAddress(null)
        setGoogleToken(null)
        // Resets the confirmation reminder countdown, which is kept outside this store.
        sharedPrefs.setSecondsLeftUntilConfirmationReminder(0)
    }
}
