package subscription

import android.content.Context
import android.os.Bundle
import app.login3.EmailErrorView
import de.lanvivex.domain.system.data.InputUI

/**
 * The order summary's join block (de.lanvivex.checkout.ui.view.subscribe.SubscribeFlipper) as the
 * presenters of app.subscribe7 drive it: the guest registers with a password (its result comes as
 * the registration's showEmailError), the coupon offered for subscribing, and the subscription
 * done.
 */
interface SubscribeView : EmailErrorView {

    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun showInput(inputUI: InputUI)

    fun onSubscribed()
}
