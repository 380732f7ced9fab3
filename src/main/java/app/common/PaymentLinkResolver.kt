package app.common

import android.net.Uri
import de.lanvivex.payment.chrome.LinkProcess
import de.lanvivex.payment.chrome.PaymentResult2
import de.lanvivex.payment.chrome.PaymentResult2.Cancel
import de.lanvivex.payment.chrome.PaymentResult2.Failed
import de.lanvivex.payment.chrome.PaymentResult2.None
import de.lanvivex.payment.chrome.PaymentResult2.Success

/**
 * Maps a URL to a payment result by matching it against the success, cancel and failed links of a
 * LinkProcess. Anything that matches none of them gives None.
 */
object PaymentLinkResolver {
    fun resolve(url: String, linkProcess: LinkProcess): PaymentResult2 {
        // This is a prefix match, so a URL with an appended query still counts. The checks run in
        // order, so success wins over cancel and failed.
        if (url.startsWith(linkProcess.succes) || linkProcess.succes == url) {
            return Success
        }
        if (url.startsWith(linkProcess.cancel) || linkProcess.cancel == url) {
            return Cancel
        }
        if (url.startsWith(linkProcess.failed) || linkProcess.failed == url) {
            val uri = Uri.parse(url)

            // Missing query parameters reach Failed as null fields.
            val errorKey = uri.getQueryParameter("code")
            val errorTitle = uri.getQueryParameter("title")
            val errorMessage = uri.getQueryParameter("description")

            return Failed(errorKey, errorTitle, errorMessage)
        }
        return None
    }
}
