/*
 * Requires implementations to supply a dispatcher provider and a ModeController named logger.
 */
package app.di4

import dispatchers.DispatcherProvider
import app.ui.state.ModeController

interface AppDependencies {

    val dispatcherProvider: DispatcherProvider

    val logger: ModeController
}
