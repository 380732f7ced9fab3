/*
 * Shows a bottom modal sheet that offers one mirror product. The companion's show builds the
 * modal, gives it the data and opens it. setMirrorProduct binds the product card, title and
 * description, and it wires the clicks to the presenter. The presenter calls back through the
 * contract methods to open the product page, toggle the add button's loading state, show messages
 * and confirm a basket addition. Navigation uses the router of the hosting context when that
 * context provides one.
 */
package de.lanvivex.product.ui.view.mirror

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.product.data.model.MirrorProductUI
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.ui.component.modal.ModalView
import java.util.ArrayList
import unnamed.DisplayUtils
import unnamed.MirrorDialogBottomContract
import unnamed.MirrorDialogBottomPresenter
import unnamed.ModalStateListener
import unnamed.NavController
import app.mvp.binding.PresenterDelegate
import unnamed.ProductMappers
import unnamed.R
import unnamed.SnackbarUtils
import unnamed.ViewMirrorDialogBottomBinding
import unnamed.setOnSingleClickListener

class MirrorDialogBottomView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
): BottomShadowModalView(context, set), MirrorDialogBottomContract {
    /**
     * Inflated lazily and added as a child only when the view is attached to a window, so it can
     * already be bound before attachment.
     */
    val binding by lazy { ViewMirrorDialogBottomBinding.inflate(LayoutInflater.from(context)) }
    private var presenter: MirrorDialogBottomPresenter by PresenterDelegate(this) { MirrorDialogBottomPresenter() }
    /**
     * Null when the context is not a NavController.Routing; openProduct and the basket success
     * message then do nothing, and getBundle falls back to an empty Bundle.
     */
    private val navController = (context as? NavController.Routing)?.router

    /**
     * Set only by setMirrorProduct; calling the bind methods before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mirrorProductUI: MirrorProductUI

    override fun openProduct(product: ProductItem) {
        navController?.navigate(ProductInsideFragment.newInstance(product))
    }

    override fun showMessage(message: String) {
        SnackbarUtils.showMessage(binding.root, message)
    }

    /**
     * The data is stored first because all three steps read it; listeners are wired only here, so
     * no click can fire before a product exists.
     */
    fun setMirrorProduct(mirrorProd: MirrorProductUI) {
        mirrorProductUI = mirrorProd
        bindProductDetails()
        setupClickListeners()
        bindTitleAndDesc()
    }

    fun bindTitleAndDesc() {
        with(binding) {
            tvTitle.text = mirrorProductUI.title
            tvDescription.text = mirrorProductUI.desc
        }
    }

    fun bindProductDetails() {
        with(binding) {
            // Replaces any link lists on these two optional fields with empty ones before mapping,
            // changing the product object itself, so the mapped card gets no links from them.
            mirrorProductUI.product.moneyBackMessage?.links = ArrayList()
            mirrorProductUI.product.vatAnnotation?.links = ArrayList()
            val viewModel = ProductMappers.from(context)
                .map(mirrorProductUI.product)
            vProduct.setProduct(viewModel)
            vProduct.setIsTablet(DisplayUtils.isTablet(context))
        }
    }

    fun setupClickListeners() {
        with(binding) {
            cvProductHolder.setOnSingleClickListener {
                // Open the product only after the dialog has been dismissed
                dismiss(object : ModalStateListener {
                    override fun onDismissed() {
                        presenter.onProductClicked()
                        presenter.showProduct(mirrorProductUI.product)
                    }
                })
            }

            // The three presenter calls keep a fixed order: report the click, track it with the
            // product, then request the basket addition.
            lbAddMirrorProduct.setOnSingleClickListener {
                presenter.onAddClicked()
                presenter.trackAddToBasket(mirrorProductUI.product)
                presenter.addToBasket(mirrorProductUI.product)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds the lazily inflated layout on each attach.
        addView(binding.root)
    }

    override fun onAddedToBasket() {
        // Hides the modal first, then shows the success message on the current fragment's view
        // rather than on this closing view; nothing is shown without a router, fragment or
        // fragment view.
        hide()
        navController?.currentFragment()?.view?.let { view ->
            SnackbarUtils.showMessageRes(view, R.string.basket_add_success)
        }
    }

    /**
     * Both loading methods ignore the index argument and only toggle the add button's loading
     * state.
     */
    override fun hideLoading(i: Int) {
        binding.lbAddMirrorProduct.setLoading(false)
    }

    override fun showLoading(i: Int) {
        binding.lbAddMirrorProduct.setLoading(true)
    }

    /**
     * The parent's close handling runs before the presenter is told the view closed.
     */
    override fun onClose() {
        super.onClose()
        presenter.onViewClosed()
    }

    override fun getBundle(): Bundle {
        // Passes on the current fragment's arguments, or an empty Bundle when there is no router
        // or fragment, or the fragment has no arguments.
        return navController?.currentFragment()?.arguments ?: Bundle()
    }

    companion object Launcher {
        /**
         * The modal is built and attached before the product is set and show is called, so the
         * view is already hosted when it binds and opens.
         */
        fun show(fragment: Fragment, item: MirrorProductUI) {
            val view = MirrorDialogBottomView(fragment.requireContext())
            ModalView.builder()
                .setContainerId(R.id.containerModalSoftKeyboardUp)
                .setHost(fragment.t9())
                .setType(4)
                .setContent(view)
                .attach(fragment.U7())
            view.setMirrorProduct(item)
            view.show()
        }
    }

    override fun getShadowColor(): Int = R.color.shadow_color_banners
}
