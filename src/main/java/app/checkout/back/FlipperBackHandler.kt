/*
 * Routes back presses on a screen holding a ViewFlipp: the first page removes the callback and
 * pops the screen, and any other page forwards the press to the fragment when it is BackPressable.
 */
package app.checkout.back

import app.navigation3.AppRouter
import app.resources10.ViewIds
import app.viewdelegates.BackCallbackHandle
import checkout.guestemail.BackPressable
import de.lanvivex.ui.component.layout.ViewFlipp

class FlipperBackHandler(
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle
) : BackHandler {
    override fun onBack() {
        val fragment = router.currentFragment
        val callback = fragment as? BackPressable
        // Null when there is no fragment, view or flipper; null is not 0, so the press is
        // forwarded instead of leaving.
        val pageIndex = router.currentFragment?.view?.findViewById<ViewFlipp>(ViewIds.lvFlipp)?.currentPage
        // Leave the screen only from the flipper's first page
        if (pageIndex == 0) {
            backDispatcher.remove()
            router.doBack()
        } else {
            callback?.onBackPressed()
        }
    }
}
