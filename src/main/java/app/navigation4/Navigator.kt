package app.navigation4

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigation requests of a view model, by screen alias (class name); the screen collects
 * [destinations] and carries them out (NavigationController2).
 */
interface Navigator {
    val destinations: MutableSharedFlow<NavigationAction>

    fun navigateBack()

    /** Leaves the screen; by default the same as navigateBack. */
    fun close() = navigateBack()

    fun navigate(alias: String, bundle: Bundle = Bundle())

    /** Returns to the screen [alias]: a navigation to it, as only NavigateTo names a screen. */
    fun backTo(alias: String) = navigate(alias)
}
