/*
 * A sealed set of navigation targets. Each target pairs a destination alias string with a Bundle
 * of arguments, and InfoPage and Pdf have the same shape.
 */
package about.navigation

import android.os.Bundle

sealed interface Destination {
    val destinationAlias: String
    val params: Bundle

    data class InfoPage(
        override val destinationAlias: String,
        override val params: Bundle
    ): Destination

    data class Pdf(
        override val destinationAlias: String,
        override val params: Bundle
    ): Destination
}
