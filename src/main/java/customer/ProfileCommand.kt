/*
 * Serves customer profile data in two ways: observe streams the locally stored current user,
 * merged with its plan name, as ApiSuccess-wrapped ProfileResponse values, while execute calls the
 * remote API to fetch or update the profile. Both entry points cast the generic request to
 * ProfileRequest before delegating, so handing them any other request type fails with
 * ClassCastException.
 */
package customer

import app.api2.ApiSuccess
import app.api2.awaitBlock
import app.api2.awaitCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.ProfileRequest
import de.lanvivex.core.models.api.response.ProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import user.UserToRealmUserMapper

class ProfileCommand : CommandHandler, BaseRequestManager() {

    /**
     * The mapper is created on the first read of store, which happens inside the combine lambda on
     * the IO dispatcher. Kotlin's default lazy is synchronized, so concurrent flows share one
     * mapper instance.
     */
    private val profileStore = lazy { UserToRealmUserMapper() }

    /**
     * The cast happens here, before any flow is built, so the wrong request type fails on the call
     * itself rather than on collection.
     */
    override fun observe(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<Any?> = observeProfile(request as ProfileRequest, command)

    override suspend fun execute(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any? = executeProfile(request as ProfileRequest, command)

    /**
     * Ignores request and command. Emits again on every change of the current user or of its Plus
     * plan (the plus table), passing a null customer when none is stored. flowOn runs the reads and
     * the maps on IO.
     */
    fun observeProfile(
        request: ProfileRequest,
        command: CommandHandler.CommandType
    ): Flow<Any?> =
        database.storage.customer().getCurrentUserAsFlow()
            .combine(database.storage.plus().getPlanNameAsFlow().distinctUntilChanged()) { user, plan ->
                store.toRealmUser(user?.customer).apply { lanvivexPlusCurrentPlan = plan }
            }
            .map { ApiSuccess(ProfileResponse(it)) }
            .flowOn(Dispatchers.IO)

    /**
     * GET ignores the request body, while UPDATE sends request.toMap() as the payload. Any other
     * command type throws IllegalArgumentException without touching the API.
     */
    suspend fun executeProfile(
        request: ProfileRequest,
        command: CommandHandler.CommandType
    ): Any? = when (command) {
        CommandHandler.CommandType.GET -> awaitBlock {
            api.getProfile().awaitCall()
        }
        CommandHandler.CommandType.UPDATE -> awaitBlock {
            api.updateProfile(request.toMap()).awaitCall()
        }
        else -> throw IllegalArgumentException("Not found implementation command - $command")
    }

    private val store: UserToRealmUserMapper
        get() = profileStore.value
}
