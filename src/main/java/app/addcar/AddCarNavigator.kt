package app.addcar

import app.aldevia.navigation.CloseSelector
import app.aldevia.navigation.OpenModel
import app.aldevia.navigation.OpenType
import app.navigation4.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.Navigator

/** The add-car lists' navigator: each request goes out on [destinations] for the list route. */
class AddCarNavigator : Navigator {

    // One-slot buffer so tryEmit succeeds without a suspended collector
    override val destinations = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    override fun goBack() {
        destinations.tryEmit(NavigationAction.NavigateBack())
    }

    override fun showModels() {
        destinations.tryEmit(OpenModel)
    }

    override fun showTypes() {
        destinations.tryEmit(OpenType)
    }

    override fun finishAddCar() {
        destinations.tryEmit(CloseSelector)
    }
}
