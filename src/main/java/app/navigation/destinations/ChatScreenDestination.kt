package app.navigation.destinations

import androidx.compose.runtime.Composable
import app.chat.session.ChatPresenter
import app.di3.DependencyContainer
import app.navigation.compose.DestinationScope
import chat.Either2
import dialogs.ChatScreen
import spec.ComposeDestination
import app.navigation.destination.NavDestination

data object ChatScreenDestination : NavDestination(), ComposeDestination {
    private const val BASE_ROUTE = "chat_screen"

    /**
     * There are no arguments, so the route is the bare base route.
     */
    override val baseRoute: String = BASE_ROUTE
    override val route: String = BASE_ROUTE

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // This cast throws ClassCastException if buildDependencies returns any other container
        // type.
        val dependencyContainer = buildDependencies() as DependencyContainer

        ChatScreen(
            navigator = navigator,
            presenter = dependencyContainer.resolve(ChatPresenter::class, false) as ChatPresenter,
            // the emitter is an optional dependency
            emitter = dependencyContainer.resolve(Either2::class, true) as Either2
        )
    }
}
