/*
 * Turns the subscribe request's result into a short snackbar on the given coordinator layout: a
 * confirmation on success and a generic error on any failure, ignoring the response and error
 * contents.
 */
package de.lanvivex.ui.component.button

import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.net.ApiException
import unnamed.ApiCallback
import unnamed.R
import unnamed.SnackBarUtils

class SubscribeCallback(private val cl: CoordinatorLayout) : ApiCallback<Response>() {

    override fun requestDone(any: Response?) {
        SnackBarUtils.shortSnackBar(cl, R.string.message_subscribe)
    }

    override fun requestError(error: ApiException?) {
        SnackBarUtils.shortSnackBar(cl, R.string.unknown_error)
    }
}
