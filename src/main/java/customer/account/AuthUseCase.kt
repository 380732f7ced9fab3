package customer.account

/**
 * Password recovery, token check and password change for a customer's account. Each call answers
 * with the step's result, or an ApiErrorWrapper when the request fails.
 */
interface AuthUseCase {
    suspend fun recoverPassword(email: String): Any

    suspend fun validateToken(email: String, token: String): Any

    suspend fun changePassword(email: String, token: String, password: String): Any
}
