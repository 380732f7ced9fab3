/*
 * Shows an order's expert parts-check block as a card: it sets the title for the check type,
 * starts the presenter once, and then draws whatever state the presenter pushes back (loading,
 * retry, not available or product rows). The presenter comes from PresenterDelegate. Clicks on the
 * check and retry controls call into the presenter, and product lists from VinItemsObserver are
 * passed to it once the view is attached. When the presenter asks to open items, the view
 * navigates to a modal fragment with the products and the order id.
 */
package de.lanvivex.checkout.ui.fragment.order.expert.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.navigation3.AppRouter
import navigation.findNavigator
import app.extensions.setOnClickAction
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources10.DrawableIds
import app.resources10.StringIds
import app.resources10.ViewIds
import app.ui.extensions.createProgressDrawable
import app.ui.extensions.getString
import androidx.core.view.updatePadding
import app.ui.extensions2.toVisibility
import app.binding3.BeldeLixBinding
import app.binding3.ProductBeldeLixRowBinding
import app.core2.ApiErrorState
import beldelix.BeldeLixView
import app.beldelix.VinProductPresenter
import app.mvp.binding.PresenterDelegate
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarPresenter
import checkout.vin.adapter.ProductVinViewHolder
import com.google.android.material.card.MaterialCardView
import de.lanvivex.domain.summary.data.BeldeLixType
import de.lanvivex.domain.vin.data.ProductVinUI
import de.lanvivex.shared.data.Notice
import vin.VinItemsObserver
import dimension.DimensionConverter

class BeldeLixViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs), BeldeLixView {

    /**
     * Declared lazy, but init reads it through addView, so the layout is inflated while the view
     * is constructed; inflateBinding inflates without a parent.
     */
    private val binding by lazy { inflateBinding(context) }
    private val presenterDelegate = PresenterDelegate(this, ::VinProductPresenter)
    private val presenter by presenterDelegate
    /**
     * Pixel value of DimenResources.size_16, applied as bottom padding under the description in
     * the retry and not-available states and reset to 0 when products are shown.
     */
    private val sizePaddingBottom by lazy { resolvePaddingBottom(context) }
    private val inflater by lazy { createInflater(context) }
    /**
     * Null when findNavigator throws; each use is null-safe, so navigation then does nothing and
     * getBundle falls back to an empty Bundle.
     */
    private val router by lazy { createRouter(this, context) }

    /**
     * Makes presenter.initialize run at most once per view instance, however often bindBeldeLix is
     * called.
     */
    private var initialized = false

    init {
        // Corner radius is DimenResources.size_6 converted to pixels.
        radius = DimensionConverter.toPixels(DimenResources.size_6, context).toFloat()
        addView(binding.root)
        bindClickListeners()
    }

    /**
     * Подготовка вьюхи
     */
    private fun bindClickListeners() {
        // Retry icon and product list stay hidden until the presenter reports a state.
        binding.ivRetry.visibility = View.GONE
        binding.llProducts.visibility = View.GONE

        binding.tvCheckProduct.setOnClickAction { onCheckProductClicked(this) }
        binding.ivRetry.setOnClickAction { onRetryClicked(this) }
    }

