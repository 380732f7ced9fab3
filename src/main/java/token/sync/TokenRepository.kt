/*
 * Wraps the Braintree token repository as a TokenStorage that can only be read, since setToken
 * ignores its argument.
 */
package token.sync

import app.checkout.BraintreeTokenRepository

class TokenRepository(private val interactor: BraintreeTokenRepository) : TokenStorage {

    override fun setToken(token: String) { // do nothing
    }

    override suspend fun fetchToken(): String? {
        val result = interactor.fetchToken()
        // A failed result becomes null instead of rethrowing its error.
        return if (result.isFailure) null else result.getOrThrow()
    }
}
