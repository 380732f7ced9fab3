package navigationevents

import android.os.Bundle
import app.navigation3.ScreenRequest

/** A navigation step a view model hands to its screen: to a screen alias with arguments, or to a scene request. */
sealed interface NavigationEvent {
    data class Screen(val screen: String, val args: Bundle? = null) : NavigationEvent
    data class Direction(val direction: ScreenRequest) : NavigationEvent
}
