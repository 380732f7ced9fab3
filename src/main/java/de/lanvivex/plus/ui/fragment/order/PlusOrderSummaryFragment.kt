/*
 * Shows the Plus purchase confirmation inside the shared order summary screen. onCreateView
 * inflates a separate purchase layout, and onViewCreated swaps it into the parent's summary
 * container and hides lvBeldeLix. bindSummaryTexts fills that layout with styled text: the
 * purchased plan name, the user's email and a tappable garage link that leads to the Plus profile.
 * Feedback products are ignored.
 */
package de.lanvivex.plus.ui.fragment.order

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.R
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.base.data.PlusCheckoutData
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import de.lanvivex.plus.analytics.event.PlusClickEvent
import de.lanvivex.plus.analytics.screen.AccountPlusThankYouScreen
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment
import unnamed.FragmentMarker
import unnamed.LayoutPlusSuccessPurchaseBinding
import unnamed.LinkSpan.LinkSpanBuilder
import unnamed.OrderSummaryPresenter
import unnamed.PlusOrderSummaryPresenter
import unnamed.PlusOrderSummaryView
import unnamed.ResourceHelper
import unnamed.SpanBuilder

@FragmentMarker
class PlusOrderSummaryFragment : OrderSummaryFragment(), PlusOrderSummaryView {

    /**
     * Gives the presenter this fragment as its view.
     */
    override fun createPresenter(): OrderSummaryPresenter = PlusOrderSummaryPresenter(this)

    override fun loadOrderSummary() {
        // executePendingBindings applies the new user to the views right away rather than on the
        // next frame.
        binding.setUser(RealmUser.getUser())
        binding.executePendingBindings()
    }

    /**
     * Left empty, so any feedback products handed over are not shown on this screen.
     */
    override fun showFeedbackProducts(products: ArrayList<FeedbackProductUI>) {}

    override fun bindSummaryTexts() {
        val checkoutPlus = PlusCheckoutData.getCheckoutPlus()
        // When no Plus checkout is stored, the package line keeps its layout text.
        checkoutPlus?.let {
            purchaseBinding.tvPackageName.text = SpanBuilder()
                .append(getString(R.string.atd_plus_your_package_name, it.plan.name))
                .setFont(
                    font = ResourceHelper.font(this, R.font.roboto_bold),
                    text = it.plan.name
                )
                .setSpan(
                    span = ForegroundColorSpan(ResourceHelper.colorFromContext(requireContext(), R.color.greyish_brown)),
                    text = it.plan.name
                )
                .build()
        }

        // Builds the sentence with the user's email, then gives only the email part medium weight
        // and dark grey.
        purchaseBinding.tvDetails.text = SpanBuilder().append(
            getString(R.string.details_will_be_sent, RealmUser.getUser().email)
        )
            .setFont(
                font = ResourceHelper.font(this, R.font.roboto_medium),
                text = RealmUser.getUser().email
            )
            .setSpan(
                span = ForegroundColorSpan(ResourceHelper.color(this, R.color.dark_grey)),
                text = RealmUser.getUser().email
            )
            .build()

        // Opens the Plus profile when the garage link is tapped
        val plusGarageClick = object : Function1<View, Unit> {
            // Tracks the click, then leaves this thank-you screen with router.back() before
            // opening the profile, in that order on each tap.
            override fun invoke(view: View) {
                analytics.track(PlusClickEvent("Account Plus thankYou"))
                router.back()
                router.navigateTo(PlusProfileFragment.create())
            }
        }

        // Keeps the text already in tvGarageLink and turns the part matching the garage title
        // string into an orange, medium-weight link that runs plusGarageClick.
        purchaseBinding.tvGarageLink.text = SpanBuilder()
            .appendText(purchaseBinding.tvGarageLink.text)
            .setSpan(
                LinkSpanBuilder()
                    .color(ResourceHelper.color(this, R.color.lanvivex_orange))
                    .font(ResourceHelper.font(this, R.font.roboto_medium))
                    .onClick(plusGarageClick)
                    .build(),
                getString(R.string.atd_plus_title_garage)
            )
            .build()
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // link would not react.
        purchaseBinding.tvGarageLink.movementMethod = LinkMovementMethod()
    }

    private val thankYouScreen = AccountPlusThankYouScreen()

    override fun createAction(): AccountPlusThankYouScreen = thankYouScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops whatever the parent placed in the summary container, so only the Plus purchase
        // layout shows there.
        binding.summaryContainer.removeAllViews()
        binding.summaryContainer.addView(purchaseBinding.root)
        binding.lvBeldeLix.visibility = View.GONE
    }

    var purchaseBinding: LayoutPlusSuccessPurchaseBinding by AutoClearedValue<LayoutPlusSuccessPurchaseBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before super.onCreateView, so the binding exists by the time onViewCreated adds
        // its root to the summary container.
        purchaseBinding = LayoutPlusSuccessPurchaseBinding.inflate(LayoutInflater.from(context))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
