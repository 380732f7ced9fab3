package de.lanvivex.gmbh

import android.app.Application
import app.di5.AppComponent
import de.lanvivex.base.BaseAppAplication

/**
 * The application. Hilt_AppApplication builds the Hilt component on onCreate; the app component
 * of the base module is reached through createComponent, which builds it on the first call.
 */
class AppApplication : Hilt_AppApplication() {

    companion object {
        @JvmStatic
        fun createComponent(application: Application): AppComponent =
            BaseAppAplication.getOrCreateComponent(application)
    }
}
