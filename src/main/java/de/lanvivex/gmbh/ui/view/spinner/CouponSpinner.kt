/*
 * A LinearLayout that works as a coupon picker: a label plus a switch that stays hidden until
 * DISABLE, whose look is set from a SpinnerState each time updateViewState runs. Construction
 * attaches a CouponPresenter and builds a PopupWindow that holds a RecyclerView of coupons
 * followed by one footer row. It then either moves anonymous users to ADD or asks the presenter
 * for coupons. Presenter callbacks feed setCoupons and the INVALID state. Row clicks and the
 * coupon dialog set couponSelected and state, redraw, then pass the coupon to the adapter's action
 * listener. Once in DISABLE, setCoupons and the dialog leave the state unchanged.
 */
package de.lanvivex.gmbh.ui.view.spinner

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Switch

import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.models.api.response.coupon.Coupon
import de.lanvivex.core.models.api.response.coupon.CouponResponse
import de.lanvivex.core.models.api.response.coupon.Promo
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import de.lanvivex.gmbh.ui.view.text.CompatTextView

import adapter.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.ClickUtils
import unnamed.CollectionUtils
import unnamed.CouponContract
import unnamed.CouponDialog
import unnamed.CouponPresenter
import unnamed.DrawableUtils
import unnamed.FooterItem
import unnamed.RealmUser
import unnamed.RowCouponSpinnerBinding
import unnamed.RowCouponSpinnerFooterBinding
import unnamed.ViewUtils
import unnamed.go

class CouponSpinner : LinearLayout, CouponContract.View {

    /**
     * Starts with a DefaultActionListener; setActionListener later hands a different listener to
     * the adapter.
     */
    private val adapter: CouponAdapter = CouponAdapter(DefaultActionListener())
    private var popupWindow: PopupWindow? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Property initializers run after the super constructor, so the View's context is already set
     * when the label and switch are built.
     */
    private val label: CompatTextView = CompatTextView(context)
    private val toggle: Switch = Switch(context)

    private var blackColor = 0
    /**
     * An empty Coupon means nothing is selected: setCoupons checks for an empty code, and rows
     * compare codes to decide which one gets the check mark.
     */
    var couponSelected = Coupon()
    private var darkGreyColor = 0
    private var drawablePadding = 0
    private var dropdownYOffset = 0
    private var greyColor = 0
    private var horizontalPadding = 0
    private var invalidBackgroundColor = 0
    private var orangeColor = 0
    private var percentPromotion = 0

    private val presenter = CouponPresenter(this)
    /**
     * Subtracted from the measured popup height in measurePopup.
     */
    private var popupHeightOffset = 0

    private var screenHeight = 0
    /**
     * Caches the spinner's top edge on screen; 0 means it has not been read yet (see
     * parentVerticalOffset).
     */
    private var screenY = 0
    /**
     * The setter only stores the value and never redraws, so callers must run updateViewState
     * afterwards.
     */
    var state = SpinnerState.LOADING

    set(value) {
        // Remember the state that was active before the spinner got disabled
        if (value == SpinnerState.DISABLE) {
            enabledState = state
        }
        field = value
    }
    var enabledState = SpinnerState.NONE
    private var warningColor = 0

