/*
 * An open toolbar fragment whose load callbacks do nothing and whose screen event is a
 * CheckoutFailedScreenEvent.
 */
package de.lanvivex.gmbh.ui.fragment

import androidx.databinding.ViewDataBinding
import unnamed.CheckoutFailedScreenEvent
import unnamed.Presenter
import unnamed.ScreenEvent

open class FailedCheckoutStepFragment<T : Presenter, V : ViewDataBinding>: ToolbarFragment<T, V>() {
    override fun onLoadStarted() {}

    override fun onLoadFinished() {}

    /**
     * Returns a new event object on each call.
     */
    override fun getScreenEvent(): ScreenEvent = CheckoutFailedScreenEvent()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
