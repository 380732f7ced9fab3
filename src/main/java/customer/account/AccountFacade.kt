package customer.account

import app.api2.toResult
import app.bridge2.CoreBridge
import app.user.CustomerSource
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.customer.PasswordChangeRequestBuilder
import de.lanvivex.core.models.api.request.customer.PasswordRecoverRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.customer.ValidateTokenRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse

/**
 * Facade для управления аккаунтом пользователя.
 * Инкапсулирует логику взаимодействия с API для различных операций с аккаунтом.
 */
class AccountFacade(private val repository: CoreBridge) {

    /**
     * Built on the same CoreBridge as the update calls, so profile loads and updates go through
     * one repository.
     */
    val profileApi = CustomerSource(repository)

    /**
     * Обновляет профиль пользователя.
     */
    suspend fun updateProfile(firstName: String, lastName: String): Result<Unit> {
        val request = ProfileRequestBuilder()
            .firstName(firstName)
            .lastName(lastName)
            .build()

        // Only this call passes CommandType.UPDATE; the password calls below call execute without
        // a command type.
        val result = repository.execute(
            request,
            CommandHandler.CommandType.UPDATE
        ).toResult()

        // A failed Result always holds an exception, so the !! in the else branch never throws.
        return if (result.isSuccess) {
            // Ответ не используется, возвращается только признак успеха
            val response = result.getOrNull() as ProfileResponse
            Result.success(Unit)
        } else {
            // Передаём дальше ошибку из result
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Unlike the other methods here, this returns Any rather than Result<Unit>, so callers must
     * check the concrete type themselves.
     */
    suspend fun fetchProfile(): Any {
        return profileApi.loadCustomers()
    }

    /**
     * Изменяет пароль пользователя.
     */
    suspend fun changePassword(email: String, token: String, password: String): Result<Unit> {
        val request = PasswordChangeRequestBuilder()
            .email(email)
            .token(token)
            .password(password)
            .build()

        // No command type is passed here, unlike in updateProfile.
        val result = repository.execute(request).toResult()
        return if (result.isSuccess) {
            // Ответ не используется, возвращается только признак успеха
            val response = result.getOrNull() as Response
            Result.success(Unit)
        } else {
            // Передаём дальше ошибку из result
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Восстанавливает пароль по email.
     *
     * @param email Email пользователя для восстановления пароля
     * @return Result с результатом восстановления пароля
     */
    suspend fun recoverPassword(email: String): Result<Unit> {
        val request = PasswordRecoverRequestBuilder()
            .email(email)
            .build()
        // The outcome is reduced to Result<Unit>; a failure keeps the original exception from
        // toResult.
        val result = repository.execute(request).toResult()
        return if (result.isSuccess) {
            // Ответ не используется, возвращается только признак успеха
            val response = result.getOrNull() as Response
            Result.success(Unit)
        } else {
            // Передаём дальше ошибку из result
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Валидирует токен восстановления пароля.
     *
     * @param email Email пользователя
     * @param token Токен для валидации
     * @return Result с результатом валидации токена
     */
    suspend fun validateToken(email: String, token: String): Result<Unit> {
        val request = ValidateTokenRequestBuilder()
            .email(email)
            .token(token)
            .build()
        // Success means the server accepted the email and token pair; the Response body is only
        // cast and never read.
        val result = repository.execute(request).toResult()
        return if (result.isSuccess) {
            // Ответ не используется, возвращается только признак успеха
            val response = result.getOrNull() as Response
            Result.success(Unit)
        } else {
            // Передаём дальше ошибку из result
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
