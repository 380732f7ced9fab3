package app.checkout.auth

import android.content.Context
import b3.g0_2
import b3.g_2
import b3.h0_2
import bg.a_2
import bg.b_2
import credentials.exceptions.i_2
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository

class ClientIdProvider(private val context: Context) : ClientIdSource {
    private val repository by lazy { ModernCheckoutRepository(context) }

    /**
     * The same repository value doubles as the server client ID below, so registered means that ID
     * exists.
     */
    override suspend fun isClientRegistered(): Boolean = repository.getThirdValue() != null

    override suspend fun fetchClientCredentials(): Result<String> {
        val client = g_2.a.a(context)
        // Without the ID the call fails before any request is built.
        val serverClientId = repository.getThirdValue()
            ?: return Result.failure(IllegalStateException("Server client ID is not available"))

        val config = a_2.a_3(serverClientId).a()

        val request = g0_2.a_2()
            .a(config)
            .b()

        return try {
            val response: h0_2 = client.a(context, request)
            Result.success(b_2.k.a(response.a().a()).b())
        } catch (e: i_2) {
            Result.failure(e)
        }
    }
}
