package de.lanvivex.gmbh.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.di5.AppComponent
import de.lanvivex.base.BaseAppAplication

/** Builds the base module's component before anything of the app reads it. */
class BaseDaggerInitializer : Initializer<AppComponent> {
    override fun create(context: Context): AppComponent =
        BaseAppAplication.getOrCreateComponent(context.applicationContext as Application)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
