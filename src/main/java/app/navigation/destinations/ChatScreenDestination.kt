/*
 * Registers the chat screen as a navigation destination that takes no route arguments. It pulls
 * the view model and chat config from the dependency container and renders ChatScreen with a
 * navigator adapted from the nav controller.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import app.navigation5.toAdapter
import chat.Either2
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationSpec
import dialogs.ChatScreen
import supportchatui.ChatViewModel

data object ChatScreenDestination : DestinationSpec {
    private const val BASE_ROUTE = "chat_screen"

    val baseRoute: String = BASE_ROUTE
    /**
     * The route is just the base route with no placeholders, so navigating here needs no path
     * values.
     */
    override val route: String = BASE_ROUTE

    @Composable
    override fun Content(dependencies: DependenciesContainerBuilder) {
        // The nav host's caller gives this destination the view model and the chat config.
        ChatScreen(
            navigator = dependencies.navController.toAdapter(),
            viewModel = dependencies.require<ChatViewModel>(),
            chatConfig = dependencies.require<Either2>()
        )
    }
}
