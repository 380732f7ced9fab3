/*
 * Turns navigation calls into NavCommand values emitted on a shared flow for collectors to act on.
 */
package app.nav.commands

import android.os.Bundle
import app.nav.commands.NavCommand.NavigatePaymentDialog
import app.nav.commands.NavCommand.NavigateSummary
import app.nav.commands.NavCommand.NavigateTo
import app.nav.commands.NavCommand.NavigateUp
import app.nav.commands.NavCommand.PopBackStack
import kotlinx.coroutines.flow.MutableSharedFlow

class NavEventSender : NavEvents {

    /**
     * With no replay, a collector that subscribes later misses earlier commands; the one extra
     * buffer slot lets tryEmit succeed without suspending while a collector lags, but once that
     * slot is full tryEmit returns false.
     */
    override val destinations = MutableSharedFlow<NavCommand>(
        replay = 0,
        extraBufferCapacity = 1
    )

    override fun navigateTo(alias: String, args: Bundle) {
        // The Boolean from tryEmit is not checked here or in the other methods.
        destinations.tryEmit(
            value = NavigateTo(
                alias = alias,
                args = args
            )
        )
    }

    override fun navigateToSummary() {
        destinations.tryEmit(
            value = NavigateSummary()
        )
    }

    override fun navigateToPaymentDialog() {
        destinations.tryEmit(
            value = NavigatePaymentDialog()
        )
    }

    override fun popBackStack() {
        destinations.tryEmit(
            value = PopBackStack()
        )
    }

    override fun navigateUp() {
        destinations.tryEmit(
            value = NavigateUp
        )
    }
}
