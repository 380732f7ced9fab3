/*
 * Exposes a user's profile data as flows built on repository observations: the mapped customer,
 * guest status, completed trophy count, and a trophy count gated by anonymity and a session
 * setting. No flow surfaces failures; each one substitutes a default value, and
 * observeTrophiesActive inherits those defaults.
 */
package app.account.delete

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import app.data.mapping.withCounter
import app.trophy.TrophyCounter
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.session.SessionSettingsRequestBuilder
import de.lanvivex.core.models.api.request.trophy.CompletedTrophiesRequest
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse
import de.lanvivex.core.models.api.response.trophy.profile.CompletedTrophiesCountResponse
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.mapstruct.factory.Mappers

class UserProfileInteractor(
    private val repository: TyreSearchSource,
    private val counter: TrophyCounter
) {
    /**
     * Initialised on first use without synchronisation, so concurrent first access could build it
     * twice.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    fun observeCompletedTrophies(): Flow<Int> {
        // A failed or empty result maps to 0, so callers cannot tell an error from having no
        // trophies.
        return repository.observe(CompletedTrophiesRequest()).map { result ->
            (result.successValue() as CompletedTrophiesCountResponse?)?.data?.count ?: 0
        }
    }

    fun observeCustomer(): Flow<Customer> = repository.observe(ProfileRequestBuilder().build())
        .flowOn(Dispatchers.IO)
        .map {
            // On failure the customer comes from RealmUser.getUser() instead, so the flow keeps
            // emitting.
            when (it) {
                is ApiSuccess -> mapper.toCustomer((it.value as ProfileResponse).data)

                is Failure -> {
                    it.exception
                    mapper.toCustomer(RealmUser.getUser())
                }
            }
        }
        // Compared on the mapped Customer, all of it (an edited name too): a ProfileResponse holds the one shared
        // RealmUser, rewritten in place on each change.
        .distinctUntilChanged()
        .withCounter()

    /**
     * Anything but a success carrying a Boolean reads as guest (true).
     */
    fun observeIsGuest(): Flow<Boolean> = repository
        .observe(IsGuestRequest())
        .map { (it.successValue() as Boolean?) ?: true }

    suspend fun fetchTrophiesActive(): Boolean {
        val request = SessionSettingsRequestBuilder().obtainTrophiesActive(true).build()

        // Errors from the call collapse to false through getOrDefault.
        return repository.execute(request).toResult()
            .map { (it as SessionSettingsResponse).data.isTrophiesActive }
            .getOrDefault(false)
    }

    suspend fun observeTrophiesActive(): Flow<Int> {
        val isShowTrophies = observeCustomer()
            .map { it.anonymous }
            .distinctUntilChanged()

        // The counter runs only while this flow is collected: it starts before the first trophy
        // value and stops on completion or cancellation.
        val userTrophies = observeCompletedTrophies()
            .onStart { counter.start() }
            .distinctUntilChanged()
            .onCompletion { counter.stop() }

        // Recomputes on every emission of either flow, and each non-anonymous recompute calls
        // fetchTrophiesActive again. For example, anonymous false, count 5 and fetch true give 5;
        // anonymous true gives 0 without fetching.
        return combine(isShowTrophies, userTrophies) { isShowTrophies, userTrophies ->
            when {
                isShowTrophies -> 0
                fetchTrophiesActive() -> userTrophies
                else -> 0
            }
        }
    }
}
