/*
 * Lists what push features need: a push presenter, an analytics tracker and a dispatcher provider.
 */
package app.push

import analytics5.AnalyticsController
import dispatchers.DispatcherProvider
import app.notification3.PushPresenter

interface PushDependencies {
    val pushPresenter: PushPresenter
    val tracker: AnalyticsController

    val dispatcherProvider: DispatcherProvider
}
