/*
 * Provides a DefaultDeepLinkHandler bound to the given Context as the DeepLinkHandler.
 */
package app.deeplink.di

import android.content.Context
import app.deeplink5.DeepLinkHandler
import app.deeplink5.DefaultDeepLinkHandler

internal class UrlOpenerModule {
    fun provideUrlOpener(context: Context): DeepLinkHandler = DefaultDeepLinkHandler(context = context)
}
