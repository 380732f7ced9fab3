/*
 * Contract for supplying and updating messaging views, where every member has a do-nothing
 * default, so implementations override only what they support.
 */
package view.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.messaging.MessagingConfig

interface ViewProvider {
    fun accepts(container: ViewGroup): Boolean = false
    suspend fun createView(context: Context, config: MessagingConfig): View? = null
    fun updateView(container: ViewGroup, newConfig: MessagingConfig) {}

    companion object DefaultProviders {
        /**
         * This is the fallback when no service is found: it accepts no container and always yields
         * null.
         */
        val provider: ViewProvider = object : ViewProvider {
            override suspend fun createView(
                context: Context,
                config: MessagingConfig
            ): View? {
                return null
            }
        }
    }
}
