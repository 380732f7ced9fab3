/*
 * Shows an alternative tyre offer for an original product in a bottom modal and passes user
 * actions to a presenter. The companion show builds and attaches the view, and only when an origin
 * product is given does it load data, store the callbacks and open the modal. The view methods
 * change the loading button, bind the offer model, show snackbar messages, or hide the modal
 * before navigating or calling onBack. Opening and closing the modal are reported to the presenter
 * as onViewShown and onViewHidden.
 */
package de.lanvivex.product.ui.view.alternative.tyre

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.lanvivex.R
import de.lanvivex.domain.alternative.data.AlternativeTyreUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.toOriginal
import de.lanvivex.routing.NavController
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.ui.component.modal.ModalView
import unnamed.AlternativeTyreBottomBinding
import unnamed.AlternativeTyreFactory
import unnamed.AlternativeTyrePresenter
import unnamed.DismissFlag
import unnamed.HideListener
import unnamed.Logger
import app.mvp.binding.PresenterDelegate
import unnamed.ResourceUtils
import unnamed.SnackbarUtils

class AlternativeTyreDialogBottom @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BottomShadowModalView(context, attributeSet), AlternativeTyreContract.View {

    private val binding = AlternativeTyreBottomBinding.inflate(LayoutInflater.from(context), this, true)
    private val factory = AlternativeTyreFactory.newInstance(context)
    private var presenter: AlternativeTyreContract.Presenter by PresenterDelegate(this, ::AlternativeTyrePresenter)
    /**
     * Both callbacks start as no-op lambdas, but show overwrites them with its own arguments,
     * which may be null, hence the safe calls.
     */
    private var onClose: (() -> Unit)? = {}
    private var onBack: (() -> Unit)? = {}
    private val dismissFlag = DismissFlag()

    init {
        binding.setIsTablet(ResourceUtils.isTablet(context))
    }

    override val router: NavController
        get() = (context as NavController.Routing).router

    override val bundle: Bundle
        get() = router.currentFragment()?.l7() ?: Bundle()

    /**
     * The index is ignored, so every call toggles the same single button.
     */
    override fun showProgress(index: Int) {
        binding.progressButton.setLoading(true)
    }

    override fun hideProgress(index: Int) {
        binding.progressButton.setLoading(false)
    }

    override fun showMessage(message: String) {
        SnackbarUtils.show(binding.root, message)
    }

    override fun openAlternativeProduct(alternativeTyre: AlternativeTyreUI, originProduct: ProductUI) {
        // Navigation waits for onHidden so the product screen opens only after the modal has
        // finished hiding; the origin product travels along under its own key.
        hideModal(object : HideListener {
            override fun onHidden() {
                val item = alternativeTyre.alternativeProduct.toOriginal()
                router.navigate(
                    "de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf(
                        "product" to item,
                        "productId" to item.articleId,
                        "title" to item.genericArticle,
                        "ALTERNATIVE_ORIG_PROD" to originProduct
                    )
                )
            }
        })
    }

    /**
     * The accept and decline lambdas read the presenter only when clicked, not when the model is
     * built.
     */
    override fun showAlternative(alternativeTyre: AlternativeTyreUI, originProduct: ProductUI) {
        binding.setModel(
            factory.build(
                alternativeTyre,
                originProduct,
                { presenter.onAcceptClicked() },
                { presenter.onDeclineClicked() }
            )
        )
    }

    /**
     * This does not hide the modal itself; it marks the dismiss flag and leaves closing to
     * onClose.
     */
    override fun close() {
        dismissFlag.setDismissed(true)
        onClose?.invoke()
    }

    override fun goBack() {
        hideModal(object : HideListener {
            override fun onHidden() {
                onBack?.invoke()
            }
        })
    }

    // The bottom shadow stays selected while the content can still scroll down.
    fun updateScrollState() {
        // Direction 1 means downward, so once the list is scrolled to its end the shadow is
        // deselected.
        binding.shadow.isSelected = binding.scrollView.canScrollVertically(1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view keeps one scroll listener, so attaching again replaces the earlier one.
        binding.scrollView.setOnScrollChangeListener {
                _, _, _, _, _ ->
            updateScrollState()
        }
    }

    override fun onModalClosed() {
        super.onModalClosed()
        presenter.onViewHidden()
    }

    override fun onModalOpened() {
        super.onModalOpened()
        presenter.onViewShown()
        // Checked on open as well, so the shadow is right before the user scrolls at all.
        updateScrollState()
    }

    companion object Launcher {
        fun show(
            fragment: Fragment,
            alternativeTyre: AlternativeTyreUI,
            originProduct: ProductUI?,
            onClose: (() -> Unit)? = null,
            onBack: (() -> Unit)? = null
        ) {

            val bottomView = AlternativeTyreDialogBottom(fragment.requireActivity())

            ModalView.builder().setContainerId(R.id.containerModalSoftKeyboardUp).setActivity(fragment.requireActivity())
                .setAnimation(4).setView(bottomView).attach(fragment.U7())

            // With a null origin product nothing is loaded or shown and only a log line is
            // written; otherwise loading, callback setup and showModal run in that order.
            originProduct?.let {
                bottomView.loadAlternative(alternativeTyre, originProduct)
                bottomView.onClose = onClose
                bottomView.onBack = onBack
                bottomView.showModal()
            } ?: Logger.log(TAG, "Not found parent product")
        }

        private const val TAG = "AlternativeTyreDialogBottom"
    }

    /**
     * Passes both values straight to the presenter's load.
     */
    fun loadAlternative(alternativeTyre: AlternativeTyreUI, originProduct: ProductUI) {
        presenter.load(alternativeTyre, originProduct)
    }
}
