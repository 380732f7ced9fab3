/*
 * Hosts a Compose chat screen in a fragment. It builds the chat state lazily from the fragment
 * arguments and passes it, with the view model, to ChatEntryComposable. Once the view exists, the
 * fragment routes each destination from the view model through the navigator with the injected
 * router. It shows snackbars for navigation requests and for URI parsing errors. When the chat
 * state is a Right, it reports its class name to the navigation mediator.
 */
package de.lanvivex.support.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import chat.ChatStateFactory
import chat.Either2
import app.chat.compose.ChatEntryComposable
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.support.compose.service.ChatConfig
import de.lanvivex.support.service.DaldarioChatConfig
import app.chat.data.RouteDestination
import dispatchers.DispatcherProvider
import app.extensions.collectOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import mediator.NavigationMediator
import app.chat.injection.ChatNavigationRequest
import app.chat.injection.ChatNavigator
import supportchatui.ChatViewModel
import app.navigation3.AppRouter
import app.snackbar.SnackbarPresenter
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var navigationMediator: NavigationMediator

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The returned ComposeView has the insets listener attached before the fragment hands it back.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeInFragment {
        ChatEntryComposable(
            chatConfig = chatState,
            chatScreenViewModel = viewModel,
            dispatcherProvider = dispatcherProvider,
            onUriParsingError = { message -> showIncomingMessage(message) }
        )
    }.applyWindowInsets()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDestinations()
        // Each message from the navigation request is shown as a snackbar anchored to the view
        // passed to onViewCreated.
        ChatNavigationRequest(this).observe {
            showSnackbar(view, it)
        }

        // Report this screen to the navigation mediator when the chat is available
        if (isChatAvailable()) {
            // This runs in the fragment's lifecycleScope, not the view's, so it is only cancelled
            // when the fragment itself is destroyed.
            lifecycleScope.launch {
                this@ChatFragment.navigationMediator.onScreenOpened(this@ChatFragment::class.java.name)
            }
        }
    }

    private val viewModel by viewModels<ChatViewModel>()
    /**
     * Arguments are read on first access, either during composition or in isChatAvailable. Both
     * keys use safe casts, so a missing value or one of another type reaches the factory as null.
     */
    private val chatState by lazy {
        ChatStateFactory.create(
            arguments?.get("ARGUMENT_CHAT_CONFIG") as? DaldarioChatConfig,
            arguments?.get("NOTIFICATION_EXTRA_CHAT_CONFIG") as? String
        )
    }

    private val navigator = ChatNavigator()

    /**
     * Only the left and right system-bar insets become margins; top and bottom are left alone. The
     * apply call returns the same view, so onCreateView can chain it.
     */
    private fun ComposeView.applyWindowInsets() = apply {
        setOnApplyInsetsListener { view, windowInsetsCompat, _: Insets, _: Insets ->
            val insetValues = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateMargins(marginLeft = insetValues.left, marginRight = insetValues.right)
        }
    }

    private fun collectDestinations() {
        lifecycleScope.launch {
            // Destinations are collected against the view lifecycle in the RESUMED state
            viewModel.destinations.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) {
                navigate(router, it)
            }
        }
    }

    private fun showSnackbar(view: View, message: String) {
        val snackbarContainer = SnackbarPresenter.create {
            setView(view)
            setMessage(message)
        }

        snackbarContainer.show()
    }

    /**
     * A Right result from the factory is what counts as an available chat.
     */
    private fun isChatAvailable(): Boolean = chatState is Either2.Right

    private fun showIncomingMessage(message: String) {
        // The error callback can fire when there is no view; the function then returns without
        // showing anything.
        val snackbarContainer = view?.let { anchorLayout ->
            SnackbarPresenter.create {
                setView(anchorLayout)
                setMessage(message)
            }
        } ?: return

        snackbarContainer.show()
    }

    fun navigate(router: AppRouter, destination: RouteDestination) {
        navigator.navigate(router, destination)
    }

    companion object {
        /**
         * The key here must match the one chatState reads, or the config arrives as null.
         */
        fun createArguments(config: ChatConfig): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("ARGUMENT_CHAT_CONFIG", config)
            return bundle
        }
    }
}
