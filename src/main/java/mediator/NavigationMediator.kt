package mediator

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Told by MainActivity and the chat screen which screen is shown; the chat's notification launcher
 * reads it to keep quiet while the chat screen is open.
 */
class NavigationMediator @Inject constructor() {

    private val screenName = MutableStateFlow("")

    fun onScreenOpened(screen: String) {
        screenName.value = screen
    }

    fun currentScreenName(): StateFlow<String> = screenName
}
