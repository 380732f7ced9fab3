/*
 * Uploads an avatar and streams the user profile through TyreSearchSource. observeProfile casts
 * each ApiResult value to ProfileResponse and maps it to a Customer with a lazily obtained
 * RealmUserMapper, while updateAvatar sends a request built from the given content.
 */
package app.account2

import app.api2.ApiResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.customer.AvatarRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class UserProfileRepository(private val repository: TyreSearchSource) {

    private val userMapper by lazy(NONE, UserMapperProvider.instance)

    suspend fun updateAvatar(urlContent: String) {
        val avatarRequest = AvatarRequestBuilder()
            .base64(urlContent)
            .build()
        // The result of execute is discarded, so updateAvatar tells the caller nothing about
        // success or failure.
        repository.execute(avatarRequest)
    }

    suspend fun observeProfile(): Flow<Customer> {
        val profileRequest = ProfileRequestBuilder().build()
        return repository.observe(profileRequest)
            .map { apiResult ->
                userMapperFor(this).toCustomer((apiResult.value as ProfileResponse? ?: throw IllegalStateException("Response is null")).data)
            }
    }

    private class UserMapperProvider : () -> Mapper {
        companion object {
            val instance = UserMapperProvider()
        }

        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(RealmUserMapper::class.java)
        }
    }

    companion object {
        /**
         * Casts the shared lazy mapper; the first call triggers UserMapperProvider.
         */
        private fun userMapperFor(repo: UserProfileRepository): RealmUserMapper {
            return repo.userMapper as RealmUserMapper
        }
    }
}
