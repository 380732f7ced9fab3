/*
 * Loads cart data during startup by getting the cart facade from the application's Hilt entry
 * point and calling loadThird on it; any throwable is printed and swallowed, so handle returns
 * normally.
 */
package app.startup2

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.data.mapping.CartDataFacade
import app.di.StartupEntryPoint

class ServiceStartupHandler(
    private val application: Application,
) : StartupStep {

    override suspend fun handle(
        activity: Activity,
        intent: Intent,
    ) {
        val cartDataFacade: CartDataFacade =
            dagger.hilt.android.EntryPointAccessors.fromApplication(application, StartupEntryPoint::class.java).cartDataFacade()
        try {
            cartDataFacade.loadThird()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    companion object
}
