/*
 * Contract for deep-link handlers: handleOrRollBack routes each URI to handle when canHandle
 * accepts it, otherwise to rollBack.
 */
package app.deeplink5

import android.net.Uri

interface DeepLinkHandler {

    fun canHandle(uri: Uri): Boolean

    fun handle(uri: Uri)

    fun handleOrRollBack(uri: Uri, rollBack: (Uri) -> Unit) {
        if (canHandle(uri)) {
            handle(uri)
        } else {
            rollBack(uri)
        }
    }

}
