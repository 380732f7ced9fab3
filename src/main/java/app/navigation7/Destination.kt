/*
 * Navigation targets, each a string alias plus a Bundle of arguments; each nested data class
 * supplies its own default alias.
 */
package app.navigation7

import android.os.Bundle
import androidx.core.os.bundleOf

interface Destination {
    val destinationAlias: String
    val params: Bundle

    /**
     * PlusInfo has no default params, so callers must pass a Bundle, even an empty one.
     */
    data class PlusInfo(
        override val destinationAlias: String = "de.lanvivex.plus.ui.fragment.info.PlusInfoFragment",
        override val params: Bundle
    ) : Destination

    data class TrophyDetails(
        override val destinationAlias: String = "de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment",
        override val params: Bundle = bundleOf()
    ) : Destination
}
