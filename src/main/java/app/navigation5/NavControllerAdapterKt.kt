package app.navigation5

import app.di3.NavControllerNavigator
import app.di3.Navigator
import androidx.navigation.NavController

/** Wraps this [NavController] in a [Navigator]. */
fun NavController.toAdapter(): Navigator {
    // Each call creates a new navigator around the same controller.
    return NavControllerNavigator(this)
}
