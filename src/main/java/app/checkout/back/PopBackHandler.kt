/*
 * Answers a back press by removing its back callback and then popping one screen through the
 * router.
 */
package app.checkout.back

import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle

class PopBackHandler(
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle
) : BackHandler {
    override fun onBack() {
        backDispatcher.remove()
        router.doBack()
    }
}
