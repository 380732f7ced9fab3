/*
 * Stores the result of a social login, taking the user from the realmUser field of an
 * AuthorizeSocialResponse.Data payload. The hash is written to the shared headers and saved, the
 * user goes to RealmUser.setUser, and the mapped customer, session, car, plan and club records are
 * saved in one saveAll call. The customer then becomes current. Only an AuthorizeSocialResponse
 * also launches basket and wishlist fetches, a push token save and a few-in-stock id copy through
 * runAllAsync.
 */
package app.login

import app.cart.BasketFetcher
import app.wishlist2.WishlistFetchCommand
import app.dto.ClubActiveDTO
import app.dto.CustomerDTO
import app.dto.PlusActiveDTO
import app.dto.SessionDTO
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import car.mapper2.CarEntityMapper2
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.basket.BasketRequest
import de.lanvivex.core.models.api.request.push.PushTokenRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.WishlistRequest
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.sociallogin.AuthorizeSocialResponse
import de.lanvivex.core.util.launchSafely
import de.lanvivex.core.util.runAllAsync
import push.PushTokenSync
import user.RealmUserToUserMapper
import kotlinx.coroutines.flow.first

class SocialLoginHandler : StorageAccessor(), ResponseStrategy {

    private val carHelper by lazy { createCarHelper() }
    private val store by lazy { createStore() }

    private fun createCarHelper() = CarEntityMapper2()
    private fun createStore() = RealmUserToUserMapper()

    private suspend fun saveLoginResult(response: DefaultResponse) {

        // The payload must be AuthorizeSocialResponse.Data; any other type fails this cast before
        // headers or storage change.
        val result = response.response as AuthorizeSocialResponse.Data
        val remoteUser = result.realmUser

        val api = HeadersApi.get()
        api.hash = remoteUser.hash
        api.save()

        RealmUser.setUser(remoteUser)

        val customer = store.toUserModel(remoteUser)
        val cars = carHelper.toCacheEntities(remoteUser.cars, remoteUser.customerId)
        val session = SessionDTO(0L, userId = remoteUser.customerId, hash = remoteUser.hash)

        // With no current plan name the plan record is null; otherwise isCanceled copies
        // remoteUser.canceled.
        val plusActive = remoteUser.lanvivexPlusCurrentPlan?.let {
            val active = remoteUser.canceled
            PlusActiveDTO(planName = it, userId = remoteUser.customerId, isCanceled = active)
        }
        val clubActive = ClubActiveDTO(hasAccount = remoteUser.hasClubAccount, userId = remoteUser.customerId)

        storage.dummy().saveAll(customer, session, cars, plusActive, clubActive)
        // Runs after saveAll, so the current user id refers to a customer that is already stored.
        storage.customer().setCurrentUser(customer.id)

        // The payload cast above does not check the response type, so the follow-up work also
        // requires the response itself to be an AuthorizeSocialResponse.
        if (response is AuthorizeSocialResponse) {
            launchSafely {
                runAllAsync(
                    ::socialBasketLoader,
                    ::socialWishlistLoader,
                    ::socialPushTokenSync,
                    { socialFewInStockSync(customer) }
                )
            }
        }
    }

    private suspend fun socialBasketLoader() {
        BasketFetcher().execute(BasketRequest())
    }

    private suspend fun socialWishlistLoader() {
        WishlistFetchCommand().execute(WishlistRequest())
    }

    private suspend fun socialPushTokenSync() {
        // The flag is cleared before the token check, so it stays false when no token is stored
        // and the method returns early.
        pref.setIsTokenSaved(false)

        val token = pref.token ?: return
        val tokenType = pref.tokenType ?: "firebase"

        val request = PushTokenRequestBuilder()
            .token(token)
            .sourceType(tokenType)
            .build()

        PushTokenSync().syncToken(request, CommandType.SAVE)
    }

    // Copies the shared few-in-stock id to this customer when the customer has none yet
    private suspend fun socialFewInStockSync(customer: CustomerDTO) {
        val sharedId = prefsStorage.getLong("few_in_stock_id_0").first()
        val id = prefsStorage.getLong("few_in_stock_id_" + customer.id).first()

        // A stored 0 counts as no id: customer 7 reading 0 gets the shared id written under
        // few_in_stock_id_7, while a non-zero id is kept.
        if (id == 0L) {
            prefsStorage.setLong("few_in_stock_id_" + customer.id, sharedId)
        }
    }

    override suspend fun execute(response: DefaultResponse) {
        saveLoginResult(response)
    }

    /**
     * Checks only for a non-null payload; its type is first checked by the cast in
     * saveLoginResult.
     */
    override fun isNotEmpty(response: DefaultResponse) = response.response != null
}
