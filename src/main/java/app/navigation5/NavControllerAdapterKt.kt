package app.navigation5

import app.di3.NavControllerNavigator
import app.di3.Navigator
import app.viewmodel.ComposeController

/** Wraps this [ComposeController] in a [Navigator]. */
fun ComposeController.toAdapter(): Navigator {
    // Each call creates a new navigator around the same controller.
    return NavControllerNavigator(this)
}
