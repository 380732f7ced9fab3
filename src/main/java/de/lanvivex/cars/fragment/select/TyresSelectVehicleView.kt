/*
 * Lets the user pick a car for tyre selection in one of three ways: from a list, by a two-part KBA
 * key, or by a registration number. The presenter decides which of these are offered. Construction
 * inflates the layout, hides the toolbar and wires touch and inset handling. Attaching to a window
 * asks the presenter for the add-car config and car options, and starts listening for picker
 * results. The presenter then calls back through the CarListView methods to reveal sections, fill
 * the car menu and report results. selectedCar is the shared state handed back to the presenter on
 * every request.
 */
package de.lanvivex.cars.fragment.select

import app.addcar2.AddCar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import dimension.DimensionConverter
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import screenconfig.ScreenConfigLoader
import app.vehicle.ui2.TyresVehicleSelectBaseView
import cars.adapter.DataListAdapter
import app.car.ui.CarSelectionPresenter
import app.car.ui.CarListView
import app.cars2.CarManager
import app.cars.fragment.CarMultipleKbaSpaceshipRequest
import app.car.resources.TelnoTroNavigator
import de.lanvivex.cars.R
import app.cars.AldeViaRepository
import app.cars3.TelnoTroSource
import app.extensions.setOnClickAction
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import app.car.databinding.CarAddTyresBinding
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.UserCarUiModel
import de.lanvivex.cars.view.RegNumberTextInputEditText
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.shared.data.Notice
import app.viewdelegates.ViewAutoClearedProperty
import viewext.doOnApplyWindowInsets
import app.ui.extensions.getString
import unnamed.hideKeyboard
import unnamed.textString
import app.ui.extensions.updateMargins
import app.form.TextInputField
import validation.NotEmptyValidator
import app.form2.FormFieldManager
import app.image4.displayImage
import obvodex.RegnumListAction
import cars.picker.TelnoTroRepository
import app.snackbar.SnackbarPresenter
import app.snackbar.SnackbarBuilder
import app.cars.picker.TelnoTroLoader
import app.core2.ApiErrorState
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import app.pager.LinearDividerDecoration
import app.input.TextChangeWatcher
import touch.TouchClickListener

/**
 * Implements CarListView so CarSelectionPresenter can drive it. The overrides that only call super
 * keep the base-view behaviour unchanged.
 */
class TyresSelectVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TyresVehicleSelectBaseView(context, attrs), CarListView {

    /**
     * These six dependencies are read only by createPresenter, so all of them must be assigned
     * before the presenter delegate first builds the presenter; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var carInteractorNew: CarManager
    lateinit var manufacturerPickerInteractor: TelnoTroRepository
    lateinit var carModelPickerInteractor: TelnoTroLoader
    lateinit var carTypePickerInteractor: TelnoTroSource
    lateinit var aldeViaRepository: AldeViaRepository
    lateinit var configInteractor2: ScreenConfigLoader
    /**
     * Forwarded as fromModal when updateCarAt opens the car picker.
     */
    var fromSearch = false

    /**
     * Lazy, but first touched by addView in init, so the layout is in practice inflated during
     * construction.
     */
    val binding: CarAddTyresBinding by lazy { inflateBinding(context) }

    /**
     * Assigned in setupForm, which runs only from showAddOptions; until then the form is not set.
     */
    private var mForm: FormFieldManager by ViewAutoClearedProperty(this)
    private val presenter: CarSelectionPresenter by PresenterDelegate(this) { createPresenter(this) }
    /**
     * Assigned in showCarList, so showCars relies on showCarList having run first.
     */
    private var adapter: DataListAdapter by ViewAutoClearedProperty(this)
    /**
     * Resolved from the context; its top fragment supplies arguments, the KBA result channel, the
     * picker helper and the reg-number result source.
     */
    private val navController by lazy { createNavController(context) }
    private val touchListener = TouchClickListener { handleTouch(this, it) }
    /**
     * This lazy value and the one below capture whichever fragment is on top at first access and
     * keep it afterwards.
     */
    private val carMultipleSpaceship by lazy { createMultipleSpaceship(this) }
    private val carPickingHelper by lazy { createCarPickingHelper(this) }
    /**
     * Starts as UserCarUI.EMPTY and is replaced only in onCarPicked; the list click lambda reads
     * it at click time, not at adapter creation.
     */
    private var selectedCar: UserCarUI = UserCarUI.EMPTY

