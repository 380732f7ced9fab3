/*
 * Resolves a deep-link string in a background task and shows either the resolved result or an
 * error message on the view.
 */
package app.deeplink11

import android.net.Uri
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.resources.R
import kotlinx.coroutines.withContext

internal class DeepLinkPresenter(entryPoint: DeepLinkComponent) : BasePresenter<DeepLinkView>(),
    ScreenLifecycle {

    private val deepLinkResolver = entryPoint.deepLinkResolver
    private val dispatchers = entryPoint.dispatcherProvider

    fun handleUri(uri: String) {
        // An empty string shows the unknown-error message and launches no resolution.
        if (uri.isEmpty()) {
            view?.showProgress(R.string.unknown_error)
            return
        }
        view?.updateToolbar()
        launchTask {
            // Both result callbacks switch to the main dispatcher before touching the view, and
            // the toolbar is set up again on either outcome.
            deepLinkResolver(Uri.parse(uri)).onSuccess { result ->
                withContext(dispatchers.main()) {
                    view?.setupToolbar()
                    view?.showDownloadResult(result)
                }
            }.onFailure {
                withContext(dispatchers.main()) {
                    view?.setupToolbar()
                    view?.showProgress(R.string.unknown_error)
                }
            }
        }
    }
}
