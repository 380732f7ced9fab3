package mediator

import javax.inject.Inject

/** Told by MainActivity which screen was left when the shown screen changes. */
class NavigationMediator @Inject constructor() {

    var lastScreen: String = ""
        private set

    fun onScreenOpened(screen: String) {
        lastScreen = screen
    }
}
