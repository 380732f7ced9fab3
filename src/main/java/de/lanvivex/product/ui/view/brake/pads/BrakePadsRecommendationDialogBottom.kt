/*
 * A bottom modal view that recommends a brake pads product and lets the user open it or add it to
 * the cart. The companion show method creates the view, attaches it through ModalView, binds the
 * product and its price display, and only then shows it. Clicks go to the presenter, which reports
 * back through the BrakePadsRecommendationView methods: loading state, cart success and the two
 * caller callbacks. Opening a product first closes the modal and navigates once it is hidden.
 */
package de.lanvivex.product.ui.view.brake.pads

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import de.lanvivex.domain.alternative.data.AlternativeProductUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.toOriginal
import de.lanvivex.product.R
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.ui.component.modal.ModalView

import unnamed.BrakePadsRecommendationBinding
import unnamed.BrakePadsRecommendationPresenter
import unnamed.BrakePadsRecommendationPresenterImpl
import unnamed.BrakePadsRecommendationView
import unnamed.MessageHelper
import unnamed.ModalCloseListener
import app.mvp.binding.PresenterDelegate
import unnamed.PriceDisplay
import unnamed.PriceDisplayFactory
import unnamed.Router
import unnamed.Router.RouterOwner
import unnamed.displaySettings
import unnamed.onClick

class BrakePadsRecommendationDialogBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomShadowModalView(context, attrs), BrakePadsRecommendationView {

    /**
     * Both default to no-ops, so a presenter notification that arrives before bindProduct does
     * nothing.
     */
    private var onAddingRejected: () -> Unit = {}
    private var onBrakePadsAdded: () -> Unit = {}

    private var presenter: BrakePadsRecommendationPresenter by PresenterDelegate(this, ::BrakePadsRecommendationPresenterImpl)
    private val binding: BrakePadsRecommendationBinding
    override val router: Router
    /**
     * lateinit: onShow and onHide read it, so in Kotlin they throw if bindProduct has not run
     * first.
     */
    private lateinit var product: ProductUI

    init {
        // Passing true attaches the inflated layout to this view as its child.
        this.binding = BrakePadsRecommendationBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast throws ClassCastException unless the context implements RouterOwner; show
        // passes the fragment's activity here.
        router = (context as RouterOwner).router
        binding.setDisplaySettings(context.displaySettings())
    }

    fun bindProduct(
        product: ProductUI,
        priceDisplay: PriceDisplay,
        onAddingRejected: () -> Unit,
        onBrakePadsAdded: () -> Unit
    ) {
        // Kept so that the lifecycle callbacks hand the same product to the presenter.
        this.product = product
        this.onAddingRejected = onAddingRejected
        this.onBrakePadsAdded = onBrakePadsAdded

        binding.setPriceDisplay(priceDisplay)

        // Both click handlers forward the bound product to the presenter and do nothing else.
        binding.layoutShortArticle.root.onClick {
            presenter.onProductClicked(product)
        }

        binding.tbAddBrakePadsToCart.onClick {
            presenter.onAddToCartClicked(product)
        }
    }

    // region Lifecycle
    override fun onShow() {
        super.onShow()
        // Reads the lateinit product and throws if no product was bound yet.
        presenter.onShow(this.product)
    }

    override fun openProduct(product: ProductUI) {
        // Navigation runs only from onHidden, so the new screen opens after the modal has finished
        // hiding.
        closeModal(object : ModalCloseListener {
            override fun onHidden() {
                router.navigate(
                    "de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf(
                        "product" to product.toOriginal(),
                        "productId" to product.id,
                        "title" to product.genericArticle,
                    )
                )
            }
        })
    }

    override fun onHide() {
        super.onHide()
        presenter.onHide(product)
    }
    // endregion

    // region BrakePadsRecommendationView
    override fun showLoading(requestCode: Int) {
        // requestCode is ignored, because the add button is the only thing that shows loading.
        binding.tbAddBrakePadsToCart.setLoading(true)
    }

    override fun onAddedToCart() {
        // Switches the button to its checked added look, and the modal hides only after the
        // success message's callback runs.
        setStateButton(true)
        MessageHelper.show(this, R.string.basket_add_success) {
            hideModal()
        }
    }

    override fun notifyBrakePadsAdded() {
        onBrakePadsAdded()
    }

    override fun notifyAddingRejected() {
        onAddingRejected()
    }

    /**
     * As in showLoading, any requestCode clears the button's loading state.
     */
    override fun hideLoading(requestCode: Int) {
        binding.tbAddBrakePadsToCart.setLoading(false)
    }
    // endregion

    override val bundle: Bundle
        get() = router.currentFragment()?.arguments ?: Bundle()

    private fun setStateButton(isInCart: Boolean) {
        // true selects the added text and check icon, and false selects the add text and add icon.
        // This class only ever passes true.
        val textRes = if (isInCart) R.string.added else R.string.add
        val iconRes = if (isInCart) R.drawable.ic_cart_check else R.drawable.ic_cart_add
        binding.tbAddBrakePadsToCart.run {
            setChecked(isInCart)
            setText(textRes)
            setIconInText(iconRes, R.color.white)
        }
    }

    companion object {

        fun show(
            fragment: Fragment,
            alternativeModel: AlternativeProductUI,
            onAddingRejected: () -> Unit = {},
            onBrakePadsAdded: () -> Unit = {}
        ) {
            // The activity is the context, so it must be a RouterOwner for init to succeed.
            val brakePadsBottomShadowView = BrakePadsRecommendationDialogBottom(fragment.requireActivity())

            ModalView.createDefaultModalView()
                .setContainerId(R.id.containerModalSoftKeyboardUp)
                .setActivity(fragment.requireActivity())
                .setType(4)
                .setContentView(brakePadsBottomShadowView)
                .attachTo(fragment.U7())

            // The price is built from the same product that is bound below.
            val price = PriceDisplayFactory.from(fragment.requireContext()).create(alternativeModel.product)

            brakePadsBottomShadowView.bindProduct(
                product = alternativeModel.product,
                priceDisplay = price,
                onAddingRejected = onAddingRejected,
                onBrakePadsAdded = onBrakePadsAdded
            )
            // Called last, so the product is already set when the lifecycle callbacks read it.
            brakePadsBottomShadowView.showModal()
        }
    }
}
