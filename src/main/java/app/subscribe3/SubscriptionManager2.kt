/*
 * Wraps subscription, price-alert and e-mail actualisation calls to the repository, turning each
 * response into a Kotlin Result and keeping actualisation state in two places: the injected
 * key-value storage holds "pref_need_actualize_email", and a lazily created preference store holds
 * "email_actualization_finished" and the wishlist dialog flag. observeActualisation combines the
 * server's "required" flow with the guest flow, and makes a status request only while
 * actualisation is required and not done. Its answer is written back to storage. actualiseEmail
 * and declineActualisation set the finished flag, which listeners added through
 * onActualisationFinished react to and then reset.
 */
package app.subscribe3

import de.lanvivex.core.models.api.request.actualiseemail.ActualiseEmailWithSubscriptionRequestBuilder
import de.lanvivex.core.models.api.request.actualiseemail.CheckTelleNexStatusRequestBuilder
import de.lanvivex.core.models.api.request.actualiseemail.DeclineActualisationRequestBuilder
import de.lanvivex.core.models.api.request.actualiseemail.IsTelleNexRequiredRequestBuilder
import de.lanvivex.core.models.api.request.subscribe.IsSubscribedRequestBuilder
import de.lanvivex.core.models.api.request.subscribe.LanlaLorRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.WishlistSubscriptionRequest
import de.lanvivex.core.models.api.response.emaiactualisation.TelleNexResponse
import de.lanvivex.core.models.api.response.subscribe.IsSubscribedResponse
import de.lanvivex.core.models.api.response.wishlist.WishlistSubscriptionResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import de.lanvivex.domain.subscribe.data.WishlistSubscriptionFeatureFlagsUI
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.prefs2.KeyValueStorage
import app.subscribe4.SubscribeInteractor
import app.user.GuestFlowSource
import authstate.AuthStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import preferences3.PreferenceListener
import preferences3.PreferenceStore
import preferences3.PreferenceStore2
import subscriptionmanagement.SubscriptionManager

