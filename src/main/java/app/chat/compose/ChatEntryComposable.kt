/*
 * Builds the chat entry screen as a stack of nested wrappers. The outermost layer supplies two
 * composition locals to everything below it: a URI handler that sends links to DeeplinkRouter and
 * reports parse failures through onUriParsingError, and the caller's DispatcherProvider. Inside
 * that come the window width size class, then AppTheme, and finally a destinations nav host on the
 * root graph. Only the chat screen destination receives the shared view model and config, so they
 * are passed down through every layer unchanged.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.chat.data.DeeplinkRouter
import supportchatui.ChatViewModel
import dispatchers.DispatcherProvider
import locals.DispatchersLocal
import app.theme.AppTheme
import app.navigation.NavGraphs
import app.navigation.destinations.ChatScreenDestination
import app.theme.ProvideWindowWidthSizeClass
import chat.Either2
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import deeplink3.rememberDeeplinkUriHandler

@Composable
public fun ChatEntryComposable(
    chatConfig: Either2,
    chatScreenViewModel: ChatViewModel,
    dispatcherProvider: DispatcherProvider,
    onUriParsingError: (String) -> Unit,
) {
    CompositionLocalProvider(
        LocalUriHandler provides run {
            // The application context is read here, inside the composable scope, because
            // LocalContext.current can only be accessed during composition; the routing lambda
            // captures it.
            val context = LocalContext.current.applicationContext
            rememberDeeplinkUriHandler { uri ->
                DeeplinkRouter.open(context, uri, onUriParsingError)
            }
        },
        DispatchersLocal.localDispatchers provides dispatcherProvider,
    ) {
        // Everything composed inside this block, including the nav host and its destinations, sees
        // both provided locals.
        ChatScreenContent(
            chatScreenViewModel = chatScreenViewModel,
            chatConfig = chatConfig,
        )
    }
}

@Composable
private fun ChatScreenContent(
    chatScreenViewModel: ChatViewModel,
    chatConfig: Either2,
) {
    // The size class is provided outside AppTheme, so theme code and screens can both read it.
    ProvideWindowWidthSizeClass {
        ChatScaffoldContent(
            chatScreenViewModel = chatScreenViewModel,
            chatConfig = chatConfig,
        )
    }
}

@Composable
private fun ChatScaffoldContent(
    chatScreenViewModel: ChatViewModel,
    chatConfig: Either2,
) {
    AppTheme {
        ChatNavHostContent(
            chatScreenViewModel = chatScreenViewModel,
            chatConfig = chatConfig,
        )
    }
}

@Composable
private fun ChatNavHostContent(
    chatScreenViewModel: ChatViewModel,
    chatConfig: Either2,
) {
    DestinationsNavHost(
        navGraph = NavGraphs.root,
        dependenciesContainerBuilder = {
            // Only the chat screen destination receives the view model and config
            if (destination.route == ChatScreenDestination.route) {
                // Compose Destinations registers each dependency by its type, so the chat screen
                // can declare ChatViewModel and Either2 parameters and have these instances
                // injected.
                dependency(chatScreenViewModel)
                dependency(chatConfig)
            }
        },
    )
}
