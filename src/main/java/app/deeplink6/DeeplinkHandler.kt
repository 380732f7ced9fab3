package app.deeplink6

import android.content.Context
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction

/**
 * Braze's deep-link handler for the app: every link Braze opens (content cards, in-app messages,
 * pushes) goes to the internal deep-link activity, as InternalDeeplinkAction starts it.
 */
object DeeplinkHandler : BrazeDeeplinkHandler() {
    override fun gotoUri(context: Context, uriAction: UriAction) {
        InternalDeeplinkAction(uriAction).execute(context)
    }
}