class SubscriptionManager2 constructor(
    private val repository: TyreSearchSource,
    private val dataStore: KeyValueStorage
) : AuthStateProvider, SubscriptionManager {
    private val authService = SubscribeInteractor(repository)
    private val lanlaLorService = GuestFlowSource(repository)
    /**
     * Created on first use through preferenceStore.value or getPreferences, so every method below
     * reads and writes one shared store instance.
     */
    private val preferenceStore: Lazy<PreferenceStore> = lazy { createPreferenceStore() }

    private fun createPreferenceStore(): PreferenceStore2 =
        PreferenceStore2()

    suspend fun actualiseEmail(
        email: String,
        receiveNewsletter: Boolean
    ): Result<Boolean> {
        val request = ActualiseEmailWithSubscriptionRequestBuilder()
            .email(email).receiveNewsletter(receiveNewsletter).build()
        return when (val result = repository.execute(request)) {
            is ApiSuccess -> {
                val model = result.value
                // Clears the pending flag and raises the finished flag in the preference store;
                // that key is the one onActualisationFinished listeners watch.
                dataStore.setBoolean("pref_need_actualize_email", false)
                preferenceStore.value.putBoolean2("email_actualization_finished", true)
                Result.success(true)
            }

            is Failure -> {
                // Passes the ApiException itself, whereas isSubscribed unwraps the exception
                // nested inside it.
                val result: ApiException = result.exception
                Result.failure(result)
            }
        }
    }

    suspend fun isSubscribed(): Result<Boolean> {
        val request =
            IsSubscribedRequestBuilder().build()
        return when (val result = repository.execute(request)) {
            is ApiSuccess -> {
                // The cast assumes the response type; any other type throws out of this suspend
                // function instead of becoming a failed Result.
                val success = result.value as IsSubscribedResponse
                val subscribeResponse = success.data
                Result.success(subscribeResponse.subscribed)
            }

            is Failure -> {
                val result = result.exception.exception
                Result.failure(result)
            }
        }
    }

    suspend fun declineActualisation(): Result<Boolean> {
        val request =
            DeclineActualisationRequestBuilder().build()
        return when (val result = repository.execute(request)) {
            is ApiSuccess -> {
                val success = result.value
                dataStore.setBoolean("pref_need_actualize_email", false)
                preferenceStore.value.putBoolean2("email_actualization_finished", true)
                Result.success(true)
            }

            is Failure -> {
                // A failed request is handled exactly like success: both flags are updated and
                // success(true) is returned, so callers never get a failure from this method.
                val failure = result.exception
                dataStore.setBoolean("pref_need_actualize_email", false)
                preferenceStore.value.putBoolean2("email_actualization_finished", true)
                Result.success(true)
            }
        }
    }

    suspend fun observeActualisation(): Flow<Boolean> {
        val f = isActualisationRequired()
        val s = getActualisationFlow()
        // Example: required true and done false gives true, which triggers one status request;
        // once done turns true the value becomes false and no request is made.
        // distinctUntilChanged stops a repeated value from sending the request again.
        return f.combine(s) { isRequired: Boolean, done: Boolean ->
            isRequired && !done
        }.distinctUntilChanged().map { needActualise ->
            // Asks the server whether the e-mail still has to be actualised, stores and emits the answer
            val isEmailValid =
                if (needActualise) {
                    val request =
                        CheckTelleNexStatusRequestBuilder().build()

                    val result = repository.execute(request).toResult()
                    val shouldBeActualized: Boolean =
                        result.map { (it as TelleNexResponse).data.shouldBeActualized }.getOrDefault(false)
                    shouldBeActualized
                } else false
            dataStore.setBoolean("pref_need_actualize_email", isEmailValid)
            isEmailValid
        }
    }

    fun getPreferences(): PreferenceStore = preferenceStore.value

    suspend fun getWishlistSubscription(wishlistId: Long): Result<WishlistSubscriptionFeatureFlagsUI> {
        val request = WishlistSubscriptionRequest(wishlistId)
        val result = repository.execute(request).toResult()
        // The !! cannot fail here because isFailure guarantees an exception is present.
        return if (result.isFailure)
            Result.failure(result.exceptionOrNull()!!)
        else try {
            val subscription = result.getOrNull() as WishlistSubscriptionResponse
            val push = subscription.data.push
            val email = subscription.data.email
            Result.success(
                WishlistSubscriptionFeatureFlagsUI(email, push)
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    fun isActualisationRequired(): Flow<Boolean> {
        val request = IsTelleNexRequiredRequestBuilder()
            .build()
        // Every emission becomes a Boolean, and a failure counts as false. Repeats are dropped, so
        // observeActualisation only reacts to real changes.
        return repository
            .observe(request).map { result -> result.toResult().getOrDefault(false) as Boolean }
            .distinctUntilChanged()
    }

    fun isWishlistDialogPresented(): Boolean {
        // Read from the preference store, not from dataStore; it stays false until
        // markWishlistDialogPresented has run.
        return getPreferences().getBoolean("pref_wishlist_subscribe_dialog_presented", false)
    }

    fun markWishlistDialogPresented() {
        getPreferences().putBoolean2("pref_wishlist_subscribe_dialog_presented", true)
    }

    suspend fun subscribeToPriceAlert(
        email: String,
        privacyPolicy: Boolean,
        source: ScreenInputSource
    ): Result<Unit> {
        // The privacyPolicy argument is sent as the receiveNewsletter field.
        val params = SubscribeParams(
            email = email,
            inputId = source,
            receiveNewsletter = privacyPolicy
        )
        return sendSubscribeParams(
            params
        )
    }

    fun onActualisationFinished(block: () -> Unit) {
        getPreferences().also { prefs ->
            val listener = object : PreferenceListener {
                override fun onChanged(key: String) {
                    // The flag is read again rather than trusting the key, so the write of false
                    // on the next lines fires onChanged without running block a second time. Each
                    // true write therefore runs block once.
                    val isFinished = getPreferences().getBoolean("email_actualization_finished", false)
                    if (isFinished) {
                        block()
                        getPreferences().putBoolean2("email_actualization_finished", false)
                    }
                }
            }
            prefs.registerListener("email_actualization_finished", listener)
        }
    }

    suspend fun followPrice(subscribeToEmail: Boolean, subscribeToPush: Boolean, articleId: Long): Result<Unit> {
        val request = LanlaLorRequestBuilder().articleId(articleId)
            .subscribeToEmail(subscribeToEmail).subscribeToPush(subscribeToPush).build()
        // map { } drops the response body so success becomes Unit, while a failure passes through
        // unchanged.
        return repository.execute(request).toResult().map { }
    }

    /**
     * Delegates to the SubscribeInteractor built from the same repository in the constructor.
     */
    suspend fun sendSubscribeParams(params: SubscribeParams): Result<Unit> = authService.subscribe(params)

    /**
     * Supplies the "done" side that observeActualisation combines with isActualisationRequired.
     */
    fun getActualisationFlow(): Flow<Boolean> =
        lanlaLorService.observeGuest()

    fun clearActualisationFinished() {
        // After removal, getBoolean calls for this key return their default, so the listener check
        // reads false.
        getPreferences().remove("email_actualization_finished")
    }
}
