package view.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.messaging.MessagingConfig
import com.zhangke.krouter.KRouter
import ui.view.ContentAttacher
import ui.view.ViewAttacher

/**
 * Routes loading and updating to a single ViewProvider, which is looked up through KRouter
 * services, with a do-nothing default as the fallback. A disabled config makes both loadView and
 * updateView return without touching the provider.
 */
object ViewLoaderRegistry {
    /**
     * The provider is resolved again on every read; a failed lookup or an empty service list falls
     * back to the default, which accepts no container.
     */
    val provider: ViewProvider
        get() =
            runCatching { KRouter.getServices<ViewProvider>() }
                .getOrNull()
                ?.firstOrNull()
                ?: ViewProvider.DefaultProviders.provider

    fun canHandle(container: ViewGroup): Boolean {
        return provider.accepts(container)
    }

    suspend fun loadView(
        context: Context,
        config: MessagingConfig,
        content: suspend (ContentAttacher, View) -> Unit
    ) {
        if (!config.isEnabled) {
            return
        }
        // A null view ends the load without invoking the content lambda.
        val contentView = provider.createView(context, config) ?: return
        val viewAttacher = ViewAttacher(contentView)
        content.invoke(viewAttacher, contentView)
    }

    fun updateView(container: ViewGroup, newConfig: MessagingConfig) {
        if (!newConfig.isEnabled) {
            return
        }
        provider.updateView(container, newConfig)
    }
}
