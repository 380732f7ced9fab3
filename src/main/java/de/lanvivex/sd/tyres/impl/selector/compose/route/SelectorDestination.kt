package de.lanvivex.sd.tyres.impl.selector.compose.route

import de.lanvivex.sd.garage.api.entry.AldeViaStep
import kotlinx.serialization.Serializable

/**
 * List serializes its step, so AldeViaStep must itself be serializable.
 */
sealed class SelectorDestination {
    @Serializable
    data class List(val step: AldeViaStep)

    @Serializable
    data object Main
}
