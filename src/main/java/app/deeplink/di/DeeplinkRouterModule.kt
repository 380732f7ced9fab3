/*
 * Provides a DeeplinkHandler built from the deep link parser and an Android Context.
 */
package app.deeplink.di

import android.content.Context
import app.deeplink3.DeeplinkHandler
import de.lanvivex.deeplink.DeepLinkParser

internal class DeeplinkRouterModule {
    fun provideDeeplinkRouter(
        deeplinkRequests: DeepLinkParser,
        context: Context,
    ): DeeplinkHandler = DeeplinkHandler(deeplinkRequests, context)
}
