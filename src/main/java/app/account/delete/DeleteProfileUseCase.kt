/*
 * Sends a profile-deletion request carrying the given password through the repository and turns
 * the ApiResult into a DeleteProfileResult. Local session data is reset only after the server
 * reports success. On failure, the title and message of the nested exception become the error
 * result, and local state is left untouched.
 */
package app.account.delete

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.bridge2.TyreSearchSource
import app.prefs2.KeyValueStorage
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.customer.DeleteProfileRequestBuilder
import de.lanvivex.core.models.api.response.customer.DeleteProfileResponse
import de.lanvivex.domain.user.data.DeleteProfileResult

public class DeleteProfileUseCase(
    private val repository: TyreSearchSource,
    private val storage: KeyValueStorage
) {
    public suspend fun deleteProfile(password: String): DeleteProfileResult {
        val response = repository.execute(
            request = DeleteProfileRequestBuilder().password(password).build(),
            command = CommandHandler.CommandType.DELETE,
        )

        return when (response) {
            is ApiSuccess<*> -> {
                val response = response.value as DeleteProfileResponse
                // This runs before Success is returned, so a caller that sees Success already
                // finds the two stored keys removed and the current user replaced by an anonymous
                // one.
                clearSessionData()

                return DeleteProfileResult.Success(response.getData())
            }

            is Failure<*> -> {
                val error = response.exception
                val message = error.exception.message
                val title = error.exception.title
                return DeleteProfileResult.Error(title = title, msg = message)
            }
        }
    }

    private suspend fun clearSessionData() {
        storage.remove("COUPON_REG_SEEN")
        storage.remove("PREF_LAST_EMAIL")
        RealmUser.setUser(RealmUser.createAnonymousUser())
    }
}
