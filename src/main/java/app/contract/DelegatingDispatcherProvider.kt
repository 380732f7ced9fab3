/*
 * Implements ServiceContract by forwarding every ErrorMessages member to the injected
 * resourceProvider.
 */
package app.contract

import app.errors3.ErrorMessages

class DelegatingDispatcherProvider(
    private val resourceProvider: ErrorMessages
) : ServiceContract, ErrorMessages by resourceProvider