    /**
     * @param orderId Номер заказа
     * @param beldeLixType тип
     * @param areAllProductsFirstParty флаг полного автодока
     */
    fun bindBeldeLix(
        orderId: String,
        beldeLixType: BeldeLixType,
        areAllProductsFirstParty: Boolean
    ) {
        // Visibility is updated on every call, even after initialization. For example, a NONE call
        // hides the card but leaves initialized true, so a later non-NONE call shows the card
        // again without setting the title or reinitializing the presenter.
        val hasBeldeLix = beldeLixType != BeldeLixType.NONE
        isVisible = hasBeldeLix
        if (initialized.not() && hasBeldeLix) {
            initialized = true

            // LANVIVEX_PLUS gets its own title and end icon; every other non-NONE type gets the
            // generic title and the end icon is cleared.
            if (beldeLixType == BeldeLixType.LANVIVEX_PLUS) {
                with(binding.tvTitleExpert) {
                    text = getString(StringIds.lanvivex_plus_title)
                    setDrawableEnd(DrawableIds.ic_bsk_lanvivex_plus)
                }
            } else {
                with(binding.tvTitleExpert) {
                    text = getString(StringIds.expert_check_of_spare_parts)
                    setDrawableEnd(null)
                }
            }

            binding.tvDescExpert.text = getString(StringIds.tv_expert_check)

            // From here on the presenter drives the view through the BeldeLixView callbacks below.
            presenter.initialize(orderId, areAllProductsFirstParty)
        }
    }

    /**
     * Отображение показа загрузки
     */
    override fun showPreloader(type: Int) {
        super.showPreloader(type)

        // Replaces the plus icon on the check button with an animated progress drawable in
        // ivLoader, and hides retry while loading.
        val drawable = createProgressDrawable()

        binding.tvCheckProduct.setDrawableEnd(null)
        binding.ivLoader.setImageDrawable(drawable)
        binding.ivLoader.isVisible = true

        drawable.start()

        binding.ivRetry.visibility = View.GONE
    }

    /**
     * Отображение сокрытия загрузки
     */
    override fun hidePreloader(type: Int) {
        super.hidePreloader(type)

        binding.ivLoader.setImageDrawable(null)
        binding.ivLoader.isVisible = false
        // Restores the plus icon but does not bring back the retry icon; showRetryState does that.
        binding.tvCheckProduct.setDrawableEnd(DrawableIds.ic_bsk_plus)
    }

    /**
     * Отображение состояния Retry
     */
    override fun showRetryState() {
        // Hides the check button and shows the retry icon, whose click calls
        // presenter.loadProducts.
        binding.tvDescExpert.text = getString(StringIds.tv_expert_check)
        binding.tvDescExpert.updatePadding(bottom = sizePaddingBottom)
        binding.ivRetry.visibility = View.VISIBLE
        binding.tvCheckProduct.visibility = View.GONE
    }

    override fun showEmpty(drawableRes: Int) {
        super.showEmpty(drawableRes)

    }

    /**
     * Показ сообщения
     */
    override fun showMessage(message: String?) {
        // The snackbar is attached to this card's root layout.
        SnackbarPresenter.create { configureDialog(this@BeldeLixViewNew, message, this) }.show()
    }

    /**
     * Блокировка кнопки проверки товаров
     */
    override fun setDisableState() {
        // Blocks clicks and greys the end icon; nothing in this class makes the button clickable
        // again.
        binding.tvCheckProduct.isClickable = false
        binding.tvCheckProduct.tintEnd(ColorResources.new_grey_disabled)
    }

    /**
     * Переключение видимости метки "только для Lanvivex"
     */
    override fun setOnlyLanvivexLabelVisibility(isVisible: Boolean) {
        binding.tvOnlyForLanvivexLabel.isVisible = isVisible
    }

    /**
     * Показ аля отсутствующего сервиса
     */
    override fun showNotAvailable() {
        // Hides the retry icon, product rows and check button, leaving only the not-available
        // text.
        binding.ivRetry.visibility = View.GONE
        binding.llProducts.visibility = View.GONE
        binding.tvDescExpert.text = getString(StringIds.expert_check_not_available)
        binding.tvDescExpert.updatePadding(bottom = sizePaddingBottom)
        binding.tvCheckProduct.visibility = View.GONE
    }

