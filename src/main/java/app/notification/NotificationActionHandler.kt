/*
 * Turns the extras of a tapped push into an app screen. A positive contentTypeId first fires a
 * background fetch through RequestService without waiting for it. Then the "tag" extra picks one
 * of the prebuilt routes, and CategoriesRoute is the fallback.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import app.lifecycle.ext2.CoroutineScopeHolder
import app.navigation6.AbandonedCartRoute
import app.navigation6.CategoriesRoute
import app.navigation6.DeeplinkRoute
import app.navigation6.OrderStatusRoute
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import pushtoken.RequestService

class NotificationActionHandler(
    private val dispatcher: DispatcherProvider,
    private val notificationInteractor: RequestService
) {
    /**
     * The lazy delegate builds the coroutine scope only on first use, which happens only when a
     * bundle carries a positive content id.
     */
    private val scope = lazy { CoroutineScopeHolder().createScope(dispatcher.background()) }

    fun handleNotificationAction(context: Context, bundle: Bundle): Boolean {
        // The -1 default means a missing, zero or negative contentTypeId skips the fetch. For
        // example, 7 launches it, while an absent extra does not.
        if (bundle.getInt("contentTypeId", -1) > 0) {
            val contentTypeId = bundle.getInt("contentTypeId", -1)
            val hash = bundle.getString("hash", "")
            // The launch is not awaited, so navigation goes ahead while the fetch runs.
            scope.value.launch {
                notificationInteractor.fetchByIdAndType(contentTypeId, hash)
            }
        }

        // Every route is built up front. Missing extras become 0 or empty strings; the ids come as strings (the
        // push payload's extras).
        val routes = listOf(
            AbandonedCartRoute(context),
            OrderStatusRoute(
                context,
                bundle.getString("orderId", ""),
                bundle.getString("userId")?.toLongOrNull() ?: 0,
            ),
            DeeplinkRoute(
                context,
                bundle.getString("link", ""),
            ),
        )

        val deeplinkTag = bundle.getString("tag", "")
        // find returns the first route whose key equals the tag. When it yields null, the Elvis
        // operator opens CategoriesRoute instead.
        routes.find { it.key == deeplinkTag }?.open() ?: CategoriesRoute(context).open()
        // Every path returns true, whatever route was opened.
        return true
    }
}
