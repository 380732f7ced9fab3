package viewstate

import de.lanvivex.domain.oney.data.EvneRaUI

/**
 * What the Oney info screen shows: the info, and whether its button can be used.
 */
data class EvneRaViewState(
    val isButtonEnabled: Boolean,
    val evneRa: EvneRaUI
)