    /**
     * Показ Предоставленных запчастей
     */
    override fun setProductsByVin(cars: ArrayList<ProductVinUI>) {
        // Rebuilds the rows from scratch on each call. An empty list hides the container, and any
        // earlier rows are always removed. The first three rows get fixed ids and later rows get
        // generated ones; with five items, rows 0–2 use the fixed ids and rows 3 and 4 get new
        // ids.
        binding.tvDescExpert.text = getString(StringIds.tv_description_expert_check)
        binding.tvDescExpert.updatePadding(bottom = 0)
        binding.llProducts.visibility = cars.isNotEmpty().toVisibility()
        binding.llProducts.removeAllViews()

        cars.forEachIndexed { index, item ->
            val productBeldeLixRowBinding = ProductBeldeLixRowBinding.inflate(inflater, this, false)
            val productVinViewHolder = ProductVinViewHolder(productBeldeLixRowBinding)
            productVinViewHolder.itemView.id = when (index) {
                0 -> ViewIds.BeldeLixView_llProducts_0
                1 -> ViewIds.BeldeLixView_llProducts_1
                2 -> ViewIds.BeldeLixView_llProducts_2
                else -> View.generateViewId()
            }

            productVinViewHolder.bindItem(item)
            binding.llProducts.addView(productVinViewHolder.itemView)
        }

        // The check button is shown only when the presenter reports cart products, regardless of
        // the list just drawn.
        binding.tvCheckProduct.isVisible = presenter.hasCartProducts()
    }

    /**
     * Открытие диалога Expert Check с запчастями
     */
    override fun openVinItems(items: List<ProductVinUI>) {
        // Navigates by fragment class name, passing the items and the presenter's order id under
        // the two keys the modal reads.
        router?.navigate(
            "de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModalNewFragment",
            bundleOf(
                "VIN_ITEMS_BUNDLE" to items,
                "EXPERT_CHECK_ORDER_ID" to presenter.getOrderId()
            )
        )
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)

    }

    override fun showApiError(apiError: ApiErrorState?) {
        super.showApiError(apiError)

    }

    override fun getViewContext(): Context {
        return context
    }

    override fun getBundle(): Bundle {
        // An empty Bundle is returned when the router, its current fragment or that fragment's
        // arguments are missing.
        return router?.currentFragment?.arguments ?: Bundle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach starts a new observation on the top fragment, and every list it emits
        // replaces the presenter's products.
        router?.getTopFragment()?.let {
            VinItemsObserver(it).observe { items -> presenter.replaceProducts(items) }
        }
    }

    companion object {
        /**
         * Действие при нажатии надо кнопку check products
         */
        private fun onCheckProductClicked(beldeLixView: BeldeLixViewNew) = with(beldeLixView) {
            presenter.verifyOrder()
        }

        /**
         * Действие при нажатии надо кнопку retry
         */
        private fun onRetryClicked(beldeLixView: BeldeLixViewNew) = with(beldeLixView) {
            presenter.loadProducts()
        }

        /**
         * Создание ссылки на роутер, null при ошибке
         */
        private fun createRouter(beldeLixView: BeldeLixViewNew, context: Context): AppRouter? =
            beldeLixView.runCatching { context.findNavigator() }.getOrNull()

        /**
         * Настройка диалога Snackbar
         */
        private fun configureDialog(
            beldeLixView: BeldeLixViewNew,
            message: String?,
            builder: SnackbarBuilder
        ) = with(builder) {
            // The snackbar is anchored to the card's own root view.
            setView(beldeLixView.binding.root)
            setMessage(message)
        }

        /**
         * Создание инфлейтера по контексту
         */
        private fun createInflater(context: Context): LayoutInflater {
            return LayoutInflater.from(context)
        }

        /**
         * Создание ссылки на ViewBinding
         */
        private fun inflateBinding(context: Context): BeldeLixBinding {
            return BeldeLixBinding.inflate(LayoutInflater.from(context))
        }

        /**
         * Получить значение padding bottom
         */
        private fun resolvePaddingBottom(context: Context): Int {
            // Resolved once through the lazy sizePaddingBottom property.
            return DimensionConverter.toPixels(DimenResources.size_16, context)
        }
    }
}
