/*
 * Holds one AppComponent for the whole process. On its first call, getOrCreateComponent builds it
 * from the application context, an AppCoreFactory and an AnalyticsModule. Every later call returns
 * that same instance.
 */
package de.lanvivex.base

import android.app.Application
import app.di.AnalyticsModule
import app.di5.AppComponent
import app.di5.AppContextProvider

abstract class BaseAppAplication : Application() {
    companion object {
        lateinit var component: AppComponent

        fun getOrCreateComponent(appApplication: Application): AppComponent {
            if (!this::component.isInitialized)
                component = de.lanvivex.base.AppComponent.builder()
                    .setAppModule(AppContextProvider(appApplication))
                    .setBaseModule(AppCoreFactory())
                    .setNetworkModule(AnalyticsModule())
                    .build()
            return component
        }
    }
}
