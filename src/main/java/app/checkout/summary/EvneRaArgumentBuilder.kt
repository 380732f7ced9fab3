/*
 * Gathers the summary cart's items together with the payment, premium, deposit, bonus and coupon
 * state into one order navigation argument. It then hands that argument to OneyOrderNavigator. The
 * data is loaded in the caller's context, and only the navigation runs on the main dispatcher.
 */
package app.checkout.summary

import app.checkout.ui2.getAllItems
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import kotlinx.coroutines.withContext

class EvneRaArgumentBuilder(private val model: SummaryCartModel, private val presenter: CheckoutSummaryPresenter) {
    suspend operator fun invoke() {
        // Each cart item becomes an article description holding its id and quantity.
        val articles = getAllItems(model).map {
            EvneRaNavigationArgument.ArticleDescription(
                it.id,
                it.qty
            )
        }

        // A missing payment or payment id falls back to 0.
        val paymentId = presenter.checkoutUseCase.loadSelectedPayment()?.id?.toIntOrNull() ?: 0
        // A null result from checkUserOffers counts as not premium.
        val isUserPremium = presenter.checkUserOffers() ?: false
        val isDepositOn = presenter.isDepositAvailable()
        val isBonusOn = presenter.isBonusAvailable()
        // With no applied coupon, the id falls back to 0 and the type and code to empty strings.
        val couponId = presenter.getAppliedCoupon()?.id ?: 0
        val couponType = presenter.getAppliedCoupon()?.type ?: ""
        val couponCode = presenter.getAppliedCoupon()?.code ?: ""

        val argument = EvneRaNavigationArgument.OrderEvneRaArgument(
            articles,
            paymentId,
            isUserPremium,
            isDepositOn,
            isBonusOn,
            couponId,
            couponType,
            couponCode
        )

        // Only the view call is switched to the main dispatcher.
        withContext(presenter.dispatchers.main()) {
            OneyOrderNavigator(presenter, argument).invoke()
        }
    }
}
