/*
 * Exposes the link resolver and dispatcher provider the deep-link presenter needs.
 */
package app.deeplink11

import dispatchers.DispatcherProvider
import filedownload.FileResolver

interface DeepLinkComponent {

    val deepLinkResolver: FileResolver
    val dispatcherProvider: DispatcherProvider
}