    /**
     * All three constructors share the same setup in initView.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * The switch is hidden first so that only the DISABLE branch shows it. Each branch resets the
     * text, drawables, padding, typeface and size, because the label keeps whatever the previous
     * state set.
     */
    fun updateViewState() {
        toggle.visibility = View.GONE
        val padding = horizontalPadding
        val textSize: Int

        when (state) {
            SpinnerState.LOADING -> {
                label.setTextColor(blackColor)
                label.setColorEnd(orangeColor)
                label.compoundDrawablePadding = 0
                label.setDrawableStart(0)
                label.setDrawableEnd(0)
                label.setPadding(padding, 0, padding, 0)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                label.text = ""
                setTextSize(R.dimen.text_size_12dp)
                setBackgroundColor(Color.WHITE)
                // The animation is started before it becomes the background. Assigning it replaces
                // the white colour set on the line before.
                val loadingDrawable = ViewUtils.createLoadingDrawable(context)
                loadingDrawable.start()
                background = loadingDrawable
            }
            SpinnerState.NONE -> {
                label.setTextColor(blackColor)
                label.setColorEnd(orangeColor)
                label.compoundDrawablePadding = 0
                label.setDrawableStart(0)
                label.setDrawableEnd(0)
                label.setPadding(padding, 0, padding, 0)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                label.text = ""
                textSize = R.dimen.text_size_12dp
                setTextSize(textSize)
                setBackgroundColor(Color.WHITE)
            }
            SpinnerState.ADD -> {
                label.setTextColor(blackColor)
                label.setColorEnd(orangeColor)
                label.compoundDrawablePadding = 0
                label.setDrawableEnd(R.drawable.ic_add_orange_18dp)
                label.setDrawableStart(0)
                label.setPadding(padding, 0, padding, 0)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                label.setText(R.string.coupon_add_promotion)
                textSize = R.dimen.text_size_12dp
                setTextSize(textSize)
                setBackgroundColor(Color.WHITE)
            }
            // Shows the selected coupon's stringValue through coupon_format_small, with a check
            // icon at the start and a close icon at the end. drawablePadding serves as both the
            // side padding and the icon gap.
            SpinnerState.APPLY -> {
                label.setTextColor(orangeColor)
                label.setColorEnd(orangeColor)
                label.setDrawableEnd(R.drawable.ic_close_orange_18dp)
                label.setDrawableStart(R.drawable.ic_check_orange_18dp)
                label.setPadding(drawablePadding, 0, drawablePadding, 0)
                label.compoundDrawablePadding = drawablePadding
                label.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                label.text = resources.getString(R.string.coupon_format_small, couponSelected.stringValue)
                textSize = R.dimen.text_size_15dp
                setTextSize(textSize)
                setBackgroundColor(Color.WHITE)
            }
            SpinnerState.SELECT -> {
                label.setTextColor(blackColor)
                label.setColorEnd(blackColor)
                label.compoundDrawablePadding = 0
                label.setDrawableEnd(R.drawable.arrow_down_horizontal_24dp)
                label.setDrawableStart(0)
                // The state is SELECT at this point, so this swaps the plain arrow just set for
                // one rotated 90 degrees (closed).
                updateArrowIcon(false)
                label.setPadding(padding, 0, padding, 0)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                label.setText(R.string.select)
                textSize = R.dimen.text_size_12dp
                setTextSize(textSize)
                setBackgroundColor(Color.WHITE)
            }
            SpinnerState.INVALID -> {
                label.setTextColor(blackColor)
                label.setColorStart(warningColor)
                label.setDrawableEnd(0)
                label.setDrawableStart(R.drawable.ic_warning_order_single_step)
                label.compoundDrawablePadding = drawablePadding
                label.setPadding(padding, 0, padding, 0)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                // percentPromotion is shown with a percent sign, so 30 becomes "30%".
                label.text = context.getString(R.string.coupon_promo_forbidden, "$percentPromotion%")
                setTextSize(R.dimen.text_size_10dp)
                setBackgroundColor(invalidBackgroundColor)
            }
            SpinnerState.DISABLE -> {
                label.setTextColor(darkGreyColor)
                label.setDrawableStart(0)
                label.setDrawableEnd(0)
                label.setText(R.string.free_shipping)
                label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                label.setPadding(padding, 0, padding, 0)
                setTextSize(R.dimen.text_size_15dp)

                // The switch gets start padding only, and it is the one state where it is visible.
                toggle.setPadding(padding, 0, 0, 0)
                toggle.visibility = View.VISIBLE
                setBackgroundColor(Color.parseColor("#3CFFFFFF"))

            }
    }

    }

    private fun initView(context: Context) {
        // The presenter is attached before fetchCoupons is called further down.
        presenter.attach()
        toggle.isClickable = false
        // The switch is added first so it sits before the label. -2 and -1 are WRAP_CONTENT and
        // MATCH_PARENT. Because the switch is not clickable, it does not handle taps itself.
        addView(toggle, LayoutParams(-2, -1))
        addView(label, LayoutParams(-1, -1))
        blackColor = go.c(context, de.lanvivex.chat.R.color.almost_black)
        orangeColor = go.c(context, de.lanvivex.chat.R.color.lanvivex_orange)
        greyColor = go.c(context, de.lanvivex.chat.R.color.grey)
        darkGreyColor = go.c(context, de.lanvivex.chat.R.color.dark_grey)
        warningColor = go.c(context, R.color.coupon_promo_forbidden_color)
        invalidBackgroundColor = go.c(context, R.color.coupon_promo_forbidden_background)
        drawablePadding = resources.getDimensionPixelOffset(R.dimen.spinner_label_padding)
        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.spinner_label_horizontal_padding)
        dropdownYOffset = resources.getDimensionPixelSize(R.dimen.text_top_margin_18dp)
        label.gravity = Gravity.CENTER_VERTICAL
        setClickable(true)

