/*
 * Shows an order-rating bottom sheet that collects a star rating and a comment and passes them,
 * with the order id from the arguments, to the presenter on submit. The presenter calls back
 * through the view methods to toggle the submit button's loading state and, on success, to close
 * the sheet and report true to the parent. Keyboard visibility drives the motion transitions of
 * the form and rating layouts. Form listeners and the keyboard listener are registered in
 * onViewCreated and released in onDestroyView.
 */
package de.lanvivex.profile.modal

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ReviewFormBinding
import de.lanvivex.ui.component.fragment.MainBottomSheetDialogFragment
import app.ui.extensions2.fragmentPresenter
import app.di.Dependencies
import app.ui.extensions.findActivity
import app.extensions.setOnClickAction
import app.form2.FormFieldManager
import app.ui.keyboard.KeyboardVisibility
import locator.requireComponent
import app.rateorder.RateOrderPresenter
import app.rateorder.RateOrderView
import app.res.IdResources
import app.res.LayoutResources2
import result.ResultSender
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.showSystemBars
import app.ui.extensions2.textOf

class RateOrderBottomDialogFragment : MainBottomSheetDialogFragment<ReviewFormBinding>(), RateOrderView {

    private lateinit var mForm: FormFieldManager

    private var keyboardVisibilityListener: KeyboardVisibility.VisibilityListener? = null

    val presenter: RateOrderPresenter by fragmentPresenter {
        val deps = it.requireComponent(Dependencies::class.java)
        RateOrderPresenter(deps.storage, deps.tracker)
    }

    /**
     * Read lazily from the "ORDER_ID" argument, so a missing or non-String value throws
     * IllegalArgumentException on first use, which happens on the submit click.
     */
    private val orderId: String by lazy {
        val key = "ORDER_ID"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        require(value is String) { "Property $key could not be cast to ${String::class.java}" }
        value
    }
    override val layoutId: Int = LayoutResources2.layout_rate_order

    fun setExpandedTransition() {
        binding.formLayout.setTransition(IdResources.expanded, IdResources.collapsed)
    }

    fun updateTransitionForContent() {
        // if content is too short then we can disable transitions for the form
        if (isContentFitting()) binding.formLayout.setTransition(-1, -1)
    }

    fun isContentFitting(): Boolean {
        // True when the scroll view's visible height is at least its child's height; for example
        // 800 against 600 fits, while 800 against 900 does not.
        return binding.scrollView.measuredHeight - binding.scrollView.getChildAt(0).height >= 0
    }

    private fun updateBottomSheetBehavior() {
        // Brings the system bars back whenever the user collapses the sheet.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) showSystemBars()
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }

    /**
     * sets views the right state
     */
    private fun setupViews() {
        // Pressing the keyboard's done action on the last field submits the form through the
        // submit button's click.
        mForm = FormFieldManager(onDone = { binding.submitButton.performClick() })

        // While the comment field is touched, the parent is asked not to intercept, so the field
        // scrolls its own text. Interception is allowed again on ACTION_UP. Returning false lets
        // the field still handle the event itself.
        binding.commentInput.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        binding.submitButton.setOnClickAction {
            presenter.submitRating(
                    orderId,
                    binding.ratingView.selectedRate,
                    binding.commentInput.textOf())
            // The system bars are restored after submitting, whether or not the keyboard had
            // hidden them.
            showSystemBars()
        }
    }

    /**
     * Review successfully submitted.
     */
    override fun showRatingSuccess(rating: Int, comment: String) {
        // The state-loss variant avoids an exception if the result arrives after the fragment's
        // state was saved.
        dismissAllowingStateLoss()
        // notify parent that rating is successfully submitted
        ResultSender(this).send(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        updateTransitionForContent()
        updateBottomSheetBehavior()
        // When the keyboard shows, both layouts jump to their end state and the rating view is
        // scrolled to the top. When it hides, they return to the start state, and after the form
        // transition's duration the content is re-measured, so transitions can be turned off again
        // if it fits.
        keyboardVisibilityListener = KeyboardVisibility.register(requireActivity()) { isKeyboardVisible ->
            setExpandedTransition()
            if (isKeyboardVisible) {
                binding.formLayout.setProgress(1f)
                binding.scrollView.scrollTo(0, binding.ratingView.top)
                binding.ratingLayout.setProgress(1f)
            } else {
                binding.formLayout.setProgress(0f)
                binding.ratingLayout.setProgress(0f)
                binding.root.launchWhenAttached(binding.formLayout.transitionTimeMs) { updateTransitionForContent() }
            }
        }
        // Must run after setupViews, which creates mForm.
        mForm.attachListeners()
    }

    override fun hideLoading() {
        binding.submitButton.updateLoading(false)
    }

    override fun showLoading() {
        binding.submitButton.updateLoading(true)
    }

    fun getBundle(): Bundle = Bundle()

    fun getViewContext(): Context? = context

    override fun onDestroyView() {
        super.onDestroyView()
        mForm.detachListeners()
        keyboardVisibilityListener?.let { KeyboardVisibility.unregister(it) }
    }

    companion object
}
