/*
 * Bottom-sheet form for rating an order with a rate bar and a comment. Each constructor sets the
 * inflated binding as content, wires the form and may clear the motion transition. Submitting
 * sends orderId, the selected rate and the comment to the presenter; its onRateSubmitted callback
 * reports an InfoUI through onSuccessRate and dismisses. While attached, a keyboard listener moves
 * the motion layout between expanded and collapsed, and a collapsed sheet hides the keyboard and
 * calls onClose.
 */
package de.lanvivex.rateus.modal.order

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.domain.profile.history.data.InfoUI
import de.lanvivex.rateus.R
import de.lanvivex.rateus.modal.order.mvp.RateOrderContract
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.core.net.ApiException
import unnamed.FormController
import unnamed.KeyboardListener
import unnamed.Notifier
import unnamed.OrderRatePresenterImpl
import unnamed.OrderRateView
import app.mvp.binding.PresenterDelegate
import unnamed.RateOrderBinding
import unnamed.hideKeyboard
import unnamed.onClick
import unnamed.runAfterDelay
import unnamed.textString

class RateOrderModal : BottomShadowModalView, OrderRateView {

  /**
   * Set in setupForm, which each of the three constructors calls, and later bound and unbound with
   * the window.
   */
  private lateinit var mForm: FormController

  /**
   * Inflated without a parent on first use; the constructors attach its root through setContent.
   */
  private val binding by lazy {
    RateOrderBinding.inflate(LayoutInflater.from(context))
  }

  /**
   * Read at submit time, so it stays 0 until the caller sets it.
   */
  var orderId = 0L

  /**
   * Receives the rate and comment once the presenter confirms, just before dismiss.
   */
  var onSuccessRate: (rate: InfoUI) -> Unit = {}

  var onClose: () -> Unit = {}

  /**
   * Kept so onDetachedFromWindow can unregister the listener registered on attach.
   */
  private var keyboardHandle: KeyboardListener.Handle? = null

  constructor(context: Context) : super(context) {
    setContent(binding.root)
    setupForm()
    resetTransition()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setContent(binding.root)
    setupForm()
    resetTransition()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    setContent(binding.root)
    setupForm()
    resetTransition()
  }

  private companion object {
    // keeps the parent from intercepting scroll gestures while the comment field is touched
    fun onFormTouch(
      v: View,
      event: MotionEvent
    ): Boolean {
      v.parent.requestDisallowInterceptTouchEvent(true)
      when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_UP -> {
          // Only ACTION_UP lets the parent intercept again; returning false leaves the touch to
          // the field's own handling.
          v.parent.requestDisallowInterceptTouchEvent(false)
        }
        else -> {
        }
      }
      return false
    }
  }

  private val presenterDelegate = PresenterDelegate<RateOrderContract.Presenter>(this) {
    OrderRatePresenterImpl()
  }

  private var presenter by presenterDelegate

  /**
   * Compares the scroll view's measured height with its first child's height: 600 and 500 give 100
   * >= 0, so true, a child of 700 gives false, and both at 0 also gives true.
   */
  fun canScroll(): Boolean =
    binding.scrollView.measuredHeight - binding.scrollView.getChildAt(0).height >= 0

  @SuppressLint("ClickableViewAccessibility")
  fun setupForm() {
    // The action clicks the submit button, so it follows the same path as a tap.
    mForm = FormController({
      binding.btnSubmit.performClick()
    })

    binding.etComment.setOnTouchListener { v, event -> onFormTouch(v, event) }

    // The keyboard is hidden right after the request is made, without waiting for its result.
    binding.btnSubmit.onClick {
      presenter
        .rateOrder(
          orderId,
          binding.rateBar.selectedRate,
          binding.etComment.textString()
        )

      hideKeyboard()
    }
  }

  override fun showError(apiException: ApiException) {
    Notifier.show(this, apiException.message)
  }

  override fun onRateSubmitted(rate: Int, comment: String) {
    onSuccessRate(
      InfoUI(
        rate,
        comment
      )
    )

    dismiss()
  }

  /**
   * When canScroll() holds, sets a transition with start and end ids of -1; applyTransition
   * restores expanded-to-collapsed when the keyboard changes.
   */
  fun resetTransition() {
    if (canScroll()) {
      binding.motionLayout.setTransition(-1, -1)
    }
  }

  fun applyTransition() {
    binding.motionLayout.setTransition(
      R.id.expanded,
      R.id.collapsed
    )
  }

  /**
   * The request code is ignored; the submit button shows loading for any request.
   */
  override fun showLoading(code: Int) {
    binding.btnSubmit.setState(true)
  }

  override fun hideLoading(code: Int) {
    binding.btnSubmit.setState(false)
  }

  /**
   * Attaches the presenter, registers the keyboard listener and binds the form;
   * onDetachedFromWindow undoes all three before calling super.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.attachView(this)

    // Keyboard shown: both motion progresses go to 1 and the scroll view moves to the rate bar's
    // top. Hidden: both return to 0, and after the transition's duration the transition is reset
    // again.
    keyboardHandle = KeyboardListener.register(context) {
      applyTransition()

      if (it) {
        binding.motionLayout.progress = 1f
        binding.scrollView.scrollTo(
          0,
          binding.rateBar.top
        )
        binding.ratingSheet.progress = 1f
      } else {
        binding.motionLayout.progress = 0f
        binding.ratingSheet.progress = 0f
        binding.root.runAfterDelay(binding.motionLayout.transitionTimeMs) {
          resetTransition()
        }
      }
    }

    mForm.bind()
  }

  override fun onDetachedFromWindow() {
    presenter.detachView()
    mForm.unbind()
    keyboardHandle?.let { KeyboardListener.unregister(it) }

    super.onDetachedFromWindow()
  }

  override fun onStateChanged(
    bottomSheet: View,
    newState: Int
  ) {
    super.onStateChanged(
      bottomSheet,
      newState
    )

    // A collapsed sheet counts as closing: the keyboard is hidden before the caller's onClose
    // runs.
    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      hideKeyboard()
      onClose()
    }
  }
}
