/*
 * Decides whether Braze shows an in-app message now or postpones it, based on the app's current
 * screen. Each message is first forced to portrait. resolveOperation then reads screenHost, which
 * has to be assigned from outside. With no host, with a listed screen in front, or with an open
 * dialog, the message waits as DISPLAY_LATER; otherwise it is shown at once.
 */
package app.inappmessage

import app.navigation3.AppRouter
import app.util.TagNormalizer
import com.braze.enums.inappmessage.Orientation
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class InAppMessageListener : IInAppMessageManagerListener {

    // Screens on which in-app messages are postponed
    private val fragmentWhitelist = listOf(
            "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment",
            "de.lanvivex.search.ui.fragment.SearchFragment",
            "de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment",
            "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
            "de.lanvivex.authentication.ui.fragment.AuthorizationFragment",
            "de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment",
            "de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment",
            "de.lanvivex.cart.ui.fragment.cart.CartFragment",
            "de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment",
            "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
            "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
            "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment",
            "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment",
            "de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment",
            "de.lanvivex.card.ui.fragment.CardListFragment",
            "de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment",
            "de.lanvivex.paylink.paylink.PayLinkFragment",
            "de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment",
            "de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment",
            "de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment",
            "de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment",
            "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment",
            "de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment",
            "de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment",
            "de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment",
            "de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment",
            "de.lanvivex.support.fragment.schedule.SupportFragment",
            "de.lanvivex.support.fragment.chat.ChatFragment",
            "de.lanvivex.support.fragment.end.ChatEndFragment",
            "de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment"
    )

    /**
     * While this is null, every message is postponed.
     */
    var screenHost: AppRouter? = null

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        // Orientation is set on every call, whichever operation is then returned.
        inAppMessage.setOrientation(Orientation.PORTRAIT)
        return resolveOperation()
    }

    fun resolveOperation(): InAppMessageOperation {
        val currentScreenHost = screenHost ?: return InAppMessageOperation.DISPLAY_LATER
        val modalIsDisplayed = currentScreenHost.activeDialog != null
        // A missing fragment or tag becomes the text "null", which matches no list entry. In that
        // case only an open dialog can postpone the message.
        val fragmentTag = currentScreenHost.currentFragment?.tag.toString()
        // The normalized tag is compared with the fully qualified class names in the list.
        val normalizedFragmentTag = TagNormalizer.normalize(fragmentTag)

        // For example, a tag that normalizes to the CartFragment name, or any open dialog, gives
        // DISPLAY_LATER. An unlisted screen with no dialog gives DISPLAY_NOW.
        return when (fragmentWhitelist.contains(normalizedFragmentTag) || modalIsDisplayed) {
            true -> InAppMessageOperation.DISPLAY_LATER
            false -> InAppMessageOperation.DISPLAY_NOW
        }
    }
}
