/*
 * A bottom-sheet modal lists the user's cars so their VINs can be checked, and it sends those cars
 * to an `ExpertCheckPresenter`. `setCars` fills the adapter. The adapter shares the
 * `InputFieldsController` and `VinValidator` with the modal, so validity changes reach
 * `SubmitStateListener`, which enables or disables the submit button. A submit click passes only
 * the cars with valid VINs to the presenter. API errors go back onto the fields or into a message
 * bar. Collapsing the sheet or detaching it from the window tears this wiring down.
 */
package de.lanvivex.cars.view.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.core.net.ApiException
import de.lanvivex.ui.component.modal.BottomShadowModalView
import unnamed.BottomSheetExpertCheckBinding
import unnamed.CheckVinAdapter
import unnamed.ClickUtils
import unnamed.Dimensions
import unnamed.ExpertCheckPresenter
import unnamed.InputErrorMapper
import unnamed.InputField
import unnamed.InputFieldsController
import unnamed.KeyboardVisibility
import unnamed.MessageBar
import unnamed.VinValidator
import unnamed.ViewUtils

class BeldeLixModal : BottomShadowModalView {


    var presenter: ExpertCheckPresenter? = null
    var keyboardListener: KeyboardVisibility.Listener? = null


    /**
     * `BindingInflater` inflates the binding on first access. Each constructor reads
     * `binding.root`, so inflation always happens during construction, after `super` has supplied
     * the context.
     */
    private val bindingLazy = lazy(BindingInflater())
    private val binding: BottomSheetExpertCheckBinding by bindingLazy

    /**
     * `SubmitStateListener` is an inner class that reads `binding`, so this controller's callbacks
     * rely on the lazy binding being reachable from the modal.
     */
    private val selectionState = InputFieldsController(SubmitStateListener())
    private val vinValidator = VinValidator.create(context)
    private val checkVinAdapter: CheckVinAdapter

    /**
     * This list is recomputed on every read from the adapter's current data. Cars whose VIN fails
     * validation are dropped: with three cars and one bad VIN, two are submitted.
     */
    private val carsVin: List<UserCar>
        get() = checkVinAdapter.data.filter { vinValidator.isValid(it.vin) }

    /**
     * There is no primary constructor, so each constructor must assign `checkVinAdapter` itself.
     * That assignment comes before `setupViews`, which attaches the adapter to the list.
     */
    constructor(context: Context) : super(context) {
        checkVinAdapter = CheckVinAdapter(selectionState, vinValidator)
        addView(binding.root)
        behavior.y0(true)


        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        checkVinAdapter = CheckVinAdapter(selectionState, vinValidator)
        addView(binding.root)
        behavior.y0(true)

        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        checkVinAdapter = CheckVinAdapter(selectionState, vinValidator)
        addView(binding.root)
        behavior.y0(true)

        setupViews()
    }


    // region Check Modal

    fun hideLoading(position: Int) = binding.btnSubmit.setLoading(false)

    fun showLoading(progress: Int) = binding.btnSubmit.setLoading(true)

    /**
     * When the exception carries field errors, they are mapped onto the input fields. Only when
     * `errors` is null is the exception message shown in a `MessageBar` on this view.
     */
    fun showApiError(apiException: ApiException) {
        apiException.errors?.let { selectionState.setErrors(InputErrorMapper.toFieldErrors(it)) }
            ?: MessageBar.show(this, apiException.message)
    }

    fun setCars(cars: ArrayList<UserCar>) = checkVinAdapter.setItems(cars)


    override fun onStateChanged(bottomSheet: View, newState: Int) {
        super.onStateChanged(bottomSheet, newState)
        // Reaching the collapsed state counts as closing: the keyboard is hidden and the presenter
        // is told.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ViewUtils.hideKeyboard(this)
            presenter?.onClose()
        }
    }

    fun isSubmittable(): Boolean =
        selectionState.isValid()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        // With the presenter nulled first, any later click or collapse calls through `presenter?.`
        // do nothing. The keyboard observer is removed before `super` runs.
        presenter = null
        selectionState.clear()
        keyboardListener?.let(KeyboardVisibility.Companion::remove)
        super.onDetachedFromWindow()
    }

    // endregion

    fun setupViews() {
        keyboardListener = KeyboardVisibility.observe(context) {
            // An open keyboard (`it` true) sets all four margins to 0. A hidden keyboard sets them
            // to 16dp, converted to pixels, and the delayed transition animates the change.
            val padding = if (it) 0 else Dimensions.dpToPx(context, 16)
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            ViewUtils.setMargins(binding.btnSubmit, padding, padding, padding, padding)
        }

        binding.svContent.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(nestedScrollView: NestedScrollView?, i: Int, i1: Int, i2: Int, i3: Int) {
                // The header is selected only while the content can still scroll up, meaning it
                // has been scrolled away from the top. A null view counts as not selected.
                binding.lvHeader.isSelected = nestedScrollView?.canScrollVertically(-1) ?: false
            }
        })

        binding.rvCars.run {
            adapter = checkVinAdapter
            // Fixed size means changes to the adapter's contents do not make the list re-measure
            // its own bounds.
            setHasFixedSize(true)
        }

        binding.btnSubmit.run {
            // The filtered `carsVin` list is computed at click time, so the presenter receives the
            // cars valid at that moment.
            ClickUtils.setOnClick(this) { presenter?.submitCars(carsVin) }
        }
    }


    private inner class BindingInflater : () -> BottomSheetExpertCheckBinding {
        override fun invoke(): BottomSheetExpertCheckBinding =
            BottomSheetExpertCheckBinding.inflate(LayoutInflater.from(context))
    }

    private inner class SubmitStateListener : InputField.Listener {
        /**
         * The `z` argument is ignored; enablement comes from the controller's overall validity.
         * The button is enabled and checked together, so the two states always match.
         */
        override fun onValidChanged(z: Boolean) {
            with(isSubmittable()) {
                binding.btnSubmit.isEnabled = this
                binding.btnSubmit.isChecked = this
            }
        }

        override fun onDone() {
            // Finishing input routes through the same submit click handler as a tap.
            with(binding) { btnSubmit.performClick() }
        }
    }
}
