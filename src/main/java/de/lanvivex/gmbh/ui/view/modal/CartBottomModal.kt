/*
 * A cart summary bottom sheet that inflates its layout, sends checkout and PayPal taps to an
 * optional listener, and shows totals, bonus, delivery and promotion data. Sheet state and slide
 * callbacks feed one 0 to 1 offset into updateCheckoutOffset, which fades the price block and
 * moves the checkout row. bindCart pushes cart values into the views, and setLoading swaps the
 * bonus text for an animated loader. Toggling the delivery row while expanded shifts the checkout
 * row by that row's height.
 */
package de.lanvivex.gmbh.ui.view.modal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.Promotion
import kotlinx.android.synthetic.main.view_cart_modal.view.*
import unnamed.ClickListeners
import unnamed.CountryConfig
import unnamed.DelayedTransitions
import unnamed.LoaderDrawable
import unnamed.PercentFormatter
import unnamed.R
import unnamed.TextViews
import unnamed.ViewStyles

class CartBottomModal : BottomShadowModalView {

	private var loaderDrawable: LoaderDrawable? = null

	var cartModalListener: CartModalListener? = null

	interface CartModalListener {
		fun onCheckoutClicked()
		fun onPayPalClicked()
	}

	constructor(context: Context) : super(context) {
		initViews()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initViews()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initViews()
	}

	protected fun initViews() {
		View.inflate(context, R.layout.view_cart_modal, this)
		layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

		loaderDrawable = ViewStyles.createLoaderDrawable(context)
		ivLoader.setImageDrawable(loaderDrawable)

		// The listener is read at tap time, so it can be set after construction; with none set,
		// taps do nothing.
		ClickListeners.setOnClick(btnCheckout) { cartModalListener?.onCheckoutClicked() }
		ClickListeners.setOnClick(btnPayPalCheckout) { cartModalListener?.onPayPalClicked() }
	}

	override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
		super.onSheetStateChanged(bottomSheet, newState)
		when (newState) {
			// Settled states pin the offset to exactly 1 or 0 so the layout matches the final
			// state.
			BottomSheetBehavior.STATE_EXPANDED -> updateCheckoutOffset(1f)
			BottomSheetBehavior.STATE_COLLAPSED -> updateCheckoutOffset(0f)
		}
	}

	override fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
		super.onSheetSlide(bottomSheet, slideOffset)
		updateCheckoutOffset(slideOffset)
	}

	private fun updateCheckoutOffset(offset: Float) {
		lvBlockPrice?.alpha = offset

		// With a 300 px price block, a 100 px checkout row and an offset of 0.5, the row moves
		// down 100 px; at an offset of 1 it moves 200 px.
		val offsetY = (offset * (lvBlockPrice!!.height - llCheckout!!.height)).toInt()
		llCheckout?.translationY = offsetY.toFloat()
	}

	@SuppressLint("SetTextI18n")
	fun applyPromotion(promotion: Promotion) {
		if (CountryConfig.isSwitzerland()) {
			tvCouponDiscount.visibility = View.GONE
			tvDiscountLabel.visibility = View.GONE
		} else if (promotion.percent > 0) {
			tvDiscountLabel.visibility = View.VISIBLE
			// The percent is negated, so a promotion of 15 passes -15 to the formatter before "%"
			// is appended.
			tvDiscountLabel.text = PercentFormatter.format(promotion.percent * -1) + "%"
			tvCouponDiscount.visibility = View.VISIBLE
		} else {
			tvCouponDiscount.visibility = View.GONE
			tvDiscountLabel.visibility = View.GONE
		}
	}

	fun bindCart(cart: Cart) {
		TextViews.setText(tvVat, cart.vatAnnotation)
		setDeliveryIsVisible(cart.deliveryCost == 0.0)
		// A null bonus counts as zero, which hides the bonus row.
		val bonusSum = if (cart.bonus == null) 0.0 else cart.bonus.discount.current.price
		if (bonusSum == 0.0) {
			clBonus.visibility = View.GONE
		} else {
			// Shows the total minus the bonus, e.g. 50.0 with a 5.0 bonus shows 45.0.
			tvBonus.text = Price.toString(cart.articlesTotal - bonusSum)
			clBonus.visibility = View.VISIBLE
		}
		updateTotals(cart.articlesTotal, cart.totalSavings)
	}

	private fun setDeliveryIsVisible(visible: Boolean) {
		// Returning early when the row is already in the requested state keeps llCheckout from
		// being shifted twice by the same height.
		if ((tvDelivery.visibility == View.VISIBLE) == visible) {
			return
		}

		DelayedTransitions.begin(this, Fade())

		if (visible) {
			tvDelivery.visibility = View.VISIBLE
			tvDeliveryTitle.visibility = View.VISIBLE
		} else if (!visible) {
			tvDelivery.visibility = View.GONE
			tvDeliveryTitle.visibility = View.GONE
		}

		// While expanded, shift the checkout block by the height of the delivery row
		if (isExpanded()) {
			// The row is measured by hand, using the price block's width and an unbounded height,
			// because its visibility was just changed.
			tvDelivery.measure(
				View.MeasureSpec.makeMeasureSpec(lvBlockPrice.width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
			val deltaY = tvDelivery.measuredHeight
			llCheckout.translationY = llCheckout.translationY + if (visible) deltaY else -deltaY
		}
	}

	private fun updateTotals(articlesTotal: Double, totalSavings: Double) {
		ViewStyles.styleOldPrice(tvCouponDiscount)
		// The old price is the total plus savings, e.g. 40.0 plus 10.0 shows 50.0.
		tvCouponDiscount.text = Price.toString(articlesTotal + totalSavings)
		val articlesTotalFormattedText = Price.toString(articlesTotal)
		tvCartTotal.text = articlesTotalFormattedText
		btnCheckout.text = context.getString(R.string.checkout_cart_btn_label, articlesTotalFormattedText)
	}

	fun setLoading(show: Boolean) {
		when {
			show -> {
				tvBonus.visibility = View.GONE
				ivLoader.visibility = View.VISIBLE
			}
			!show -> {
				tvBonus.visibility = View.VISIBLE
				ivLoader.visibility = View.GONE
			}
		}

		btnCheckout.setLoading(show)
		if (show) {
			loaderDrawable?.start()
			// Loading hides the delivery row, and only a later bindCart with zero delivery cost
			// shows it again.
			setDeliveryIsVisible(false)
		} else if (loaderDrawable!!.isRunning) {
			loaderDrawable?.stop()
		}
	}
}
