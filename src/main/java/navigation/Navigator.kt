package navigation

import kotlinx.coroutines.flow.SharedFlow

/**
 * The add-car screen's navigation: the requests go out on [destinations] (the selector's
 * OpenModel, OpenType, CloseSelector, or NavigationAction.NavigateBack) for its route to carry out.
 */
interface Navigator {
    val destinations: SharedFlow<Any>

    fun goBack()

    fun showModels()

    fun showTypes()

    fun finishAddCar()
}
