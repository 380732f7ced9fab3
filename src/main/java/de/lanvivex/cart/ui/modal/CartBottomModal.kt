/*
 * Runs the cart's bottom sheet: totals, delivery, bonus, a countdown timer, a safe-order option,
 * the Oney block and the checkout and PayPal buttons. bindCart pushes a CartModel into the views.
 * applySlideOffset fades the price block and PayPal elements and moves the checkout row as the
 * sheet travels between collapsed (0) and expanded (1). updatePeekHeight recomputes the collapsed
 * height from the checkout button plus the visible timer and safe-order rows. Clicks are reported
 * to the presenter and forwarded to cartModalListener, and navigation goes through the navigator
 * found from the context. Several steps read measured heights, so they run at once only when
 * layout is current and otherwise wait for doOnNextLayout.
 */
package de.lanvivex.cart.ui.modal

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import app.ui.text.setAnnotatedText
import app.cart.bottom.CartBottomView
import app.cart.bottom.CartBottomPresenter
import app.cart.bottom.CartBottomContract
import cart.model.currentCurrency
import cart.model.flattenItems
import cart.model.getAllItems
import cart.model.hasHeaders
import unnamed.setOnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.cart.binding.CartBottomBinding
import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel
import de.lanvivex.cart.ui.model.safeorder.MoreInfoAboutSafeOrderUIModel
import de.lanvivex.cart.ui.model.safeorder.SafeOrderInfoUIModel
import de.lanvivex.cart.ui.view.SaveOrderCartView
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.ui.component.modal.BottomShadowModalView
import dimension.DimensionConverter
import app.impression.ImpressionTracker
import app.impression.ViewImpressionDelegate
import app.messaging.MessagingConfig
import app.messaging.PageType
import view.loader.loadWhenAttached
import app.mvp.binding.PresenterDelegate
import navigation.findNavigator
import app.cart.resources.CartStringIds
import viewext.isDisplayed
import viewext.doOnApplyWindowInsets

class CartBottomModal : BottomShadowModalView, CartBottomView {

    /**
     * Host callbacks. onPeekHeightUpdated fires after every setPeekHeight in updatePeekHeight.
     * onSaveOrderChanged fires on checkbox toggles and also when the timer expires.
     */
    interface CartModalListener {
        fun onCheckout()
        fun onPayPal()
        fun onPeekHeightUpdated()
        fun onSaveOrderChanged(isChecked: Boolean)
    }

    private val presenter: CartBottomContract.Presenter by PresenterDelegate(this) { CartBottomPresenter() }

    /**
     * Inflated into this view with attach set to true. The first access happens in init through
     * setupListeners, so the views exist from construction on.
     */
    private val binding by lazy { CartBottomBinding.inflate(LayoutInflater.from(context), this, true) }

    private val router get() = findNavigator(context)

    /**
     * Computed on first read and then cached, so it keeps the checkout button's measured height
     * from that moment. updatePeekHeight reads it only once layout is current. Example: a 48px
     * button plus 38dp at density 2 (76px) gives 124px.
     */
    private val stablePeekHeight by lazy { binding.btnCheckout.measuredHeight + DimensionConverter.dpToPx(38, context).toInt() }

    private val impressionTracker by ViewImpressionDelegate(this) { ImpressionTracker() }

    var cartModalListener: CartModalListener? = null
    private var cart: CartModel? = null
    /**
     * The last offset applied, from 0 (collapsed) to 1 (expanded).
     */
    private var slideOffset: Float = 0f
    /**
     * Kept so showPaypalMessage can remove the previous listener before adding a new one, which
     * keeps at most one attached.
     */
    private var paypalLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * True only when a cart is bound, it has no headers, and its currency is neither RON nor BGN.
     * A null currency passes both currency checks.
     */
    private val payPalVisibility: Boolean
        get() {
            val currency = cart?.currentCurrency
            val cart = cart
            return cart != null && !cart.hasHeaders && currency != "RON" && currency != "BGN"
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupListeners()
    }

    private fun setupListeners() = with (binding) {
        btnCheckout.setOnClick {
            cartModalListener?.onCheckout()
        }
        btnPayPalCheckout.setOnClick {
            presenter.onCheckoutClicked()
            collapse()
            cartModalListener?.onPayPal()
        }
        // Appended once per view instance, because init calls setupListeners a single time.
        tvDeliveryTitle.append(":")
        saveOrder.setOnCheckedChangeListener { _, isChecked ->
            presenter.onBottomVisibilityChanged(isChecked)
            cartModalListener?.onSaveOrderChanged(isChecked)
        }
        saveOrder.disableCheckBoxSaveState()
        // Opens the info page with a title and the page id from the button model; setSaveOrder
        // derives that id from the last URL segment.
        saveOrder.onMoreInfoClick = object : SaveOrderCartView.MoreInfoClickListener {
            override fun onClick(button: MoreInfoAboutSafeOrderUIModel) {
                presenter.onDeliveryClicked()
                val bundle = Bundle().apply {
                    putString(
                        "title", context.getString(CartStringIds.secure_shiping)
                    )
                    putInt("page", button.pageId)
                }
                router.navigate("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", bundle)
            }
        }
        // During init the view isn't laid out yet, so this always takes the doOnNextLayout branch.
        updatePeekHeight()
    }

