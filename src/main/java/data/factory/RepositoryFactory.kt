/*
 * Builds an AppRouterImpl from a Context and returns it as an AppRouter, creating a new instance
 * on each call.
 */
package data.factory

import android.content.Context
import app.navigation.impl.AppRouterImpl

object RepositoryFactory {
    /**
     * Create repository with given context
     */
    @JvmStatic
    fun createRepository(context: Context): AppRouter {
        return AppRouterImpl(context)
    }
}
