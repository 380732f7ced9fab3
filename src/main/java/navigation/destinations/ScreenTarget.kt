/*
 * Closed set of navigation targets: one named by an alias with optional Bundle arguments, or one
 * wrapping a ScreenRequest.
 */
package navigation.destinations

import android.os.Bundle
import app.navigation3.ScreenRequest

sealed interface ScreenTarget {
    data class Custom(
        val screenAlias: String,
        val arguments: Bundle?,
    ) : ScreenTarget

    data class CustomScene(
        val scene: ScreenRequest,
    ) : ScreenTarget
}
