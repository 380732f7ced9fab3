/*
 * A checkout coupon control: a horizontal row with a non-clickable switch and a text view, plus a
 * PopupWindow whose RecyclerView lists coupons followed by an "add coupon" row. The `state` field
 * decides how the row is drawn, and `applyViewState` renders it. Setting `state` never redraws by
 * itself, so every caller sets `state` and then calls `applyViewState`. The presenter is attached
 * when the view joins a window and feeds it through `onCouponsLoaded` and
 * `onAdditionalInfoLoaded`. Tapping a list row or finishing the add dialog updates
 * `couponSelected` and `state`, notifies the adapter's action listener, and redraws.
 */
package de.lanvivex.coupons.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.coupons.analytics.event.CheckoutCouponEvent
import de.lanvivex.coupons.ui.dialog.DialogCouponAdd
import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI
import de.lanvivex.domain.coupons.data.CouponViewUI
import de.lanvivex.ui.component.dialog.DialogBase
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper
import de.lanvivex.ui.component.text.CompatTextView

import java.util.ArrayList

import javax.inject.Inject

import unnamed.AddCouponItem
import unnamed.AnalyticsTracker
import unnamed.BaseBindingViewHolder
import unnamed.BaseRecyclerAdapter
import unnamed.CouponResultHandler
import unnamed.CouponsComponent
import unnamed.CouponsPresenter
import unnamed.CouponsView
import unnamed.DrawableHelper
import unnamed.ItemActionListener
import unnamed.ItemAddCouponBinding
import unnamed.ItemCouponBinding
import unnamed.ListHelper
import unnamed.R
import unnamed.ResourceHelper
import unnamed.Router
import unnamed.ViewHelper
import unnamed.setClick

class CouponSpinner : LinearLayout, CouponsView {

    companion object {
    }

    /**
     * Display modes of the control, one branch each in applyViewState; the integer is carried
     * along with each constant.
     */
    enum class State(var value: Int) {
        NONE(0),
        APPLY(1),
        SELECT(2),
        INVALID(3),
        ADD(4),
        LOADING(5),
        DISABLE(6),
        LOGIN(7);
    }

