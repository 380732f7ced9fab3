/*
 * Persists a checkout session (email, cart items and sections, postal and shipping addresses,
 * payment choice, deposit and security flags, a Google client id and payment nonces) in one
 * on-disk store. Two API styles reach the same entries: set functions paired with Flows that emit
 * again on each store change, and suspend get and save functions that take one snapshot with
 * first() or firstOrNull(). Keys declared in the companion and keys rebuilt inline from the same
 * name strings address the same entries, because Preferences keys compare by name. clearAll
 * removes every key this class touches in one edit.
 */
package de.lanvivex.domain.checkout.repository

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import checkout.CheckoutRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.core.models.api.response.system.GoogleAuth
import de.lanvivex.core.models.api.response.system.SocialAuth
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps checkout state in one Preferences DataStore file. Each key holds a primitive or a JSON
 * string, and its reader must use the same serializer as its writer: Gson for the nonce and the
 * addresses, kotlinx Json for payment and sections. Every setter treats null as "remove the key",
 * so the matching flow then emits null.
 */
class ModernCheckoutRepository(
    private val context: Context
) : CheckoutRepository {
    companion object {
        /**
         * The delegate lives in the companion object, so every instance of this class and every
         * Context receiver share one DataStore for the file name, and its reads and writes are
         * serialized.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "CHECKOUT_REPOSITORY")
        /**
         * Only the name strings are persisted. Renaming one orphans the values already stored
         * under the old name, and the inline keys further down must be renamed with it.
         */
        private val EMAIL_KEY = stringPreferencesKey("EMAIL_KEY")
        private val PRODUCT_ITEMS_KEY = stringPreferencesKey("PRODUCT_ITEMS")
        private val ADDRESS_KEY = stringPreferencesKey("POSTAL_ADDRESS")
        private val DEPOSIT_KEY = booleanPreferencesKey("DEPOSIT_KEY")
        private val SECTIONS_KEY = stringPreferencesKey("SECTIONS_KEY")
        private val GOOGLE_TOKEN = stringPreferencesKey("google_token")
        private val PAYPAL_ACCOUNT_NONCE = stringPreferencesKey("PAYPAL_ACCOUNT_NONCE")
        private val BRAINTREE_NONCE = stringPreferencesKey("BRAINTREE_NONCE")
        private val SHIPPING_ADDRESS = stringPreferencesKey("SHIPPING_ADDRESS")
        private val SECURITY_ORDER = booleanPreferencesKey("SECURITY_ORDER")
    }

    /**
     * One Gson instance serves every Gson-backed key. Its output is what fromJson and the
     * runCatching readers parse back.
     */
    private val gson: Gson = Gson()

    // Parses stored JSON with the full generic type of T; null stays null
    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * The edit block runs as one atomic read-modify-write. Calling setEmail() with no argument
     * uses the null default and so clears the entry.
     */
    suspend fun setEmail(email: String? = null) {
        context.dataStore.edit { preferences ->
            if (email != null) {
                preferences[EMAIL_KEY] = email
            } else {
                preferences.remove(EMAIL_KEY)
            }
        }
    }

    /**
     * DataStore emits the whole Preferences on each change to any key, and no distinctUntilChanged
     * is applied. This flow can therefore repeat the same email when an unrelated key is written.
     */
    val emailFlow: Flow<String?> = context.dataStore.data.map {
        it[EMAIL_KEY]
    }

    suspend fun setDeposit(deposit: Boolean? = null) {
        context.dataStore.edit { preferences ->
            if (deposit != null) {
                preferences[DEPOSIT_KEY] = deposit
            } else {
                preferences.remove(DEPOSIT_KEY)
            }
        }
    }

    val depositFlow: Flow<Boolean?> = context.dataStore.data.map {
        it[DEPOSIT_KEY]
    }

    suspend fun setSecurityOrder(securityOrder: Boolean? = null) {
        context.dataStore.edit { preferences ->
            if (securityOrder != null) {
                preferences[SECURITY_ORDER] = securityOrder
            } else {
                preferences.remove(SECURITY_ORDER)
            }
        }
    }

    val securityOrderFlow: Flow<Boolean?> = context.dataStore.data.map {
        it[SECURITY_ORDER]
    }

    /**
     * Sections use kotlinx Json, so SectionModel must be serializable by it. Every reader of
     * SECTIONS_KEY decodes with the same default Json configuration.
     */
    suspend fun setSections(sections: List<SectionModel>? = null) {
        context.dataStore.edit { preferences ->
            if (sections != null) {
                preferences[SECTIONS_KEY] = Json.encodeToString(sections)
            } else {
                preferences.remove(SECTIONS_KEY)
            }
        }
    }

    /**
     * A stored string that fails to decode is logged and mapped to null. Collectors see no section
     * list instead of having the flow terminate with an exception.
     */
    val sectionsFlow: Flow<List<SectionModel>?> = context.dataStore.data.map {
        it[SECTIONS_KEY]?.let { jsonStr ->
            try {
                Json.decodeFromString<List<SectionModel>>(jsonStr)
            } catch (e: Exception) {
                Log.e("ModernCheckoutRepository", "failed to parse sections string = $jsonStr", e)
                null
            }
        }
    }

    suspend fun setShippingAddress(shippingAddress: ShippingAddress? = null) {
        context.dataStore.edit { preferences ->
            if (shippingAddress != null) {
                preferences[SHIPPING_ADDRESS] = gson.toJson(shippingAddress)
            } else {
                preferences.remove(SHIPPING_ADDRESS)
            }
        }
    }

    /**
     * If the text is not valid JSON, Gson throws, and that reaches whoever collects
     * shippingAddressFlow. The suspend getShippingAddress() below wraps the same parse in
     * runCatching and returns null instead.
     */
    fun getShippingAddress(json: String?): ShippingAddress? = fromJson(json)

    val shippingAddressFlow: Flow<ShippingAddress?> = context.dataStore.data.map {
        getShippingAddress(it[SHIPPING_ADDRESS])
    }

    fun getPostalAddress(json: String?): PostalAddressUI? = fromJson(json)

    /**
     * Kept private; it is exposed only through emailAndAddressFlow.
     */
    private val addressFlow: Flow<PostalAddressUI?> = context.dataStore.data.map {
        getPostalAddress(it[ADDRESS_KEY])
    }

    val emailAndAddressFlow: Flow<Pair<String?, PostalAddressUI?>> =
        combine(emailFlow, addressFlow, transform = ::Pair)

    suspend fun setProductItems(productItems: List<ProductItem>? = null) {
        context.dataStore.edit { preferences ->
            if (productItems != null) {
                // The raw List type is passed when writing. Reading goes through fromJson with the
                // full List<ProductItem> type, so elements come back as ProductItem objects rather
                // than untyped maps.
                val stringJson = gson.toJson(productItems, List::class.java)
                preferences[PRODUCT_ITEMS_KEY] = stringJson
            } else {
                preferences.remove(PRODUCT_ITEMS_KEY)
            }
        }
    }

    /**
     * This parsing overload takes the JSON text. The suspend getProductItems() with no parameter
     * returns the raw stored string instead.
     */
    fun getProductItems(json: String?): List<ProductItem>? = fromJson(json)

    val productItemsFlow: Flow<List<ProductItem>?> = context.dataStore.data.map {
        getProductItems(it[PRODUCT_ITEMS_KEY])
    }

    suspend fun setGoogleToken(token: String? = null) {
        context.dataStore.edit { preferences ->
            if (token != null) {
                preferences[GOOGLE_TOKEN] = token
            } else {
                preferences.remove(GOOGLE_TOKEN)
            }
        }
    }

    val googleTokenFlow: Flow<String?> = context.dataStore.data.map {
        it[GOOGLE_TOKEN]
    }

    suspend fun setPayPalAccountNonce(nonce: PayPalAccountNonceUI? = null) {
        context.dataStore.edit { preferences ->
            if (nonce != null) {
                preferences[PAYPAL_ACCOUNT_NONCE] = gson.toJson(nonce)
            } else {
                preferences.remove(PAYPAL_ACCOUNT_NONCE)
            }
        }
    }

    fun getPayPalAccountNonce(json: String?): PayPalAccountNonceUI? = fromJson(json)

    /**
     * The first map pulls the stored string and the second parses it with Gson. An absent key
     * therefore flows through as null without parsing.
     */
    val payPalAccountNonceFlow: Flow<PayPalAccountNonceUI?> = context.dataStore.data.map {
        it[PAYPAL_ACCOUNT_NONCE]
    }.map {
        getPayPalAccountNonce(it)
    }

    suspend fun setBraintreeNonce(nonce: String? = null) {
        context.dataStore.edit { preferences ->
            if (nonce != null) {
                preferences[BRAINTREE_NONCE] = nonce
            } else {
                preferences.remove(BRAINTREE_NONCE)
            }
        }
    }

    val braintreeNonceFlow: Flow<String?> = context.dataStore.data.map {
        it[BRAINTREE_NONCE]
    }

    /**
     * Takes one snapshot and does not keep observing. It sees values written by both
     * setGoogleToken and saveSocialAuth, since all three use the name "google_token".
     */
    suspend override fun getGoogleToken(): String? {
        return context.dataStore.data.map { it[stringPreferencesKey("google_token")] }.first()
    }

    suspend fun getBraintreeNonce(): String? {
        return context.dataStore.data.map { it[stringPreferencesKey("BRAINTREE_NONCE")] }.firstOrNull()
    }

    suspend fun getProductItems(): String? {
        return context.dataStore.data.map { it[stringPreferencesKey("PRODUCT_ITEMS")] }.firstOrNull()
    }

    /**
     * ONE_CLICK_ORDER has no Flow; it is written only by saveOneClickOrder and cleared by
     * clearAll.
     */
    suspend fun getOneClickOrder(): Boolean? {
        return context.dataStore.data.map { it[booleanPreferencesKey("ONE_CLICK_ORDER")] }.firstOrNull()
    }

    suspend fun getDeposit(): Boolean? {
        return context.dataStore.data.map { it[booleanPreferencesKey("DEPOSIT_KEY")] }.first()
    }

    /**
     * Returns null both when the key is absent and when the stored text does not parse as a
     * PayPalAccountNonceUI.
     */
    suspend fun getPayPalAccountNonce(): PayPalAccountNonceUI? {
        val key = stringPreferencesKey("PAYPAL_ACCOUNT_NONCE")
        val json = context.dataStore.data.map { it[key] }.firstOrNull() ?: return null
        return runCatching<PayPalAccountNonceUI?> {
            gson.fromJson(json, object : TypeToken<PayPalAccountNonceUI>() {}.type)
        }.getOrNull()
    }

    /**
     * Decoded with kotlinx Json to match savePayment. A string that fails to decode throws a
     * serialization exception to the caller, because nothing here catches it.
     */
    suspend fun getPaymentUI(): PaymentUI? {
        val key = stringPreferencesKey("PAYMENT_KEY")
        val json = context.dataStore.data.map { it[key] }.first() ?: return null
        return Json.decodeFromString<PaymentUI?>(json)
    }

    suspend fun getPaymentType(): String? {
        return context.dataStore.data.map { it[stringPreferencesKey("PAYMENT_TYPE_KEY")] }.firstOrNull()
    }

    suspend fun getPostalAddress(): PostalAddressUI? {
        val key = stringPreferencesKey("POSTAL_ADDRESS")
        val json = context.dataStore.data.map { it[key] }.firstOrNull() ?: return null
        return runCatching<PostalAddressUI?> {
            gson.fromJson(json, object : TypeToken<PostalAddressUI>() {}.type)
        }.getOrNull()
    }

    /**
     * Unlike sectionsFlow, a string that fails to decode is not logged and mapped to null; the
     * exception propagates to the caller.
     */
    suspend fun getSections(): List<SectionModel>? {
        val key = stringPreferencesKey("SECTIONS_KEY")
        val json = context.dataStore.data.map { it[key] }.first() ?: return null
        return Json.decodeFromString<List<SectionModel>?>(json)
    }

    suspend fun getShippingAddress(): ShippingAddress? {
        val key = stringPreferencesKey("SHIPPING_ADDRESS")
        val json = context.dataStore.data.map { it[key] }.firstOrNull() ?: return null
        return runCatching<ShippingAddress?> {
            gson.fromJson(json, object : TypeToken<ShippingAddress>() {}.type)
        }.getOrNull()
    }

    suspend fun getSecurityOrder(): Boolean? {
        return context.dataStore.data.map { it[booleanPreferencesKey("SECURITY_ORDER")] }.first()
    }

    /**
     * Writes the same entry as setBraintreeNonce but accepts no null. Clearing it goes through
     * setBraintreeNonce(null) or clearAll.
     */
    suspend fun saveBraintreeNonce(value: String) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey("BRAINTREE_NONCE")] = value
        }
    }

    suspend fun saveProductItems(value: String) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey("PRODUCT_ITEMS")] = value
        }
    }

    suspend fun saveOneClickOrder(value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("ONE_CLICK_ORDER")] = value
        }
    }

    /**
     * The NEWSLETTER entry is written only here and removed only by clearAll.
     */
    suspend fun saveNewsletter(value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("NEWSLETTER")] = value
        }
    }

    suspend fun saveSecurityOrder(value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("SECURITY_ORDER")] = value
        }
    }

    /**
     * serialize is Gson, so this value parses back through getPayPalAccountNonce and
     * payPalAccountNonceFlow.
     */
    suspend fun savePayPalNonce(payPalNonce: PayPalAccountNonceUI) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey("PAYPAL_ACCOUNT_NONCE")] = serialize(payPalNonce)
        }
    }

    /**
     * PAYMENT_KEY exists only as this inline key. Its sole reader is getPaymentUI, which must keep
     * using kotlinx Json.
     */
    suspend fun savePayment(payment: PaymentUI?) {
        val key = stringPreferencesKey("PAYMENT_KEY")
        context.dataStore.edit { preferences ->
            if (payment == null) preferences.remove(key)
            else preferences[key] = Json.encodeToString(payment)
        }
    }

    /**
     * The payment type is stored as a bare string with no serialization. Passing null removes it.
     */
    suspend fun savePaymentType(value: String?) {
        context.dataStore.edit { preferences ->
            if (value == null) preferences.remove(stringPreferencesKey("PAYMENT_TYPE_KEY"))
            else preferences[stringPreferencesKey("PAYMENT_TYPE_KEY")] = value
        }
    }

    suspend fun savePostalAddress(address: PostalAddressUI?) {
        context.dataStore.edit { preferences ->
            if (address == null) {
                preferences.remove(stringPreferencesKey("POSTAL_ADDRESS"))
            } else {
                // The explicit receiver makes clear that this is the class's Gson serialize and
                // not a member of the preferences scope. The Gson text matches what
                // getPostalAddress and addressFlow parse.
                preferences[stringPreferencesKey("POSTAL_ADDRESS")] = this@ModernCheckoutRepository.serialize(address)
            }
        }
    }

    suspend fun saveSections(value: List<SectionModel>?) {
        val key = stringPreferencesKey("SECTIONS_KEY")
        context.dataStore.edit { preferences ->
            if (value == null) preferences.remove(key)
            else preferences[key] = Json.encodeToString(value)
        }
    }

    /**
     * Same entry as setDeposit, but the value must be passed explicitly because there is no
     * default.
     */
    suspend fun saveDeposit(value: Boolean?) {
        val key = booleanPreferencesKey("DEPOSIT_KEY")
        context.dataStore.edit {
            if (value != null) it[key] = value
            else it.remove(key)
        }
    }

    /**
     * Gson text, so shippingAddressFlow and getShippingAddress() can read it back.
     */
    suspend fun saveShippingAddress(address: ShippingAddress?) {
        val key = stringPreferencesKey("SHIPPING_ADDRESS")
        context.dataStore.edit { preferences ->
            if (address == null) preferences.remove(key)
            else preferences[key] = serialize(address)
        }
    }

    /** Reads the stored checkout data once, so that it stands loaded before the caller goes on. */
    override suspend fun load() {
        // The Preferences value is discarded. An I/O error while reading the file surfaces to the
        // caller here rather than at a later read.
        context.dataStore.data.first()
    }

    suspend override fun clearAll() {
        // All fourteen removals happen inside one edit. Every flow above therefore sees a single
        // emission in which all entries are gone, never a partly cleared state.
        context.dataStore.edit {
            it.remove(stringPreferencesKey("SECTIONS_KEY"))
            it.remove(booleanPreferencesKey("DEPOSIT_KEY"))
            it.remove(stringPreferencesKey("PAYMENT_KEY"))
            it.remove(stringPreferencesKey("google_token"))
            it.remove(stringPreferencesKey("SHIPPING_ADDRESS"))
            it.remove(booleanPreferencesKey("ONE_CLICK_ORDER"))
            it.remove(booleanPreferencesKey("NEWSLETTER"))
            it.remove(stringPreferencesKey("BRAINTREE_NONCE"))
            it.remove(booleanPreferencesKey("SECURITY_ORDER"))
            it.remove(stringPreferencesKey("POSTAL_ADDRESS"))
            it.remove(stringPreferencesKey("PRODUCT_ITEMS"))
            it.remove(stringPreferencesKey("PAYPAL_ACCOUNT_NONCE"))
            it.remove(stringPreferencesKey("PAYMENT_TYPE_KEY"))
            it.remove(EMAIL_KEY)
        }
    }

    suspend override fun saveSocialAuth(auth: SocialAuth?) {
        // Only the client id of an enabled Google sign-in is kept
        val token = auth
            ?.googleAuth
            ?.takeIf(GoogleAuth::isEnabled)
            ?.clientId

        // When auth is null, has no googleAuth, or Google sign-in is disabled, token is null and
        // the stored id is removed. For example, an enabled GoogleAuth with clientId "abc" stores
        // "abc", and a disabled one clears the entry.
        val key = stringPreferencesKey("google_token")
        context.dataStore.edit { preferences ->
            if (token != null) preferences[key] = token
            else preferences.remove(key)
        }
    }

    /**
     * This is the Gson writer behind savePayPalNonce, savePostalAddress and saveShippingAddress. A
     * null argument would produce the text "null".
     */
    internal fun serialize(value: Any?): String = gson.toJson(value)
}
