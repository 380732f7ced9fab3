package locals

import androidx.compose.runtime.staticCompositionLocalOf
import dispatchers.DispatcherProvider

/** The coroutine dispatchers that composables launch their work on; the screen's host provides them. */
object DispatchersLocal {
    val localDispatchers = staticCompositionLocalOf<DispatcherProvider> { object : DispatcherProvider {} }
}
