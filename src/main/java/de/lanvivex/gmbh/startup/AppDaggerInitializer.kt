/*
 * Androidx Startup initializer that builds the AppComponent through
 * AppApplication.createComponent, ordered after BaseDaggerInitializer.
 */
package de.lanvivex.gmbh.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.di5.AppComponent
import de.lanvivex.gmbh.AppApplication

class AppDaggerInitializer : Initializer<AppComponent> {
    override fun create(context: Context): AppComponent {
        // Uses applicationContext so the component is tied to the Application rather than to the
        // calling context.
        return AppApplication.createComponent(context.applicationContext as Application)
    }

    override fun dependencies() = listOf(
        BaseDaggerInitializer::class.java
    )
}
