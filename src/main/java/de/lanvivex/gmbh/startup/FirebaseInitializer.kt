/*
 * Initializes the default FirebaseApp through AndroidX App Startup, only after
 * AppDaggerInitializer has run, and returns the default instance.
 */
package de.lanvivex.gmbh.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<FirebaseApp> {
    override fun create(context: Context): FirebaseApp {
        FirebaseApp.initializeApp(context)
        return FirebaseApp.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppDaggerInitializer::class.java)
    }

}
