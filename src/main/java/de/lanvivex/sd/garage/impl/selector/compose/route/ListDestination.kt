package de.lanvivex.sd.garage.impl.selector.compose.route

import kotlinx.serialization.Serializable

/**
 * Список для шагов Manufacturer -> Model -> Type
 */
object ListDestination {
    /**
     * Serializable singletons, one per AldeViaStep value, in the same order.
     */
    @Serializable object Manufacturer
    @Serializable object Model
    @Serializable object Type
}
