/*
 * Shows a bottom modal that offers an alternative product in place of an original one and reports
 * the user's choice through a ChoiceCallback. show builds the view, opens it in a ModalView, then
 * calls bindProducts, setChoiceCallback and onModalShowCalled in that order. bindProducts must run
 * before anything reads alternativeProd. The presenter holds the original product, tracks events
 * and adds to the basket, then calls onAlternativeAdded. The callback gets true once the
 * alternative is added, false when the modal is hidden any other way, and nothing when the
 * alternative's detail page is opened.
 */
package de.lanvivex.product.ui.view.alternative.product

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.alternative.data.AlternativeProductUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.toUiModel
import de.lanvivex.domain.system.data.getSpannableString
import de.lanvivex.product.R
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.ui.component.modal.ModalView
import unnamed.AlternativeDialogBottomBinding
import unnamed.AlternativeDialogBottomPresenter
import unnamed.AlternativeDialogBottomView
import unnamed.ChoiceCallback
import unnamed.ContextUtils
import unnamed.ModalHideListener
import app.mvp.binding.PresenterDelegate
import unnamed.ProductCardMapper
import unnamed.ProductCardMapperFactory
import unnamed.ProductCardUI
import unnamed.Router
import unnamed.RouterOwner
import unnamed.SnackbarHelper
import unnamed.setOnClickListenerWithTimeout

class AlternativeDialogBottom : BottomShadowModalView, AlternativeDialogBottomView {

    private var callback: ChoiceCallback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Falls back to an empty Bundle when there is no router, no current fragment or no result.
     */
    override fun getBundle(): Bundle = (router?.currentFragment()?.l7()) ?: Bundle()

    override fun hideLoading(id: Int) {
        binding.lbAddAlternativeProduct.setLoading(false)
    }

    override fun showLoading(id: Int) {
        binding.lbAddAlternativeProduct.setLoading(true)
    }

    override fun getShadowColor() = R.color.shadow_color_banners

    private var presenter: AlternativeDialogBottomPresenter by PresenterDelegate(this) {
        AlternativeDialogBottomPresenter()
    }

    private lateinit var alternativeProd: AlternativeProductUI

    /**
     * Inflated without a parent; the root is added to this view in onAttachedToWindow.
     */
    private val bindingLazy: Lazy<AlternativeDialogBottomBinding> = lazy {
        AlternativeDialogBottomBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    private val binding: AlternativeDialogBottomBinding by bindingLazy

    /**
     * Resolved once at construction and null when the context is not a RouterOwner, in which case
     * the detail page is never opened.
     */
    private val router: Router? = (context as? RouterOwner)?.getRouter()

    fun setChoiceCallback(callback: ChoiceCallback) {
        this.callback = callback
    }

    /**
     * The alternative is stored before the bind steps because all three read alternativeProd.
     */
    fun bindProducts(orig: ProductUI, alt: AlternativeProductUI) {
        this.alternativeProd = alt
        presenter.setOriginalProduct(orig)
        bindPriceInfo()
        bindButtons()
        bindTexts()
    }

    override fun showMessage(message: String) {
        SnackbarHelper.show(binding.root, message)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addView(binding.root)
        setScrollContainers(arrayOf<ViewGroup>(binding.rootContainer))
    }

    companion object {
        fun show(
            fragment: Fragment,
            productItem: ProductItem,
            model: AlternativeProductUI,
            choiceCallback: ChoiceCallback
        ) {
            val productView = AlternativeDialogBottom(fragment.requireContext())
            ModalView.create()
                .setStyle(R.id.containerModalSoftKeyboardUp)
                .setLifecycleOwner(fragment.t9())
                .setType(4)
                .setView(productView)
                .show(fragment.U7())

            productView.bindProducts(productItem.toUiModel(), model)
            productView.setChoiceCallback(choiceCallback)
            productView.onModalShowCalled()
        }
    }

    fun bindTexts() {
        binding.alternativeName.text = alternativeProd.title
        binding.profit.text = alternativeProd.profit?.getSpannableString(context)
    }

    fun bindPriceInfo() {
        // Empties the link lists of the money-back message and VAT annotation before mapping, so
        // the card is built without those links. This changes the product model itself.
        alternativeProd.product.moneyBackMessage?.links = mutableListOf()
        alternativeProd.product.vatAnnotation?.links = mutableListOf()

        val binder: ProductCardMapper = ProductCardMapperFactory.create(context)
        val uiModel: ProductCardUI = binder.map(alternativeProd.product)

        binding.productModalCard.setModel(uiModel)
        binding.productModalCard.setDisplayConfig(ContextUtils.displayConfig(context))
    }

    /**
     * Reports a decline unless a card tap or a successful add has already cleared the callback.
     */
    override fun onModalHidden() {
        super.onModalHidden()
        callback?.onChoice(false)
    }

    fun bindButtons() {
        binding.productModalCard.clRoot.setOnClickListenerWithTimeout {
            // Clearing the callback first keeps the close below from reporting a decline through
            // onModalHidden.
            callback = null

            // The original product is captured now so the bundle built after hiding still carries
            // it.
            val origProd = presenter.getOriginalProduct()
            presenter.onAlternativeOpened(alternativeProd.product)

            // Navigation waits until the modal is hidden. The detail fragment then receives the
            // original product and the alternative's id and title.
            closeWithListener(object : ModalHideListener {
                override fun onHidden() {
                    val b = Bundle().apply {
                        putParcelable("ALTERNATIVE_ORIG_PROD", origProd)
                        putLong("productId", alternativeProd.product.id)
                        putString("title", alternativeProd.product.title)
                    }
                    router?.openFragment("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", b)
                }
            })
        }

        binding.lbAddAlternativeProduct.setOnClickListenerWithTimeout {
            presenter.trackAddClick(alternativeProd.product)
            presenter.trackAlternativeChoice(alternativeProd.product)
            presenter.addToBasket(alternativeProd.product)
        }
    }

    override fun onAlternativeAdded() {
        // Reports the choice and clears the callback before close, so the hide that follows does
        // not also report false.
        callback?.onChoice(true)
        callback = null

        close()
    }

    override fun onModalShown() {
        super.onModalShown()
        presenter.trackDialogShown(alternativeProd.product)
    }
}
