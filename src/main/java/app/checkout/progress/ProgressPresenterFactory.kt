/*
 * Picks a back handler for a checkout screen by testing the fragment's runtime type against the
 * known checkout screens. Every handler gets the router and the back callback handle from the
 * factory data. The guest flag and the nonce reach only the handlers that take them. Any fragment
 * that is not listed falls back to a pop handler.
 */
package app.checkout.progress

import app.checkout.back.BackHandler
import app.checkout.back.CheckoutBackHandler
import app.checkout.back.FlipperBackHandler
import app.checkout.back.GuestBackHandler
import app.checkout.back.PaymentListBackHandler
import app.checkout.back.PopBackHandler
import app.checkout.back.ShippingBackHandler
import app.checkout.back.StackBackHandler
import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment

class ProgressPresenterFactory {

    fun create(data: ProgressFactoryData): BackHandler {
        // Branches are tested top to bottom and the first match wins, so a fragment that is an
        // instance of two listed types gets the earlier handler; reordering the branches can
        // change the result.
        return when {
            data.fragment is GuestShippingAddressFragment -> {
                // The nonce may be null and is passed as guestFlow; this is the only branch that
                // uses it.
                GuestBackHandler(
                    router = data.router,
                    backDispatcher = data.backDispatcher,
                    guestFlow = data.nonce
                )
            }

            data.fragment is GuestEmailFragment -> {
                FlipperBackHandler(router = data.router, backDispatcher = data.backDispatcher)
            }

            data.fragment is PaymentListFragment -> {
                ShippingBackHandler(
                    router = data.router,
                    backDispatcher = data.backDispatcher,
                    guestCheckout = data.isGuest
                )
            }

            data.fragment is SummaryFragment -> {
                PaymentListBackHandler(router = data.router, backDispatcher = data.backDispatcher)
            }

            data.fragment is ShippingFragment -> {
                CheckoutBackHandler(router = data.router, backDispatcher = data.backDispatcher)
            }

            data.fragment is ShippingAddressFragment -> {
                StackBackHandler(
                    router = data.router,
                    backDispatcher = data.backDispatcher,
                    guestCheckout = data.isGuest
                )
            }

            else -> {
                // Every other fragment, including screens outside checkout, ends up here.
                PopBackHandler(router = data.router, backDispatcher = data.backDispatcher)
            }
        }
    }

}