    /**
     * Comes from the applyBottomInset styleable attribute, default false; only applyInsets reads
     * it, to add the keyboard height as a bottom margin.
     */
    private var applyBottomInset = false

    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.SelectVehicleView)
        applyBottomInset = a.getBoolean(R.styleable.SelectVehicleView_applyBottomInset, false)
        // A TypedArray must be recycled once its values are read.
        a.recycle()

        addView(binding.root)
        hideToolbar()
        setTouchListeners()

        setupInsets()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and re-attached reloads the config and
        // registers another picker observer.
        setupCarPicking()
    }

    fun getContext5(): Context {
        return context
    }

    fun getBundle(): Bundle {
        // Falls back to an empty Bundle when the top fragment has no arguments.
        return navController.getTopFragment().arguments ?: Bundle()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showCars(data: List<Any?>) {
        // Items that are not CarOptionUiModel are silently dropped.
        adapter.updateItems(data.filterIsInstance<CarOptionUiModel>())
    }

    override fun showCarList(data: List<Any?>) {
        // A fresh adapter replaces any previous one. A tap passes the row position, two localized
        // strings and the current selectedCar to the presenter.
        adapter = DataListAdapter(data.filterIsInstance<CarOptionUiModel>()) { position, _ ->
            presenter.showCarError(
                position,
                getString(R.string.popular_carmakers),
                getString(R.string.unknown_error),
                selectedCar,
            )
        }
        binding.carMenu.adapter = adapter
    }

    /**
     * The preloader type is ignored; show and hide both toggle loading on the same button.
     */
    override fun showPreloader(type: Int) {
        binding.addCarByKeyButton.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.addCarByKeyButton.setLoading(false)
    }

    override fun showEmpty(i: Int) {
        super.showEmpty(i)
    }

    override fun showCarMessage(msg: String) = showMessage(msg)

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            // A null message is shown as an empty string; the snackbar is anchored to
            // anchorTooltip.
            buildMessage(this@TyresSelectVehicleView, message.orEmpty(), this)
        }.show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    override fun showCar(car: UserCarUI) {
        // A found car only hides the keyboard here; no other UI changes.
        hideKeyboard()
    }

    override fun showCarNotFound(kbaKey: String) {
        hideKeyboard()
        showMessage(context.getString(R.string.couldnt_find_kba, kbaKey))
    }

    override fun updateCarAt(index: Int, car: UserCarUI) {
        // The index is used as the picker's screen number, and fromView is always true from this
        // path.
        carPickingHelper.openPicker(
            screenNumber = index,
            userCar = car,
            title = context.getString(R.string.title_add_car),
            fromModal = fromSearch,
            fromView = true,
        )
    }

    override fun showAddOptions(availableOptions: AddCar) {
        // The wrap direction is chosen from the whole method order before any section is revealed.
        // Unknown method strings are ignored, and a repeated entry runs its setup again.
        updateFlexWrap(availableOptions.methods)
        for (option in availableOptions.methods) {
            when (option) {
                "selector" -> {
                    setupCarMenu()
                }

                "kba" -> {
                    showKbaSection()
                }

                "reg-number" -> {
                    showPlateRules(availableOptions.plateRules)
                }
            }
        }
        setupForm(availableOptions.methods)
    }

    override fun showKbaQuestions(cars: List<Any?>, kbaKey: String) {
        // The car list travels as an ArrayList to the KBA bottom dialog, which is opened by class
        // name.
        val args = bundleOf(
            "ARGUMENT_CARS_LIST" to ArrayList(cars),
            "ARGUMENT_KEY_KBA" to kbaKey,
        )
        navController.open("de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment", args)
        // Each choice from the dialog loads that car's id together with the same kbaKey. Each call
        // to showKbaQuestions registers a new observer.
        carMultipleSpaceship.observe {
            onCarSelected(this, kbaKey, it)
        }
    }

    private fun createPresenter(view: TyresSelectVehicleView): CarSelectionPresenter {
        return CarSelectionPresenter(
            carInteractorNew = view.carInteractorNew,
            manufacturerPickerInteractor = view.manufacturerPickerInteractor,
            carModelPickerInteractor = view.carModelPickerInteractor,
            carTypePickerInteractor = view.carTypePickerInteractor,
            aldeViaRepository = view.aldeViaRepository,
            configInteractor2 = view.configInteractor2,
        )
    }

    private fun createMultipleSpaceship(view: TyresSelectVehicleView): CarMultipleKbaSpaceshipRequest {
        val fragment = view.navController.getTopFragment()
        return CarMultipleKbaSpaceshipRequest(fragment)
    }

    private fun createCarPickingHelper(view: TyresSelectVehicleView): TelnoTroNavigator {
        val fragment = view.navController.getTopFragment()
        return TelnoTroNavigator(fragment, view.navController)
    }

    private fun createNavController(ctx: Context): AppRouter {
        return findNavigator(ctx)
    }

    private fun inflateBinding(ctx: Context): CarAddTyresBinding {
        val inflater = LayoutInflater.from(ctx)
        return CarAddTyresBinding.inflateCarAddTyres(inflater)
    }

    private fun updateFlexWrap(list: List<String>) {
        // indexOf returns -1 for absent methods. With ["kba","selector"], indexKba 0 lies in
        // 0..<1, so wrapping is reversed. With ["selector","kba"], 1 is not in 0..<0, so nothing
        // changes. Without "selector" the range 0..<-1 is empty.
        val indexSelector = list.indexOf("selector")
        val indexKba = list.indexOf("kba")
        val indexRegNumber = list.indexOf("reg-number")

        // Key-based options placed before the selector are wrapped in reverse order
        if (indexKba in 0..<indexSelector || indexRegNumber in 0..<indexSelector) {
            binding.flexBox.flexWrap = FlexWrap.WRAP_REVERSE
            binding.flexBox.alignContent = AlignContent.FLEX_END
        }
    }

    private fun hideToolbar() {
        with(binding) {
            with(toolbar) {
                visibility = View.GONE
            }
            with(toolbarContainer) {
                // The container takes the root background so the hidden toolbar leaves no visible
                // strip.
                background = root.background
            }
        }
    }

    /**
     * One listener serves all three inputs; handleTouch tells them apart by view type.
     */
    private fun setTouchListeners() {
        with(binding) {
            with(regNumber) { regNumberInput.setOnTouchListener(touchListener) }
            with(kbaContainer) {
                partOne.setOnTouchListener(touchListener)
                partTwo.setOnTouchListener(touchListener)
            }
        }
    }

    private fun setupCarPicking() {
        // The config request goes first, so showAddOptions can arrive and reveal sections. The car
        // options are then built from the current car and the preset array.
        presenter.loadAddCarConfig()
        presenter.showCarOptions(
            car = selectedCar,
            preset = resources.getStringArray(R.array.list_cars_option),
        )
        carPickingHelper.observeCarChanges {
            onCarPicked(this, it)
        }
    }

    /**
     * The picked car is stored before the presenter is asked to show it, so later list taps send
     * the new car.
     */
    private fun onCarPicked(view: TyresSelectVehicleView, car: UserCarUI) {
        view.selectedCar = car
        view.presenter.showCar(car, resources.getStringArray(R.array.list_cars_option))
    }

    private fun setupCarMenu() {
        presenter.showCarOptions(
            car = selectedCar,
            preset = resources.getStringArray(R.array.list_cars_option),
        )
        // Adds another divider decoration on each call.
        binding.carMenu.addItemDecoration(LinearDividerDecoration(binding.carMenu))
    }

    /**
     * When both "kba" and "reg-number" are offered, KBA wins: only its two fields are validated
     * and submitForm submits the KBA key. If neither is offered, the form has no fields.
     */
    private fun setupForm(methods: List<String>) {
        val isKba = methods.contains("kba")
        val isReg = methods.contains("reg-number")
        mForm = FormFieldManager(
            { submitForm(isKba, this, isReg) },
            { setSubmitEnabled(this, it) },
        )
        if (isKba) {
            mForm.addField(TextInputField.create(binding.kbaContainer.partOneLayout).addValidation(NotEmptyValidator.create(context)))
            mForm.addField(TextInputField.create(binding.kbaContainer.partTwoLayout).addValidation(NotEmptyValidator.create(context)))
        } else if (isReg) {
            mForm.addField(TextInputField.create(binding.regNumber.inputLayout).addValidation(NotEmptyValidator.create(context)))
        }
        navController.getTopFragment().let { fragment ->
            RegnumListAction(fragment).observe {
                showKbaParts(this, it)
            }
        }
        // Runs validation once right away, so the submit button's enabled state is computed before
        // the user types.
        mForm.validateAll()
    }

    private fun showKbaSection() {
        with(binding) {
            divider.visibility = View.VISIBLE
            llAddByKeyNumberPart.visibility = View.VISIBLE
            with(kbaContainer) {
                container.visibility = View.VISIBLE
                addCarByKeyButton.setOnClickAction(this@TyresSelectVehicleView::addCarByKbaKey)
                partOne.addTextChangedListener(
                    object : TextChangeWatcher(this@TyresSelectVehicleView.findViewTreeLifecycleOwner()) {
                        override fun onDebouncedTextChanged(s: Editable) {
                            // Focus jumps to part two only when the debounced text has exactly 4
                            // characters. Typing "0603" jumps; pasting five characters does not.
                            if (s.length == 4) {
                                binding.kbaContainer.partTwo.requestFocus(View.FOCUS_DOWN)
                            }
                        }
                    },
                )
                keyFieldsTitle.setText(R.string.add_car_by_kba)
                closeButton.setOnClickAction { showKbaInfo(this@TyresSelectVehicleView) }
            }
        }
    }

    private fun showPlateRules(plateRules: PlateRules?) {
        // Without plate rules the reg-number section stays hidden, even though the method was
        // offered.
        plateRules ?: return
        with(binding) {
            divider.visibility = View.VISIBLE
            llAddByKeyNumberPart.visibility = View.VISIBLE
            with(regNumber) {
                root.visibility = View.VISIBLE
                addCarByKeyButton.setOnClickAction(this@TyresSelectVehicleView::addCarByRegNumber)
                rightContainer.visibility = if (plateRules.hasRegInfo) View.VISIBLE else View.GONE
                icon.displayImage(plateRules.flag)
                titleText.text = plateRules.iso
                regNumberInput.apply {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Color.parseColor throws IllegalArgumentException if borderColor, bgColor
                        // or color cannot be parsed. The stroke is 1 pixel, not 1 dp.
                        setStroke(1, Color.parseColor(plateRules.borderColor))
                        setColor(Color.parseColor(plateRules.bgColor))
                        if (!plateRules.hasRegInfo) {
                            val radius = DimensionConverter.dpToPx(16, context)
                            // The eight values are x/y radius pairs for top-left, top-right,
                            // bottom-right and bottom-left. Only the right corners are rounded to
                            // 16 dp, closing the field's edge when the right container is hidden.
                            cornerRadii = floatArrayOf(
                                0F,
                                0F,
                                radius,
                                radius,
                                radius,
                                radius,
                                0F,
                                0F,
                            )
                        }
                    }

                    background = drawable
                }
                regNumberInput.setTextColor(Color.parseColor(plateRules.color))
                // The example plate from the rules becomes the placeholder.
                regNumberInput.hint = plateRules.example
            }
        }
    }

    private fun addCarByKbaKey() {
        submitKbaNumber()
    }

    private fun addCarByRegNumber() {
        submitRegNumber()
    }

    private fun submitKbaNumber() {
        presenter.searchCarByNumber(
            binding.kbaContainer.partOne.textString() + binding.kbaContainer.partTwo.textString(),
        )
    }

    private fun submitRegNumber() {
        presenter.searchCarByNumber(
            binding.regNumber.regNumberInput.textString(),
        )
    }

    private fun setupInsets() {
        binding.contentLayout.doOnApplyWindowInsets { v, windowInsets, paddings, margins ->
            applyInsets(this, v, windowInsets, paddings, margins)
        }
    }

    companion object {
        /**
         * Gives the companion helpers access to the private presenter.
         */
        private fun getPresenterOf(view: TyresSelectVehicleView): CarSelectionPresenter {
            return view.presenter
        }

        private fun onCarSelected(
            view: TyresSelectVehicleView,
            it: String,
            carListRes: UserCarUiModel,
        ) {
            getPresenterOf(view).loadCarFromStep(carListRes.id, it)
        }

        private fun handleTouch(view: TyresSelectVehicleView, it: View) {
            // A touch on the reg-number input calls onCancelClicked; any other registered view,
            // here the KBA parts, calls onConfirmClicked.
            if (it is RegNumberTextInputEditText) getPresenterOf(view).onCancelClicked()
            else getPresenterOf(view).onConfirmClicked()
        }

        private fun buildMessage(
            view: TyresSelectVehicleView,
            s: String,
            builder: SnackbarBuilder,
        ) {
            builder.setView(view)
            builder.setAnchored(true)
            builder.setAnchorViewId(view.binding.anchorTooltip.id)
            builder.setMessage(s)
        }

        private fun submitForm(
            isKba: Boolean,
            view: TyresSelectVehicleView,
            isReg: Boolean,
        ) {
            // Uses the same KBA-over-reg-number precedence as setupForm.
            if (isKba) {
                view.submitKbaNumber()
            } else if (isReg) {
                view.submitRegNumber()
            }
        }

        private fun setSubmitEnabled(view: TyresSelectVehicleView, it: Boolean) {
            view.binding.addCarByKeyButton.isEnabled = it
        }

        private fun showKbaParts(view: TyresSelectVehicleView, it: List<String>) {
            // With two or more entries, the first fills part one and the last fills part two, so
            // middle entries are skipped: ["0603","X","ABC"] gives "0603" and "ABC". A single
            // entry fills the reg-number input, and an empty list changes nothing.
            if (it.size > 1) {
                with(view.binding) {
                    kbaContainer.partOne.setText(it.firstOrNull())
                    kbaContainer.partTwo.setText(it.lastOrNull())
                }
            } else if (it.isNotEmpty()) {
                view.binding.regNumber.regNumberInput.setText(it.firstOrNull())
            }
        }

        private fun showKbaInfo(view: TyresSelectVehicleView) {
            // The keyboard is hidden first so it does not cover the info dialog.
            view.hideKeyboard()
            view.navController
                .open("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
        }

        private fun applyInsets(
            view: TyresSelectVehicleView,
            v: View,
            windowInsets: WindowInsetsCompat,
            paddings: Insets,
            margins: Insets,
        ) {
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Horizontal padding becomes the original padding plus the system-bar inset, for
            // example 16 + 24 = 40 px. Top and bottom padding are left untouched.
            v.updatePadding(
                left = paddings.left + inset.left,
                right = paddings.right + inset.right,
            )

            if (view.applyBottomInset) {
                // Uses the IME inset, so the bottom margin grows by the keyboard height and falls
                // back to the original margin when the keyboard closes.
                val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                v.updateMargins(
                    marginBottom = margins.bottom + bottomInset.bottom,
                )
            }
        }
    }
}