    private fun setDeliveryIsVisible(isFreeDelivery: Boolean) {
        with (binding) {
            // Nothing changes if the delivery value's displayed state already matches the request.
            // The title and the value are always shown or hidden together.
            if (tvDelivery.isDisplayed() == isFreeDelivery) return
            when (isFreeDelivery) {
                true -> {
                    tvDelivery.isVisible = true
                    tvDeliveryTitle.isVisible = true
                }
                false -> {
                    tvDelivery.isVisible = false
                    tvDeliveryTitle.isVisible = false
                }
            }
        }
    }

    /**
     * Sets the Oney text and a click action that captures this cart. It sends one id/qty pair for
     * each item returned by getAllItems.
     */
    private fun setOneyBlock(cart: CartModel) {
        with(binding) {
            val wasVisible = lvOney.isVisible
            lvOney.setText(cart.oneyPlaceholder)
            lvOney.onClickAction = {
                presenter.onReviewClicked()
                val bundle = Bundle().apply {
                    putParcelable(
                        "ARG_ONEY_INFO_DATA_TEMPLATE",
                        EvneRaNavigationArgument.CartEvneRaArgument(
                            cart.getAllItems().map { product ->
                                EvneRaNavigationArgument.ArticleDescription(product.id, product.qty)
                            }
                        )
                    )
                }
                router.navigate("de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment", bundle)
            }
            // The checkout row is only shifted when visibility differs before and after setText
            // and the sheet is expanded. Otherwise the absolute translation set by
            // applySlideOffset stays.
            if (wasVisible == lvOney.isVisible || !isExpanded()) return
            // Example: a 40px block plus 12dp (24px at density 2) gives 64px. It is added when the
            // block appears and subtracted when it disappears.
            var translation = lvOney.measureHeight() + DimensionConverter.dpToPx(12, context)
            if (!lvOney.isVisible) translation = -translation
            llCheckout.translationY += translation
        }
    }