        recyclerView = RecyclerView(context)
        // The list reuses the spinner's own id.
        recyclerView?.id = id
        recyclerView?.setHasFixedSize(true)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.layoutManager = LinearLayoutManagerWrapper(context)
        recyclerView?.adapter = adapter
        popupWindow = PopupWindow(context)
        popupWindow?.contentView = recyclerView
        // A focusable popup that accepts outside touches closes when the user taps elsewhere. The
        // dismiss listener then turns the arrow back to its closed position.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(go.a(context, R.drawable.spinner_background))
        popupWindow?.setOnDismissListener { updateArrowIcon(false) }
        // The screen height is read only once, here, and measurePopup uses it as the bottom limit.
        readScreenHeight()
        presenter.setActive(true)
        // Anonymous users go straight to ADD without a fetch. Otherwise the state stays LOADING
        // until showCoupons arrives.
        if (RealmUser.getUser().isAnonymous) {
            state = SpinnerState.ADD
        } else {
            presenter.fetchCoupons()
        }
        updateViewState()
    }

    private fun readScreenHeight() {
        val context = context
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        screenHeight = displayMetrics.heightPixels
    }

    protected fun setTextSize(textSize: Int) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size resolved from the dimension
        // resource is applied without further scaling.
        label.setTextSize(0, resources.getDimension(textSize))
    }

    fun hidePopup() {
        // Rebinding on close makes the rows show the current selection's check mark the next time
        // the popup opens.
        adapter.notifyDataSetChanged()
        popupWindow?.dismiss()
    }

    fun showPopup() {
        updateArrowIcon(true)
        measurePopup()
        var yOffset = dropdownYOffset
        // In APPLY the popup is shifted up by the spinner's own height so that it covers the
        // spinner. For example, a height of 120 gives yOffset -120. In every other state it opens
        // dropdownYOffset below.
        if (state == SpinnerState.APPLY) {
            yOffset = -1 * height
        }
        popupWindow?.showAsDropDown(this, 0, yOffset)
    }

    private fun updateArrowIcon(opened: Boolean) {
        // Only SELECT shows the arrow, so every other state leaves its end drawable alone.
        if (state != SpinnerState.SELECT) {
            return
        }
        val drawable = DrawableUtils.loadDrawable(context, R.drawable.arrow_down_horizontal_24dp)

        // The arrow is rotated to 270 degrees when the popup is open and 90 when it is closed.
        label.setDrawableEnd(DrawableUtils.rotateDrawable(context, drawable!!, if (opened) 270 else 90))
    }

    private fun measurePopup() {
        // The width matches the spinner exactly. The height is capped at the space below the
        // spinner: with screenHeight 2000, a top of 600 and a spinner height of 120, the cap is
        // 1280.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight - parentVerticalOffset - measuredHeight, View.MeasureSpec.AT_MOST)
        recyclerView?.measure(widthSpec, heightSpec)
        popupWindow?.width = recyclerView?.measuredWidth ?: 0
        var height = if (recyclerView != null) {
            recyclerView!!.measuredHeight
        } else {
            0
        }
        // The item count includes the footer, so more than four coupons switches to the fixed
        // spinner_popup_max_height in place of the measured height.
        if (adapter.itemCount > 5) {
            height = resources.getDimensionPixelSize(R.dimen.spinner_popup_max_height)
        }
        popupWindow?.height = height - popupHeightOffset
    }

    private val parentVerticalOffset: Int
        get() {
            // The first positive Y is cached and never refreshed if the view moves. A spinner at Y
            // 0 is looked up again on every call.
            if (screenY > 0) {
                return screenY
            }
            val xy = IntArray(2)
            getLocationOnScreen(xy)
            screenY = xy[1]
            return screenY
        }

    fun setActionListener(actionListener: CarsAdapterListener<*>) {
        adapter.setActionListener(actionListener)
    }

    fun setPercentPromotion(percentPromotion: Int) {
        this.percentPromotion = percentPromotion
    }

    /**
     * The list is replaced, and the footer row is appended last so that "add promotion" sits at
     * the bottom.
     */
    fun setCoupons(coupons: ArrayList<Coupon>) {
        adapter.setItems(coupons as ArrayList<Any>)
        adapter.addItem(FooterItem())

        // In DISABLE the items are still updated, but the state and the view are left as they are.
        if (state == SpinnerState.DISABLE) {
            return
        }

        // A new state is chosen only when no coupon is selected: SELECT when the list has coupons,
        // ADD when it is empty. A selected coupon keeps the current state.
        if (TextUtils.isEmpty(couponSelected.code)) {
            state = if (CollectionUtils.hasItems(coupons)) SpinnerState.SELECT else SpinnerState.ADD
        }
        updateViewState()
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached and the popup dismissed before the view leaves the window.
        presenter.detach()
        hidePopup()
        super.onDetachedFromWindow()
    }

    override fun showCoupons(data: CouponResponse.Data) {
        setCoupons(data.coupons)
    }

    override fun showPromotion(promotion: Promo) {
        // Only a percent above maxPercent changes anything. For example, 30 against a maximum of
        // 25 moves to INVALID and shows "30%". Otherwise the call is ignored.
        if (promotion.percent > promotion.maxPercent) {
            state = SpinnerState.INVALID
            percentPromotion = promotion.percent
            updateViewState()
        }
    }

    fun showCouponDialog() {
        val listener = object : CarsAdapterListener<CouponResponse>() {
            override fun onAction(result: CouponResponse) {
                // The first coupon in the dialog's response becomes the new selection.
                val coupon = result.coupons[0]
                CarCache().edit().commit(true)
                // The new coupon is stored and applied before setCoupons renders the view state.
                couponSelected = coupon
                if (state != SpinnerState.DISABLE) {
                    state = SpinnerState.APPLY
                }
                // This refreshes the list and redraws the view. Because couponSelected now has a
                // code, setCoupons keeps APPLY and does not fall back to SELECT or ADD.
                setCoupons(result.coupons)
                // The adapter's listener is told about the coupon only after the list and view are
                // updated.
                adapter.actionListener.onAction(coupon)
            }
        }

        CouponDialog(context, R.style.dialog_transparent_blurry_background).show(true, listener)
    }

    /**
     * The numeric values are not read anywhere in this class.
     */
    enum class SpinnerState private constructor(var value: Int) {
        NONE(0),
            APPLY(1),
            SELECT(2),
            INVALID(3),
            ADD(4),
            LOADING(5),
            DISABLE(6)
    }

    private class DefaultActionListener : CarsAdapterListener<Any>()

    /**
     * An inner class, so its rows can read the spinner's colours, couponSelected and hidePopup.
     */
    private inner class CouponAdapter(actionListener: CarsAdapterListener<Any>) : BaseListAdapter(actionListener) {

        private val couponViewType = 1
        private val footerViewType = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createHolder(parent, viewType)
        }

        fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            if (viewType == couponViewType) {
                val binding = RowCouponSpinnerBinding.inflate(inflater, parent, false)
                return CouponRowViewHolder(binding)
            } else {
                val binding = RowCouponSpinnerFooterBinding.inflate(inflater, parent, false)
                return FooterViewHolder(binding)
            }
        }

        /**
         * Coupon items get type 1, and anything else, meaning the FooterItem added in setCoupons,
         * gets type -1.
         */
        override fun getItemViewType(position: Int): Int {
            return if(getItem(position) is Coupon){
                couponViewType
            } else {
                footerViewType
            }
        }

        private inner class CouponRowViewHolder(binding: RowCouponSpinnerBinding) : BaseViewHolder<RowCouponSpinnerBinding>(binding) {

            /**
             * Invalid coupons get grey, disabled text on a white_ten background. Valid ones get
             * black text on orange. The row whose code matches couponSelected shows the done icon.
             */
            override fun bind(item: Any) {
                var coupon = item as Coupon
                val valid = coupon.valid
                binding.tvCode.isEnabled = valid
                val textColor = if (valid) blackColor else greyColor
                binding.tvCode.setTextColor(textColor)
                val backgroundColor = if (valid) de.lanvivex.chat.R.color.lanvivex_orange else R.color.white_ten
                ViewUtils.setBackgroundColorRes(binding.container, backgroundColor)
                binding.tvCode.setDrawableEnd(if (couponSelected.code == coupon.code) R.drawable.ic_done_20dp else 0)
                binding.tvCode.text = resources.getString(R.string.coupon_format_large, coupon.stringValue)
                ClickUtils.setOnClick(itemView) {
                    // Tapping an invalid coupon shows the coupon_forbidden dialog with its
                    // description. The selection is then cleared to an empty Coupon, the state
                    // goes to SELECT, and the listener still receives that empty Coupon.
                    if (!valid) {
                        CouponDialog(context)
                            .show(
                                context.getString(R.string.coupon_forbidden),
                                coupon.arguments.description)
                    }

                    coupon = if (valid) coupon else Coupon()
                    couponSelected = coupon
                    hidePopup()
                    state = if (valid) SpinnerState.APPLY else SpinnerState.SELECT
                    updateViewState()
                    actionListener.onAction(coupon)
                }
            }
        }

        private inner class FooterViewHolder internal constructor(binding: RowCouponSpinnerFooterBinding) : BaseViewHolder<RowCouponSpinnerFooterBinding>(binding) {

            override fun bind(item: Any) {
                binding.tvAction.setText(R.string.coupon_add_promotion)
                binding.tvAction.setColorStart(orangeColor)
                binding.tvAction.setDrawableStart(R.drawable.ic_add_orange_18dp)
                binding.tvAction.setDrawableEnd(null)

                ClickUtils.setOnClick(itemView) {
                    // The popup closes before the add-coupon dialog opens. A coupon entered there
                    // is applied through showCouponDialog's listener.
                    hidePopup()
                    showCouponDialog()
                }
            }
        }
    }

    companion object
}
