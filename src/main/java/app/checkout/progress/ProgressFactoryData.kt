/*
 * Bundles what the checkout back-handler factory needs: fragment, router, back callback handle,
 * guest flag and nonce.
 */
package app.checkout.progress

import androidx.fragment.app.Fragment
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle

data class ProgressFactoryData(
    val fragment: Fragment,
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle,
    val isGuest: Boolean,
    val nonce: String?
)
