/*
 * Turns TrophyDetailsViewModel's binding flows into UI effects for an implementing screen, which
 * supplies the view model, router and root view. Navigation destinations either open a browser
 * intent or go through the router. Messages become snackbars on the root view. Both flows are
 * collected only while the lifecycle is at least RESUMED and restart when it resumes again.
 */
package de.lanvivex.trophy.event.trophydetails

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.navigation.destination.NavDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import snackbar.SnackbarBuilder

interface TrophyDetailsNavigation {

    val viewModel: TrophyDetailsViewModel
    val router: AppRouter
    val root: View

    /**
     * Suspends until the calling scope is cancelled. collectLatest cancels handling of a
     * destination when a newer one arrives, and a non-browser destination with a null alias is
     * dropped.
     */
    suspend fun collectNavigationEvents(lifecycle: Lifecycle, context: Context) {
        viewModel.bindings.navigationEvents()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .collectLatest { destination ->
                if (destination is NavDestination.Browser) {
                    openLinkFromEffect(context, destination.destinationAlias)
                } else {
                    destination.destinationAlias?.let {
                        router.navigate(it)
                    }
                }
            }
    }

    fun openUrl(context: Context, url: String?) {
        Intent(Intent.ACTION_VIEW).apply {
            // A null url leaves the intent without data, and startActivity is unguarded, so a
            // missing handler throws to the caller.
            data = url?.toUri()
            context.startActivity(this)
        }
    }

    fun collectMessages(lifecycleScope: LifecycleCoroutineScope, lifecycle: Lifecycle) {
        lifecycleScope.launch {
            viewModel.bindings.getMessage()
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarBuilder(
                        view = root,
                        message = message
                    ).show()
                }
        }
    }

    private fun openLinkFromEffect(context: Context, url: String?) =
        openUrl(
            context = context,
            url = url,
        )
}
