/*
 * Sends password recovery, reset-token validation and password change requests through
 * remoteSource, each built with its own request builder from the given fields. Every method turns
 * a success into a fresh, empty result object of its own type and a failure into an
 * ApiErrorWrapper holding the exception. Return types are Any, so callers must check the type of
 * what comes back. The class keeps no state of its own, so the calls can be made in any order.
 */
package customer.account

import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.customer.PasswordChangeRequestBuilder
import de.lanvivex.core.models.api.request.customer.PasswordRecoverRequestBuilder
import de.lanvivex.core.models.api.request.customer.ValidateTokenRequestBuilder
import de.lanvivex.domain.profile.data.PasswordChangeResult
import de.lanvivex.domain.profile.data.PasswordRecoverResult
import de.lanvivex.domain.profile.data.ValidateTokenResult

/**
 * Выполняет запросы восстановления и смены пароля, а также проверки токена.
 */
class PasswordService : BaseCoroutinePresenter(), AuthUseCase {

    override suspend fun recoverPassword(
        email: String
    ): Any {
        val request = PasswordRecoverRequestBuilder()
            .email(email)
            .build()

        // The when has no else branch, so it relies on ApiSuccess and Failure being the only
        // results; the success payload is discarded.
        return when (val result = remoteSource.requestSuspend(request)) {
            is app.api2.ApiSuccess -> {
                PasswordRecoverResult()
            }
            is app.api2.Failure -> ApiErrorWrapper(result.exception)
        }
    }

    override suspend fun validateToken(
        email: String,
        token: String
    ): Any {
        val request = ValidateTokenRequestBuilder()
            .email(email)
            .token(token)
            .build()

        return when (val result = remoteSource.requestSuspend(request)) {
            is app.api2.ApiSuccess -> {
                ValidateTokenResult()
            }
            is app.api2.Failure -> ApiErrorWrapper(result.exception)
        }
    }

    /**
     * Nothing here checks that validateToken succeeded first; email and token are simply sent
     * along with the new password.
     */
    override suspend fun changePassword(
        email: String,
        token: String,
        password: String
    ): Any {
        val request = PasswordChangeRequestBuilder()
            .email(email)
            .token(token)
            .password(password)
            .build()

        return when (val result = remoteSource.requestSuspend(request)) {
            is app.api2.ApiSuccess -> {
                PasswordChangeResult()
            }
            is app.api2.Failure -> ApiErrorWrapper(result.exception)
        }
    }
}
