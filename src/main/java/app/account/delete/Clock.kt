package app.account.delete

import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.domain.authentication.data.AuthenticationResult
import de.lanvivex.domain.authentication.data.GuestResult
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.flow.Flow

/** The customer session (UserSessionRepository is handed out as it): the stored customer, login and the guest check. */
interface Clock {
    fun customer(): Flow<Customer>
    fun observeIsGuest(): Flow<Boolean>
    fun get(): Customer
    fun getAnonymous(): Boolean
    fun isAnonymous(): Boolean
    fun getCountry(): CountryEntity
    fun getFullName(): String
    fun login(email: String, password: String)
    fun getEmail(): String?
    fun getCustomerId(): Long
    suspend fun checkGuest(email: String): Result<GuestResult>
    suspend fun authorize(email: String, password: String): Result<AuthenticationResult>
}
