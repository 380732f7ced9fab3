/*
 * Lists every navigation target the router can emit; screen targets carry an alias string and
 * usually a bundle of arguments.
 */
package app.navigation11

import android.os.Bundle

sealed interface Destination {
    /**
     * The alias defaults, so callers can emit this screen with no arguments.
     */
    class AboutNfcScreen(
        val screenAlias: String = "de.lanvivex.card.nfc.AboutNfcFragment",
    ) : Destination

    /**
     * Carries no data, like Dismiss.
     */
    class BackStack : Destination

    class AlertDialogScreen(
        val screenAlias: String,
        val bundle: Bundle,
    ) : Destination

    class PaylinkOrderSummaryScreen(
        val screenAlias: String,
        val bundle: Bundle,
    ) : Destination

    class PlusOrderSummaryScreen(
        val screenAlias: String,
        val bundle: Bundle,
    ) : Destination

    class Dismiss : Destination

    /** Starts the card scanner; carries no data. */
    class StartCardScan : Destination
}
