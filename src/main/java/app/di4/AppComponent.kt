/*
 * Lists the context, dispatcher provider and support settings repository that an implementation
 * must expose.
 */
package app.di4

import android.content.Context
import app.chat.car.SettingsRepository
import dispatchers.DispatcherProvider

interface AppComponent {

    val context: Context

    val dispatcherProvider: DispatcherProvider

    val supportRepository: SettingsRepository
}