    /**
     * Sets the price block's bottom padding so it makes room for the PayPal message and closes the
     * gap left by a hidden PayPal button.
     */
    private fun setPayPalVisibility(isPayPalVisible: Boolean) {
        binding.btnPayPalCheckout.isVisible = isPayPalVisible

        var bottomMargin = 0
        // A hidden button takes back its minimum height plus its top margin, for example 48 + 8 =
        // 56px.
        if (!isPayPalVisible) {
            bottomMargin = binding.btnPayPalCheckout.minimumHeight + ((binding.btnPayPalCheckout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        }
        var messageMargins = 0
        // The message space counts only once the container has a nonzero height. It is the
        // measured height plus the top and bottom margins.
        if (binding.flPaypalMessage.height != 0) {
            messageMargins = binding.flPaypalMessage.measuredHeight + ((binding.flPaypalMessage.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            messageMargins += (binding.flPaypalMessage.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        }
        // The message config carries the cart total price, the CART page type and the visibility
        // flag. Its callback reuses this call's bottomMargin.
        binding.flPaypalMessage.loadWhenAttached(
            MessagingConfig(
                cart?.total?.current?.price,
                PageType.CART,
                isPayPalVisible
            )
        ) {
            showPaypalMessage(bottomMargin, it)
        }
        val marginBottom = (binding.lvBlockPrice.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        // Example: margin 16, message 60 + 8 + 8 = 76, button visible (0) gives 92px of padding.
        val paddingBottom = marginBottom + messageMargins - bottomMargin
        binding.lvBlockPrice.setPadding(
            binding.lvBlockPrice.paddingLeft,
            binding.lvBlockPrice.paddingTop,
            binding.lvBlockPrice.paddingRight,
            paddingBottom
        )
    }

    /**
     * Shows the message container and installs a layout listener that redoes setPayPalVisibility's
     * padding on every layout, so the padding follows the message's real height.
     */
    private fun showPaypalMessage(bottomMargin: Int, view: View) {
        binding.flPaypalMessage.isVisible = true
        paypalLayoutListener?.let { binding.flPaypalMessage.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            var messageMargins = 0
            if (binding.flPaypalMessage.height != 0) {
                messageMargins = binding.flPaypalMessage.measuredHeight + ((binding.flPaypalMessage.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                messageMargins += (binding.flPaypalMessage.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            }
            val marginBottom = (binding.lvBlockPrice.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            val paddingBottom = marginBottom + messageMargins - bottomMargin
            binding.lvBlockPrice.setPadding(
                binding.lvBlockPrice.paddingLeft,
                binding.lvBlockPrice.paddingTop,
                binding.lvBlockPrice.paddingRight,
                paddingBottom
            )
        }
        paypalLayoutListener = listener
        binding.flPaypalMessage.addOnLayoutChangeListener(listener)
    }

    /**
     * The row and its divider are shown only when the cart has a safe order.
     */
    private fun setSaveOrder(cart: CartModel) {
        binding.saveOrder.isVisible = cart.safeOrder != null
        binding.saveOrderDivider.isVisible = cart.safeOrder != null
        cart.safeOrder?.let {
            binding.saveOrder.setChecked(it.applied)
            binding.saveOrder.safeOrderInfo =
                it.info?.run {
                    SafeOrderInfoUIModel(
                        lines,
                        MoreInfoAboutSafeOrderUIModel(
                            buttonUrl?.substringAfterLast("/")?.toIntOrNull() ?: 0,
                            buttonTitle
                        )
                    )
                }
            val originalPrice = it.originalPrice
            // With an original price, the current price is shown as the bonus price and the
            // original as the regular price. Otherwise the bonus price is cleared with an empty
            // PriceUI.
            if (originalPrice != null) {
                binding.saveOrder.setPriceWithBonus(it.price)
                binding.saveOrder.setPrice(originalPrice)
            } else {
                binding.saveOrder.setPrice(it.price)
                binding.saveOrder.setPriceWithBonus(PriceUI())
            }
        }
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
        super.onBottomSheetSlide(bottomSheet, slideOffset)
        applySlideOffset(slideOffset)
    }

    // Measures the view without any size constraints
    fun View.measureHeight(): Int {
        // This measure call replaces the view's stored measured size until the next layout pass.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return measuredHeight
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onBottomSheetStateChanged(bottomSheet, newState)
        // Settled states snap the offset to 0 or 1. Other states leave the offset that the slide
        // callbacks applied last.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                applySlideOffset(1f)
                // Each time the sheet reaches the expanded state, impression tracking for the Oney
                // block is registered under ONEY_BLOCK.
                impressionTracker.trackImpression(
                    ONEY_BLOCK,
                    binding.lvOney,
                    function = { presenter.onHelpClicked() }
                )
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                applySlideOffset(0f)
            }
        }
    }

    fun applySlideOffset(slideOffset: Float) {
        this.slideOffset = slideOffset
        with(binding) {
            lvBlockPrice.alpha = slideOffset
            btnPayPalCheckout.alpha = slideOffset
            flPaypalMessage.alpha = slideOffset
            // The PayPal button is shown only while the sheet is at least partly open and
            // payPalVisibility holds. At offset 0 it is always hidden.
            if (slideOffset > 0) {
                btnPayPalCheckout.isVisible = payPalVisibility
            }
            if (slideOffset <= 0) {
                btnPayPalCheckout.isVisible = false
            }
            // The row moves by offset × (price block height − row height), truncated to whole
            // pixels. Example: 0.5 × (300 − 100) = 100px, and 0 when collapsed.
            val translation = slideOffset * (lvBlockPrice.height - llCheckout.height)
            llCheckout.translationY = translation.toInt().toFloat()
        }
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return router.currentFragment?.arguments ?: Bundle()
    }

    fun setTimer(timerTitle: String?, timerEndTime: String?) {
        // The title is set in every case. Only a non-null end time shows the timer and installs
        // its callbacks.
        binding.ctvTimer.setTitle(timerTitle)
        timerEndTime?.let { endTime ->
            binding.ctvTimer.apply {
                isVisible = true
                // On expiry the timer row disappears, so the peek height is recomputed and the
                // current checkbox state is reported again.
                onExpire = {
                    isVisible = false
                    updatePeekHeight()
                    cartModalListener?.onSaveOrderChanged(binding.saveOrder.isCheckBoxChecked())
                }
                onInvalidEndTime = {
                    isVisible = false
                    updatePeekHeight()
                }
                setEndTime(endTime)
            }
        }
        // A null end time hides the timer and clears both callbacks before resetting it.
        if (timerEndTime == null) {
            binding.ctvTimer.isVisible = false
            binding.ctvTimer.onExpire = null
            binding.ctvTimer.onInvalidEndTime = null
            binding.ctvTimer.setEndTime(null)
        }
    }

    fun bindCart(cart: CartModel) {
        // Stored first, because payPalVisibility, updatePeekHeight and the deferred blocks read
        // this.cart.
        this.cart = cart
        setOneyBlock(cart)
        setSaveOrder(cart)
        cart.totalAnnotation?.let {
            presenter.showVatAnnotation(it)
        }
        setDeliveryIsVisible(cart.isFreeDelivery)
        // A null bonus counts as 0.0, so the bonus row is hidden both when the bonus is absent and
        // when it is zero.
        if ((cart.bonusDiscount?.current?.price ?: 0.0) == 0.0) {
            binding.clBonus.isVisible = false
        } else {
            binding.tvBonus.text = cart.bonusDiscount!!.toString()
            binding.clBonus.isVisible = true
        }
        setTotalPrice(cart.total.toString())
        setTimer(cart.timer?.text, cart.timer?.endsAt)
        // Measurements are current only when the view is laid out and no layout is pending.
        // Otherwise the slide offset, which depends on heights, is reapplied after the next
        // layout.
        if (isLaidOut && !isLayoutRequested) {
            applySlideOffset(if (isExpanded()) 1f else 0f)
            // Tells the presenter whether any section holds at least one item.
            presenter.showCartBottomIfNeeded(cart.sections.flattenItems().isNotEmpty())
        } else {
            doOnNextLayout {
                applySlideOffset(if (isExpanded()) 1f else 0f)
                presenter.showCartBottomIfNeeded(cart.sections.flattenItems().isNotEmpty())
            }
        }
        setPayPalVisibility(payPalVisibility)
        updatePeekHeight()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.cartBottom.doOnApplyWindowInsets { view, windowInsets, initialPadding, _ ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // While the keyboard is visible the padding is left untouched. Otherwise the left and
            // right padding become the initial padding plus the system-bar insets, and the top and
            // bottom stay as they are.
            if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) return@doOnApplyWindowInsets
            view.setPadding(
                initialPadding.left + systemBarsInsets.left,
                view.paddingTop,
                initialPadding.right + systemBarsInsets.right,
                view.paddingBottom
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        val alpha = when (isLoading) {
            true -> 0.8f
            else -> 1f
        }
        // Loading dims the PayPal button to 0.8, but a collapsed sheet keeps it fully transparent
        // whatever the loading state.
        binding.btnPayPalCheckout.alpha = when (isExpanded()) {
            true -> alpha
            else -> 0f
        }
        binding.btnCheckout.setLoading(isLoading)
    }

    fun setSaveChecked(safeOrder: Boolean) {
        // setChecked is called only when the value differs from the current checkbox state.
        if (binding.saveOrder.isCheckBoxChecked() != safeOrder) {
            binding.saveOrder.setChecked(safeOrder)
        }
    }

    override fun showVatText(model: ClickableAnnotatedStringModel) {
        binding.tvVat.setAnnotatedText(model, false)
    }

    fun updatePeekHeight() {
        if (isLaidOut && !isLayoutRequested) {
            // Example: stable 124 + visible timer 40 + safe order 80 = 244px. The safe-order row
            // counts whenever the cart has a safe order, the same condition that shows it in
            // setSaveOrder.
            val timerHeight = when {
                binding.ctvTimer.isVisible -> binding.ctvTimer.measuredHeight
                else -> 0
            }
            val safeOrderHeight = when {
                cart?.safeOrder != null -> binding.saveOrder.measuredHeight
                else -> 0
            }
            setPeekHeight(stablePeekHeight + timerHeight + safeOrderHeight)
            cartModalListener?.onPeekHeightUpdated()
        } else {
            doOnNextLayout {
                val timerHeight = when {
                    binding.ctvTimer.isVisible -> binding.ctvTimer.measuredHeight
                    else -> 0
                }
                val safeOrderHeight = when {
                    cart?.safeOrder != null -> binding.saveOrder.measuredHeight
                    else -> 0
                }
                setPeekHeight(stablePeekHeight + timerHeight + safeOrderHeight)
                cartModalListener?.onPeekHeightUpdated()
            }
        }
    }

    fun setTotalPrice(totalPrice: String) {
        binding.tvCartTotal.text = totalPrice
        // The same total string fills the total label and is formatted into the checkout button
        // label.
        binding.btnCheckout.setText(context.getString(CartStringIds.checkout, totalPrice) as CharSequence)
    }

    override fun expandModal() {
        expand()
    }

    override fun getViewContext(): Context = context

    companion object {
        /**
         * Impression id used for the Oney block when the sheet expands.
         */
        internal const val ONEY_BLOCK = "OneyBlockViewVendorId"
    }
}
