package app.navigation10

import kotlinx.coroutines.flow.SharedFlow

/**
 * Navigation by url; DeepLinkRouter emits each url as a destination.
 */
interface Router {
    val destinations: SharedFlow<Any>

    fun navigate(url: String)
}
