/*
 * Saves a PayPal profile by sending it to the API's Braintree address creation call, handling only
 * the SAVE command.
 */
package app.address5

import app.api2.await
import app.api2.callAwaitBlock
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.paypal.PayPalProfile
import core.mapping.MapConvertible

/**
 * PayPal profile save command
 */
class PayPalProfileCommand : BaseRequestManager(), CommandHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        return saveProfile(request as PayPalProfile, command)
    }

    suspend fun saveProfile(profile: PayPalProfile, command: CommandType): Any? {
        // Any command other than SAVE throws IllegalArgumentException outside callAwaitBlock, so
        // callers of runRequest receive the exception rather than a result.
        return when (command) {
            CommandType.SAVE -> callAwaitBlock { api.createBraintreeAddress(profile).await() }
            else -> throw IllegalArgumentException("Not found implementation command - $command")
        }
    }
}
