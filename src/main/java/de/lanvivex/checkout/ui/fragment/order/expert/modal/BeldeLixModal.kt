/*
 * A bottom-sheet modal lists products for VIN entry, turns the submit button on only when the
 * shared input callbacks report every entry validated, and on submit passes the valid entries to
 * the presenter. The adapter, the submit button and the API error path all use the same callbacks
 * object: validation changes toggle the button, the keyboard action clicks it, and server field
 * errors are fed back into it. The presenter is assigned from outside after construction and is
 * cleared on detach, together with the callback timers and the back-press registration. Collapsing
 * the sheet hides the keyboard and notifies the presenter, and expanding it shows the keyboard.
 */
package de.lanvivex.checkout.ui.fragment.order.expert.modal

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import de.lanvivex.domain.vin.data.ProductVinUI
import de.lanvivex.ui.component.modal.BottomShadowModalView
import de.lanvivex.core.net.ApiException
import unnamed.BackPressHandler
import unnamed.ExpertCheckPresenter
import unnamed.InputListSelectCallbacks
import unnamed.SelectVinCheckAdapter
import unnamed.SnackbarHelper
import unnamed.ViewExpertCheckModalBinding
import unnamed.VinMatcher
import unnamed.VinValidator
import unnamed.dpToPx
import unnamed.hideKeyboard
import unnamed.onMyClick
import unnamed.setMargins
import unnamed.showKeyboard

class BeldeLixModal : BottomShadowModalView {

    var presenter: ExpertCheckPresenter? = null
    private var backPressHandle: BackPressHandler.HandlerId? = null

    private val binding by lazy { ViewExpertCheckModalBinding.inflate(LayoutInflater.from(context)) }

    /**
     * The keyboard action goes through performClick, so it runs the same click handler as a tap.
     * On every validation change the button's enabled and checked states are both set from
     * canSubmit().
     */
    private val checkVinCallbacks = InputListSelectCallbacks(
        actionCallback = { binding.btnSubmit.performClick() },
        validationChangeCallback = { hasErrors ->
            val canSubmit = canSubmit()
            binding.btnSubmit.isEnabled = canSubmit
            binding.btnSubmit.isChecked = canSubmit
        }
    )

    /**
     * The same matcher and validator instances go to the adapter and to the productsVin filter, so
     * rows are checked by one set of rules.
     */
    private val vinMatcher = VinMatcher.create(context)
    private val vinValidator = VinValidator.create(context)
    private val checkVinAdapter = SelectVinCheckAdapter(
        inputListSelectCallbacks = checkVinCallbacks,
        vinMatcher = vinMatcher,
        vinValidator = vinValidator
    )

    /**
     * This is recomputed on each read and keeps only rows whose VIN passes both checks. For
     * example, three rows with one malformed VIN yield two products.
     */
    private val productsVin: List<ProductVinUI>
        get() = checkVinAdapter.data
            .filter { vinMatcher.isValid(it.vin) && vinValidator.isValid(it.vin) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Property initializers have already run, so the adapter and callbacks exist before setupViews
     * uses them.
     */
    init {
        addView(binding.root)
        behavior.W0(true)
        setupViews()
    }

    fun setProducts(productList: ArrayList<ProductVinUI>) {
        checkVinAdapter.submitList(productList)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        super.onStateChanged(bottomSheet, newState)
        when (newState) {
            STATE_COLLAPSED -> {
                hideKeyboard()
                presenter?.onModalCollapsed()
            }
            // The cast needs the view's context to be an Activity, or it throws.
            STATE_EXPANDED -> (context as Activity).showKeyboard(16)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun canSubmit(): Boolean = checkVinCallbacks.isValidated()

    fun showSubmitLoading(durationMs: Int) {
        binding.btnSubmit.setLoading(true)
    }

    fun hideSubmitLoading(durationMs: Int) {
        binding.btnSubmit.setLoading(false)
    }

    fun setupViews() {
        // When back press can be handled, the button's margins are 0; otherwise they are 16dp on
        // each side. The change is animated through a delayed transition on the root. The handle
        // is kept so onDetachedFromWindow can unregister it.
        backPressHandle = BackPressHandler.create(context) { canHandlePressBack ->
            val expandedOffset = if (canHandlePressBack) 0 else context.dpToPx(16)

            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.btnSubmit.setMargins(expandedOffset, expandedOffset, expandedOffset, expandedOffset)
        }

        // The shadow is selected only while the content is scrolled away from the top, that is,
        // while it can still scroll upward.
        binding.applyTokenScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, _, _, _ ->
            binding.shadowBottomLayer.isSelected = v?.canScrollVertically(-1) == true
        }

        binding.rvProducts.run {
            adapter = checkVinAdapter
            setHasFixedSize(true)
        }

        // Only the filtered productsVin are sent. If no presenter is set, the tap does nothing.
        binding.btnSubmit.onMyClick {
            presenter?.checkProducts(productsVin)
        }
    }

    override fun onDetachedFromWindow() {
        // The presenter is cleared first, so the callbacks cannot reach it after detach.
        presenter = null
        checkVinCallbacks.cancelTimers()
        backPressHandle?.let { BackPressHandler.detach(it) }
        super.onDetachedFromWindow()
    }

    fun handleApiError(apiException: ApiException) {
        // Field errors go to the inputs. A snackbar with the general message is shown only when
        // the exception carries no field errors.
        checkVinCallbacks.onErrors(apiException.errors)
        if (apiException.errors.isEmpty()) SnackbarHelper.show(this, apiException.message)
    }
}
