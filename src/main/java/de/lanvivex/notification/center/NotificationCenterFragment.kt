/*
 * Hosts a Compose navigation graph inside a fragment and turns one-off effects from its view model
 * into app actions. The view model is created lazily and handed to the Compose destinations as a
 * dependency, and a lifecycle observer registered at construction is given that same instance as a
 * ParentOwner. Once the view exists, effects from stateFlow are collected in the view lifecycle
 * scope and become router navigation, deep link handling, clipboard copies or a snackbar. A
 * read-all action signal is forwarded to the view model as an event.
 */
package de.lanvivex.notification.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.clipboard.ClipboardHelper
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.notification.center.generated.NavGraphs
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import io.ParentOwner
import io.LifecycleEventsObserver
import app.navigation3.AppRouter
import app.notifications.NotificationReadAllAction
import resources.R
import app.snackbar.SnackbarPresenter
import app.theme.AppTheme

@AndroidEntryPoint
class NotificationCenterFragment : Hilt_NotificationCenterFragment() {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The run block executes during property initialization, so the observer is added before the
     * fragment receives any lifecycle event; its lambda reads the view model only when invoked.
     */
    private val viewModel: NotificationCenterViewModel by run {
        val viewModelLazy = viewModels<NotificationCenterViewModel>()
        // Lets the view model observe the fragment lifecycle
        lifecycle.addObserver(
            LifecycleEventsObserver { viewModelLazy.value as ParentOwner }
        )
        // Delegates to the same viewModels lazy without synchronization, so this property and the
        // observer resolve one shared instance.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * The singleton lookup is deferred until the first Navigate effect reads it.
     */
    private val brazeHandler: IBrazeDeeplinkHandler by lazy {
        BrazeDeeplinkHandler.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeInFragment {
        AppTheme {
            // Passing the view model as a dependency gives the destinations the same instance
            // whose effects this fragment collects.
            DestinationsNavHost(
                NavGraphs.root,
                dependenciesContainerBuilder = { dependency(viewModel) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection starts here because it is bound to viewLifecycleOwner. It stops when the view
        // is destroyed and restarts with each new view.
        collectEvents(view)

        NotificationReadAllAction(this).observe {
            // Only a true signal triggers the event; false is ignored.
            if (it) {
                viewModel.onEvent(NotificationCenterEvent.ReadAllMessages)
            }
        }
    }

    private fun collectEvents(view: View) {
        viewModel.stateFlow
            .onEach { event ->
                when (event) {
                    is NotificationCenterEffect.OpenPrivacyPolicy -> {
                        // The mode is set before navigate so the navigation call sees it.
                        navController.setNavigationMode(4)
                        navController.navigate("de.lanvivex.gdpr.preferences.GdprSettingsFragment")
                    }

                    is NotificationCenterEffect.SecondEffect -> navController.navigate(
                        "de.lanvivex.notification.center.dialog.ReadAllCardsConfirmationDialog"
                    )

                    is NotificationCenterEffect.FirstEffect -> {
                        val bundle = bundleOf("page" to 4)
                        navController.open("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundle, 4)
                    }

                    is NotificationCenterEffect.Navigate -> brazeHandler.gotoUri(
                        requireContext(), event.action
                    )

                    is NotificationCenterEffect.CopyToClipboard -> ClipboardHelper(requireContext()) {
                        // The view from onViewCreated anchors the snackbar shown from the
                        // ClipboardHelper callback.
                        showMessage(view, R.string.copied_to_clipboard)
                    }.copyToClipboard(event.label, event.text)

                    // Messages are shown by the Compose screen.
                    is NotificationCenterEffect.ShowMessage -> Unit
                }
            }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showMessage(view: View, @StringRes message: Int) {
        SnackbarPresenter.create {
            setView(view)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    companion object {
        /**
         * Arguments are attached through the fragment's arguments so Android restores them when it
         * recreates the fragment.
         */
        fun newInstance(args: Bundle): NotificationCenterFragment = NotificationCenterFragment()
            .apply {
                arguments = args
            }
    }
}
