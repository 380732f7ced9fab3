/*
 * Builds a new CredentialRequesterImpl over the given Context on each call.
 */
package app.factory3

import android.content.Context
import app.credential.CredentialRequesterImpl

abstract class ServiceFactory {
    companion object {
        fun createRepository(context: Context): CredentialRequester {
            val resolver = CredentialRequesterImpl(context)
            return resolver
        }
    }
}