    inner class CouponAdapter(listener: ItemActionListener<Any>) : BaseRecyclerAdapter<Any>(listener) {

        /**
         * Only CouponUI items get couponViewType; every other item, such as the AddCouponItem
         * appended by showCoupons, is given addViewType.
         */
        private val couponViewType = 1
        private val addViewType = -1

        override fun getViewType(position: Int): Int {
            return when (itemAt(position)) {
                is CouponUI -> couponViewType
                else -> addViewType
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
            return if (viewType == couponViewType) {
                CouponViewHolder(ItemCouponBinding.inflate(layoutInflater(), parent, false))
            } else {
                AddCouponViewHolder(ItemAddCouponBinding.inflate(layoutInflater(), parent, false))
            }
        }

        inner class CouponViewHolder(binding: ItemCouponBinding) : BaseBindingViewHolder<ItemCouponBinding>(binding) {

            override fun bind(itemData: Any?) {
                super.bind(itemData)
                // The cast holds because getViewType sends only CouponUI items to this holder.
                val item = itemData as CouponUI
                val isValid = item.valid
                viewBinding().tvCoupon.isEnabled = isValid

                val color = if (isValid) almostBlackColor else greyColor
                viewBinding().tvCoupon.setTextColor(color)
                ViewHelper.setTint(viewBinding().ivIcon, if (isValid) R.color.lanvivex_orange else R.color.pinkish_grey)

                // The check mark shows only on the row whose code equals the selected coupon's
                // code; 0 clears the end drawable.
                viewBinding().tvCoupon.setDrawableEnd(if (couponSelected.code == item.code) {
                    R.drawable.ic_check_orange
                } else {
                    0
                })

                viewBinding().tvCoupon.text = resources.getString(R.string.coupon_value, item.getStringValueTrimmed())

                // A valid coupon becomes the selection and the control switches to APPLY. An
                // invalid one clears the selection to an empty CouponUI, drops back to SELECT and
                // shows a dialog with the coupon's description.
                itemView.setClick {
                    when {
                        isValid -> {
                            couponSelected = item
                            state = State.APPLY
                        }
                        !isValid -> {
                            couponSelected = CouponUI()
                            state = State.SELECT
                            showUnavailableDialog(item.description)
                        }
                    }

                    // The listener hears only about valid picks, so an invalid tap changes the
                    // view without reporting a coupon.
                    if (isValid) {
                        itemActionListener()?.onAction(item)
                    }

                    // The popup closes before the redraw, so the control shows the new state once
                    // the list is gone.
                    hidePopup()
                    applyViewState()
                }
            }
        }

        inner class AddCouponViewHolder(binding: ItemAddCouponBinding) : BaseBindingViewHolder<ItemAddCouponBinding>(binding) {

            override fun bind(itemData: Any?) {
                super.bind(itemData)
                viewBinding().tvAddCoupon.setText(R.string.add_coupon)
                viewBinding().tvAddCoupon.setColorStart(orangeColor)
                viewBinding().tvAddCoupon.setDrawableStart(R.drawable.ic_plus)
                viewBinding().tvAddCoupon.setDrawableEnd(null)
                // The list closes before the add dialog opens; the dialog's result comes back
                // through openAddCouponDialog's callback.
                itemView.setClick {
                    hidePopup()
                    openAddCouponDialog()
                }
            }
        }
    }

    /**
     * Default listener for the adapter until setActionListener swaps in another one.
     */
    class CouponActionListener : ItemActionListener<Any>()

    // Screen Y position of this view, measured once and cached
    private var parentVerticalOffset: Int = 0
        get() {
            // A stored value of 0 counts as "not measured", so a view whose top is at screen y 0
            // is measured again on every read; array[1] is the y coordinate.
            if (field > 0) return field
            val array = IntArray(2)
            getLocationOnScreen(array)
            field = array[1]
            return field
        }

    private var popupWindow: PopupWindow? = null
    /**
     * Built during field initialisation, before initView runs, so the RecyclerView in initView can
     * take it directly.
     */
    private val adapter = CouponAdapter(CouponActionListener())
    private var almostBlackColor: Int = 0
    private var orangeColor: Int = 0
    private var greyColor: Int = 0
    private var darkGreyColor: Int = 0
    private var chiliRedColor: Int = 0
    private var chiliRedTransparentColor: Int = 0
    /**
     * Created with the view's context at construction and added to the layout in initView, switch
     * first, then text.
     */
    private val textView = CompatTextView(context)
    private val switchView = SwitchCompat(context)
    private var recyclerView: RecyclerView? = null
    private var strokeSize: Int = 0
    private var drawablePadding: Int = 0
    private var horizontalPadding: Int = 0
    private var screenHeight = 0
    /**
     * Shown as "<n>%" in the INVALID text; set only by onAdditionalInfoLoaded.
     */
    var percentPromotion = 0

    /**
     * An empty CouponUI means nothing is chosen; showCoupons tests this through an empty code.
     */
    var couponSelected = CouponUI()
    var enabledState = State.NONE
    /**
     * Starts as DISABLE, and that initial value skips the setter, so enabledState stays NONE until
     * a real change. Setting DISABLE copies the previous state: going from APPLY to DISABLE leaves
     * enabledState = APPLY. Setting DISABLE twice in a row stores DISABLE itself.
     */
    var state = State.DISABLE
        set(value) {
            // Remember the state that was active before disabling
            if (value == State.DISABLE) {
                enabledState = field
            }
            field = value
        }

    private val presenter = CouponsPresenter()
    private var routerInstance: Router? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Throws when the context passed to the constructor was not a Router.Provider, because
     * routerInstance then stays null.
     */
    override val router: Router
        get() = routerInstance!!

    fun showUnavailableDialog(message: String) {
        router.showDialog(DialogBase.newInstance(message = message, titleRes = R.string.coupon_is_not_available))
    }

    override fun onCouponsLoaded(data: CouponViewUI) {
        showCoupons(data.coupons)
    }

    override fun onAdditionalInfoLoaded(additionalInfoUI: AdditionalInfoUI) {
        // Only a percent above maxPercent changes anything. For example, percent 30 with
        // maxPercent 20 moves to INVALID and shows "30%", while 20 with 20 leaves the state as it
        // was.
        if (additionalInfoUI.percent > additionalInfoUI.maxPercent) {
            state = State.INVALID
            percentPromotion = additionalInfoUI.percent
            applyViewState()
        }
    }

    fun openAddCouponDialog() {
        analytics.track(CheckoutCouponEvent(CheckoutCouponEvent.FlowType.ADD_COUPON, RealmUser.getUser().customerId))
        // The result callback is registered before the dialog is shown so the landing result is
        // not missed. The first returned coupon becomes the selection, so an empty coupons list
        // would throw.
        CouponResultHandler(router.host()).onLandingCompleted {
            val coupon = it.coupons[0]
            adapter.updateItems(it.coupons as ArrayList<Any>)
            couponSelected = coupon
            state = State.APPLY
            applyViewState()
            // The listener is told only after the control already shows APPLY for the new coupon.
            adapter.actionListener().onAction(coupon)
        }
        router.showDialog(DialogCouponAdd.newInstance().apply { setExpanded(true) })
    }

    private fun initView(context: Context) {
        // Injection comes first because openAddCouponDialog uses the lateinit analytics field.
        CouponsComponent.get().inject(this)

        routerInstance = (context as? Router.Provider)?.router
        presenter.onCreate()
        // The switch is only a visual indicator; taps go to this clickable layout instead.
        switchView.isClickable = false
        addView(switchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Colours are resolved once here and reused by every applyViewState call and list row
        // bind.
        almostBlackColor = ResourceHelper.getColor(context, R.color.almost_black)
        orangeColor = ResourceHelper.getColor(context, R.color.lanvivex_orange)
        greyColor = ResourceHelper.getColor(context, R.color.grey)
        darkGreyColor = ResourceHelper.getColor(context, R.color.dark_grey)
        chiliRedColor = ResourceHelper.getColor(context, R.color.chili_red)
        chiliRedTransparentColor = ResourceHelper.getColor(context, R.color.chili_red_transparent)
        drawablePadding = resources.getDimensionPixelOffset(R.dimen.size_8)
        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.size_16)
        strokeSize = resources.getDimensionPixelSize(R.dimen.size_1)
        textView.gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        recyclerView = RecyclerView(context)
        recyclerView?.apply {
            // The list reuses this view's id, so both carry the same id.
            id = this@CouponSpinner.id
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = this@CouponSpinner.adapter
        }
        popupWindow = PopupWindow(context)
        popupWindow?.apply {
            contentView = recyclerView
            // Outside-touchable plus focusable lets a tap outside or the back key close the list.
            // Every dismissal then resets the arrow through the listener below.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ResourceHelper.getDrawable(context, R.drawable.spinner_drawable))
            setOnDismissListener {
                updateArrow(false)
            }
        }
        updateScreenHeight()
        // Draws the initial DISABLE state before any data arrives.
        applyViewState()
    }

    fun showCoupons(coupons: ArrayList<CouponUI>) {
        // The list always ends with the add row, even when coupons is empty. That gives the add
        // row alone for an empty result.
        adapter.setItems(coupons as ArrayList<Any>)
        adapter.addItem(AddCouponItem())
        // While disabled, the items are refreshed but the state is kept, and the view is not
        // redrawn.
        if (state == State.DISABLE) return
        if (TextUtils.isEmpty(couponSelected.code)) {
            // Without a selection, a non-empty list asks the user to choose (SELECT) and an empty
            // one offers adding (ADD). With a selection, the current state is kept.
            state = if (ListHelper.isNotEmpty(coupons)) State.SELECT else State.ADD
        }
        applyViewState()
    }

    fun updateArrow(onExpanded: Boolean) {
        // The arrow exists only in SELECT; in other states the call leaves the drawable untouched.
        if (state != State.SELECT) return
        val drawable = DrawableHelper.getDrawable(context, R.drawable.ic_arrow_wrapped)
        // The same wrapped-arrow drawable is rotated: 270 degrees when the list is expanded, 90
        // when collapsed.
        textView.setDrawableEnd(DrawableHelper.rotate(context, drawable!!, if (onExpanded) 270 else 90))
    }

    fun applyViewState() {
        // The switch is hidden up front; only the DISABLE branch shows it again.
        switchView.visibility = View.GONE
        val padding = horizontalPadding
        // Each branch resets colours, drawables, padding, typeface, text and size, so the result
        // depends only on the current state and not on the previous one.
        when (state) {
            State.NONE, State.LOADING -> {
                textView.setTextColor(almostBlackColor)
                textView.setColorEnd(orangeColor)
                textView.compoundDrawablePadding = 0
                textView.setDrawableStart(0)
                textView.setDrawableEnd(0)
                textView.setPadding(padding, 0, padding, 0)
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                textView.text = ""
                setTextSize(R.dimen.text_size_16)
                setBackgroundColor(Color.WHITE)
                // LOADING draws like NONE but swaps the white background for an animated loading
                // drawable, started before it is assigned.
                if (state == State.LOADING) {
                    val loadingDrawable = ViewHelper.createLoadingDrawable(context)
                    loadingDrawable.start()
                    background = loadingDrawable
                }
            }
            // LOGIN is drawn exactly like ADD.
            State.LOGIN,
            State.ADD -> {
                textView.setTextColor(almostBlackColor)
                textView.setColorEnd(orangeColor)
                textView.compoundDrawablePadding = 0
                textView.setDrawableEnd(R.drawable.ic_plus)
                textView.setDrawableStart(0)
                textView.setPadding(padding, 0, padding, 0)
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                textView.setText(R.string.add_coupon)
                setTextSize(R.dimen.text_size_16)
                setBackgroundColor(Color.WHITE)
            }
            State.APPLY -> {
                textView.setTextColor(orangeColor)
                textView.setColorEnd(orangeColor)
                textView.setDrawableEnd(R.drawable.ic_pencil_orange)
                textView.setDrawableStart(R.drawable.ic_applied_coupon)
                textView.setPadding(drawablePadding, 0, drawablePadding, 0)
                textView.compoundDrawablePadding = drawablePadding
                textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                // The applied text formats the selected coupon's trimmed value, so couponSelected
                // must already be set before entering APPLY.
                textView.text = resources.getString(R.string.coupon_applied, couponSelected.getStringValueTrimmed())
                setTextSize(R.dimen.text_size_14)
                setBackgroundColor(Color.WHITE)
            }
            State.SELECT -> {
                textView.setTextColor(almostBlackColor)
                textView.setColorEnd(almostBlackColor)
                textView.compoundDrawablePadding = 0
                textView.setDrawableEnd(R.drawable.ic_arrow_wrapped)
                textView.setDrawableStart(0)
                // The plain arrow set just above is replaced right away by its rotated, collapsed
                // form.
                updateArrow(false)
                textView.setPadding(padding, 0, padding, 0)
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                textView.setText(R.string.choose_coupon)
                setTextSize(R.dimen.text_size_16)
                setBackgroundColor(Color.WHITE)
            }
            State.INVALID -> {
                textView.setTextColor(almostBlackColor)
                textView.setColorStart(chiliRedColor)
                textView.setDrawableEnd(0)
                textView.setDrawableStart(R.drawable.ic_warning)
                textView.compoundDrawablePadding = drawablePadding
                textView.setPadding(padding, 0, padding, 0)
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                // The percent comes from onAdditionalInfoLoaded, for example 30 gives "30%".
                textView.text = context.getString(R.string.coupons_unavailable_during_promotion, "$percentPromotion%")
                setTextSize(R.dimen.text_size_12)
                setBackgroundColor(chiliRedTransparentColor)
            }
            State.DISABLE -> {
                textView.setTextColor(darkGreyColor)
                textView.setDrawableStart(0)
                textView.setDrawableEnd(0)
                textView.setText(R.string.use_coupons)
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                textView.setPadding(padding, 0, padding, 0)
                setTextSize(R.dimen.text_size_14)
                // Only the disabled state shows the switch, padded on its start side only.
                switchView.setPadding(padding, 0, 0, 0)
                switchView.visibility = View.VISIBLE
                setBackgroundColor(Color.parseColor("#3CFFFFFF"))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter gets the view only while it is attached, so its load callbacks arrive
        // after attach.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter is torn down and detached, and the popup closed, before the view leaves
        // the window.
        presenter.onDestroy()
        presenter.detachView()
        hidePopup()
        super.onDetachedFromWindow()
    }

    fun setActionListener(actionListener: ItemActionListener<*>) {
        // Replaces the default CouponActionListener, so later valid picks and added coupons reach
        // the caller's listener.
        adapter.replaceActionListener(actionListener)
    }

    fun hidePopup() {
        // Every popup close runs through here and resets the adapter first; the dismissal also
        // fires the arrow-reset listener set in initView.
        adapter.reset()
        popupWindow?.dismiss()
    }

    fun setTextSize(id: Int) {
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(id))
    }

    fun updateScreenHeight() {
        // Stores the current display height in pixels; the value changes only when this method is
        // called again.
        screenHeight = context.resources.displayMetrics.heightPixels
    }
}
