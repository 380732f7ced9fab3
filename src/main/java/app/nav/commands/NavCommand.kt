/*
 * Lists the navigation requests: an alias with arguments, two fixed aliases defaulting to class
 * names, a back-stack pop defaulting popUpTo to 2, and navigate-up.
 */
package app.nav.commands

import android.os.Bundle

sealed interface NavCommand {
    class NavigateTo(
        val alias: String,
        val args: Bundle
    ) : NavCommand

    class NavigateSummary(
        val alias: String = "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
    ) : NavCommand

    class NavigatePaymentDialog(
        val alias: String = "de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment"
    ) : NavCommand


    class PopBackStack(
        val popUpTo: Int = 2
    ) : NavCommand

    object NavigateUp : NavCommand
}
