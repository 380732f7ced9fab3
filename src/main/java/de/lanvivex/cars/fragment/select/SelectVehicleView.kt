/*
 * A custom view for adding a vehicle: the user picks from a car options list, types a two-part KBA
 * key or types a registration number. CarSelectionPresenter drives it through the CarListView
 * callbacks. showAddOptions decides which input blocks appear and in what order, then setupForm
 * wires validation that enables the shared add button. Typed keys go to
 * presenter.searchCarByNumber, and the presenter answers with showCar, showKbaQuestions or
 * showCarNotFound. A chosen car reaches the VehicleSelectedListener given to setListener, and
 * navigation goes through the navigator resolved from the context and its top fragment.
 */
package de.lanvivex.cars.fragment.select

import app.addcar2.AddCar
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import dimension.DimensionConverter
import androidx.core.graphics.Insets
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.cars2.CarManager
import app.cars.AldeViaRepository
import app.extensions.setOnClickAction
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import screenconfig.ScreenConfigLoader
import app.form2.FormFieldManager
import app.car.databinding.CarAddTyresBinding
import app.car.resources.TelnoTroNavigator
import de.lanvivex.cars.R
import cars.adapter.DataListAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.UserCarUiModel
import app.cars.fragment.CarMultipleKbaSpaceshipRequest
import de.lanvivex.cars.fragment.VehicleSelectedListener
import app.car.ui.CarSelectionPresenter
import app.car.ui.CarListView
import de.lanvivex.cars.view.RegNumberTextInputEditText
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.shared.data.Notice
import app.pager.LinearDividerDecoration
import app.form.TextInputField
import validation.NotEmptyValidator
import app.image4.displayImage
import listeners.ItemClickListener
import cars.picker.TelnoTroRepository
import app.cars.picker.TelnoTroLoader
import app.mvp.binding.PresenterDelegate
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import navigation.findNavigator
import obvodex.RegnumListAction
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarPresenter
import app.input.TextChangeWatcher
import touch.TouchClickListener
import app.cars3.TelnoTroSource
import viewext.doOnApplyWindowInsets
import app.ui.extensions.getString
import unnamed.textString
import app.ui.extensions.showSystemBars
import app.ui.extensions.updateMargins
import app.vehicle.ui2.VehicleSelectBaseView
import app.viewdelegates.ViewAutoClearedProperty

class SelectVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VehicleSelectBaseView(context, attrs), CarListView {

    companion object {
        /**
         * Inflates without a parent, so the root is attached separately by addView in init.
         */
        private fun inflateBinding(context: Context) =
            CarAddTyresBinding.inflateCarAddTyres(LayoutInflater.from(context))

        private fun createNavController(context: Context): AppRouter =
            findNavigator(context)

        /**
         * Wraps the fragment that is on top when carMultipleSpaceship is first read, because that
         * property is lazy; later fragment changes are not picked up.
         */
        private fun createFragmentNavigator(view: SelectVehicleView): CarMultipleKbaSpaceshipRequest =
            CarMultipleKbaSpaceshipRequest(
                view.navController.getTopFragment())

        /**
         * Captures the top fragment and navigator once, on first lazy access of carPickingHelper.
         */
        private fun createCarPickingHelper(view: SelectVehicleView): TelnoTroNavigator =
            TelnoTroNavigator(view.navController.getTopFragment(),
                view.navController)

        /**
         * Reads all six lateinit dependencies, so each must be assigned before the presenter is
         * created; an unassigned one throws UninitializedPropertyAccessException.
         */
        private fun createPresenter(view: SelectVehicleView) =
            CarSelectionPresenter(
                view.carInteractorNew,
                view.manufacturerPickerInteractor,
                view.carModelPickerInteractor,
                view.carTypePickerInteractor,
                view.aldeViaRepository,
                view.configInteractor2
            )

        /**
         * Passes the car chosen in the multiple-match dialog together with the original key, so
         * the presenter loads that exact car.
         */
        private fun saveCarKbaSelection(view: SelectVehicleView, kbaKey: String, model: UserCarUiModel) {
            view.presenter.loadCarFromStep(model.id, kbaKey)
        }

        /**
         * Returns the car last stored by onCarPicked, or UserCarUI.EMPTY if none has been picked
         * yet.
         */
        private fun getSelectedCar(view: SelectVehicleView) = view.selectedCar

        /**
         * Anchoring to anchorTooltip positions the snackbar relative to that view rather than at
         * the screen edge.
         */
        private fun configureSnackbar(view: SelectVehicleView, message: String, builder: SnackbarBuilder) {
            builder.setView(view)
            builder.setAnchored(true)
            builder.setAnchorViewId(view.binding.anchorTooltip.id)
            builder.setMessage(message)
        }

        /**
         * System bars are restored before the KBA info dialog is opened by its class name.
         */
        private fun showKbaInfo(view: SelectVehicleView) {
            view.showSystemBars()
            view.navController.open("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
        }

        /**
         * Two or more entries fill the KBA fields with the first and last, so middle entries are
         * dropped: ["0005","X","ABC"] gives 0005 and ABC. One entry goes to the registration
         * input, and an empty list changes nothing.
         */
        private fun setKbaParts(view: SelectVehicleView, it: List<String>) {
            if (it.size > 1) {
                view.binding.kbaContainer.partOne.setText(it.first())
                view.binding.kbaContainer.partTwo.setText(it.last())
            } else if (it.isNotEmpty()) {
                view.binding.regNumber.regNumberInput.setText(it.first())
            }
        }

        /**
         * Horizontal padding is the view's original padding plus the system-bar insets. The bottom
         * margin follows the keyboard only when the applyBottomInset attribute is set: an original
         * margin of 16px with an IME inset of 800px gives 816px, and 16px once the keyboard
         * closes.
         */
        private fun applyInsetsPadding(
            view: SelectVehicleView,
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = padding.left + systemBarsInsets.left,
                right = padding.right + systemBarsInsets.right,
            )
            if (view.applyBottomInset) {
                v.updateMargins(marginBottom = margin.bottom + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            }
        }

        /**
         * Hides the later text while the keyboard is open. The bottom margin becomes the IME
         * height alone and drops the original margin, so it is 0 when the keyboard is closed.
         */
        private fun applyTvLaterInsets(
            view: SelectVehicleView,
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            view.binding.tvLater.visibility =
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) View.GONE else View.VISIBLE
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updateMargins(marginBottom = imeInsets.bottom)
        }

        /**
         * Unlike applyTvLaterInsets, this keeps the original bottom margin and adds the keyboard
         * height to it.
         */
        private fun applyTvLaterMargin(
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updateMargins(marginBottom = margin.bottom + imeInsets.bottom)
        }

        /**
         * Touching the registration input reports a cancel to the presenter, and touching either
         * KBA field reports a confirm.
         */
        private fun onTouchedInput(view: SelectVehicleView, it: View) {
            if (it is RegNumberTextInputEditText) view.presenter.onCancelClicked() else view.presenter.onConfirmClicked()
        }

        /**
         * Stores the car first, because later options reloads and list item clicks read
         * selectedCar.
         */
        private fun onCarPicked(view: SelectVehicleView, car: UserCarUI) {
            view.selectedCar = car
            view.presenter.showCar(car, view.resources.getStringArray(R.array.list_cars_option))
        }

        /**
         * Runs as the form's change callback. KBA wins when both methods are offered, matching
         * setupForm, which then validates only the KBA fields.
         */
        private fun onFormChanged(hasKba: Boolean, view: SelectVehicleView, hasRegnum: Boolean) {
            if (hasKba) {
                view.addCarByKbaKey()
            } else if (hasRegnum) {
                view.addCarByRegNumber()
            }
        }
    }

    /**
     * Forwarded to the picker as fromModal.
     */
    var fromSearch = false
    /**
     * Read only inside applyOptionsLayout, so it must be set before showAddOptions runs.
     */
    var applyTvLater = false
    /**
     * Set once in init from the applyBottomInset XML attribute.
     */
    private var applyBottomInset = false
    lateinit var carInteractorNew: CarManager
    lateinit var manufacturerPickerInteractor: TelnoTroRepository
    lateinit var carModelPickerInteractor: TelnoTroLoader
    lateinit var carTypePickerInteractor: TelnoTroSource
    lateinit var aldeViaRepository: AldeViaRepository
    lateinit var configInteractor2: ScreenConfigLoader
    /**
     * Lazy, but forced immediately by init through addView.
     */
    val binding: CarAddTyresBinding by lazy { inflateBinding(context) }
    /**
     * Replaced with a new manager on every setupForm call.
     */
    private var mForm by ViewAutoClearedProperty<FormFieldManager>(this)
    private val presenter by PresenterDelegate(this) {
        createPresenter(this)
    }
    private var adapter by ViewAutoClearedProperty<DataListAdapter>(this)
    private val navController by lazy { createNavController(context) }
    private var carAddListener by ViewAutoClearedProperty<VehicleSelectedListener>(this)
    private val touchListener = TouchClickListener {
        onTouchedInput(this, it)
    }
    private val carMultipleSpaceship by lazy { createFragmentNavigator(this) }
    private val carPickingHelper by lazy { createCarPickingHelper(this) }
    /**
     * Starts as the EMPTY sentinel, and onCarPicked replaces it.
     */
    private var selectedCar: UserCarUI = UserCarUI.EMPTY

    /**
     * The order of the method names decides the layout order of the input blocks.
     */
    private fun applyOptionsLayout(availableOptions: List<String>) {
        val selectOptionIndex = availableOptions.indexOf("selector")
        val kbaOptionIndex = availableOptions.indexOf("kba")
        val regNumOptionIndex = availableOptions.indexOf("reg-number")

        // An add-by-key option placed before the selector moves it to the end of the layout
        val showKba = kbaOptionIndex >= 0 && kbaOptionIndex < selectOptionIndex
        val showRegNum = regNumOptionIndex >= 0 && regNumOptionIndex < selectOptionIndex //Display by reg plate
        // If "selector" is absent its index is -1, so neither flag can be true and the default
        // wrap stays. For ["kba","selector"], 0 < 1 holds and the flexbox wraps in reverse.
        if (showKba || showRegNum) {
            with(binding.flexBox) {
                this.setFlexWrap(FlexWrap.WRAP_REVERSE)
                this.setAlignContent(AlignContent.FLEX_END)
            }
        }
        // When the registration number comes first, the later text stays visible and its margin
        // follows the keyboard. Otherwise the add button tracks the keyboard and hides the later
        // text while typing.
        if (applyTvLater) {
            if (showRegNum) {
                binding.tvLater.visibility = View.VISIBLE
                binding.tvLater.doOnApplyWindowInsets { v, insets, padding, margin ->
                    applyTvLaterMargin(v, insets, padding, margin)
                }
            } else {
                binding.addCarByKeyButton.doOnApplyWindowInsets { v, insets, padding, margin ->
                    applyTvLaterInsets(this@SelectVehicleView, v, insets, padding, margin)
                }
            }
        }
    }

    init {
        // Reads the custom attribute and recycles the typed array right after.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SelectVehicleView, 0, 0)
        applyBottomInset = array.getBoolean(R.styleable.SelectVehicleView_applyBottomInset, false)
        array.recycle()
        // The binding root must be attached before the toolbar, touch listeners and insets are set
        // up on its children.
        addView(binding.root)
        hideToolbar()
        setTouchListeners()
        setupInsets()
    }

    private fun loadCarOptionsMenu() {
        // Passes the current selectedCar so the presenter can build the options around it.
        presenter.showCarOptions(selectedCar, resources.getStringArray(R.array.list_cars_option))
        binding.carMenu.addItemDecoration(LinearDividerDecoration(binding.carMenu))
    }

    /**
     * A null plateRules leaves the whole registration block hidden.
     */
    private fun bindRegNumberPlate(plateRules: PlateRules?) {
        if (plateRules != null) {
            binding.divider.visibility = View.VISIBLE
            binding.llAddByKeyNumberPart.visibility = View.VISIBLE
            binding.regNumber.root.visibility = View.VISIBLE
            binding.addCarByKeyButton.setOnClickAction(::addCarByRegNumber)
            binding.regNumber.rightContainer.visibility = if (plateRules.hasRegInfo) View.VISIBLE else View.GONE
            binding.regNumber.icon.displayImage(plateRules.flag)
            binding.regNumber.titleText.text = plateRules.iso
            // Builds the plate look: a 1px border in borderColor and a bgColor fill. Each colour
            // string is parsed by toColorInt, which throws IllegalArgumentException on text it
            // cannot parse.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setStroke(1, plateRules.borderColor.toColorInt())
            drawable.setColor(plateRules.bgColor.toColorInt())
            if (plateRules.hasRegInfo.not()) {
                // The radii come in x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. Only the right corners are rounded, by 16dp, when no reg-info
                // container sits to the right.
                val radius = DimensionConverter.dpToPx(16, context)
                drawable.cornerRadii = floatArrayOf(
                    0f, 0f, radius, radius, radius, radius, 0f, 0f
                )
            }
            binding.regNumber.regNumberInput.background = drawable
            binding.regNumber.regNumberInput.setTextColor(plateRules.color.toColorInt())
            binding.regNumber.regNumberInput.hint = plateRules.example
        }
    }

    override fun showApiError(error: ApiErrorState?) = super.showApiError(error)

    /**
     * The first lambda fires on form changes and submits the key. The second receives the
     * validation result and enables or disables the add button.
     */
    private fun setupForm(methods: List<String>) {
        val hasKba = "kba" in methods
        val hasRegnum = "reg-number" in methods
        mForm = FormFieldManager({ onFormChanged(hasKba, this, hasRegnum) }) { passed ->
                binding.addCarByKeyButton.isEnabled = passed
        }
        when {
            hasKba -> {
                mForm.addField(TextInputField.create(binding.kbaContainer.partOneLayout).addValidation(NotEmptyValidator.create(context)))
                mForm.addField(TextInputField.create(binding.kbaContainer.partTwoLayout).addValidation(NotEmptyValidator.create(context)))
            }
            hasRegnum -> mForm.addField(TextInputField
                    .create(binding.regNumber.inputLayout).addValidation(NotEmptyValidator.create(context)))
        }
        // Prefills the inputs from the list observed on the top fragment.
        navController.getTopFragment().let { RegnumListAction(it).observe { list -> setKbaParts(this, list) } }
        // Validating once here sets the button state for whatever the fields already hold.
        mForm.validateAll()
    }

    private fun setTouchListeners() {
        with(binding) {
            regNumber.regNumberInput.setOnTouchListener(touchListener)
            kbaContainer.partOne.setOnTouchListener(touchListener)
            kbaContainer.partTwo.setOnTouchListener(touchListener)
        }
    }

    private fun showKbaInputs() {
        binding.divider.visibility = View.VISIBLE
        binding.llAddByKeyNumberPart.visibility = View.VISIBLE
        binding.kbaContainer.container.visibility = View.VISIBLE
        binding.addCarByKeyButton.setOnClickAction(::addCarByKbaKey)
        with(binding.kbaContainer.partOne) {
            // After the debounce, a first KBA part of exactly four characters moves focus to the
            // second part, so typing "0005" jumps ahead.
            this.addTextChangedListener(object : TextChangeWatcher(findViewTreeLifecycleOwner()) {
                override fun onDebouncedTextChanged(s: Editable) {
                    if (s.length == 4) binding.kbaContainer.partTwo.requestFocus(View.FOCUS_DOWN)
                }
            })
        }
        binding.keyFieldsTitle.setText(R.string.add_car_by_kba)
        binding.kbaContainer.closeButton.setOnClickAction { showKbaInfo(this) }
    }

    private fun addCarByKbaKey() {
        // The two parts are joined with no separator: "0005" and "ABC" become "0005ABC".
        presenter.searchCarByNumber("${binding.kbaContainer.partOne.textString()}${binding.kbaContainer.partTwo.textString()}")
    }

    private fun addCarByRegNumber() {
        presenter.searchCarByNumber(binding.regNumber.regNumberInput.textString())
    }

    private fun setupInsets() {
        binding.contentLayout.doOnApplyWindowInsets { v, insets, padding, margin ->
            applyInsetsPadding(this, v, insets, padding, margin)
        }
    }

    override fun showNotice(notice: Notice?) = super.showNotice(notice)

    override fun showEmpty(type: Int) = super.showEmpty(type)

    /**
     * Items that are not CarOptionUiModel are dropped before the adapter updates.
     */
    override fun showCars(data: List<Any?>) {
        adapter.updateItems(data.filterIsInstance<CarOptionUiModel>())
    }

    /**
     * The layout is set first and the blocks are configured in list order. setupForm runs last
     * because it binds fields that those blocks made visible.
     */
    override fun showAddOptions(availableOptions: AddCar) {
        applyOptionsLayout(availableOptions.methods)
        for (option in availableOptions.methods) {
            when (option) {
                "selector" -> loadCarOptionsMenu()
                "reg-number" -> bindRegNumberPlate(availableOptions.plateRules)
                "kba" -> showKbaInputs()
            }
        }
        setupForm(availableOptions.methods)
    }

    fun provideContext(): Context = context

    fun getBundle(): Bundle {
        // Falls back to an empty Bundle when the top fragment has no arguments.
        return navController.getTopFragment().arguments ?: Bundle()
    }

    /**
     * Opens the picker for the step at index, titled as adding a car.
     */
    override fun updateCarAt(index: Int, car: UserCarUI) {
        carPickingHelper.openPicker(
            screenNumber = index,
            userCar = car,
            title = context.getString(R.string.title_add_car),
            fromModal = fromSearch,
            fromView = true
        )
    }

    override fun showCarList(data: List<Any?>) {
        // A tap sends the position, two labels and the currently selected car to the presenter.
        adapter = DataListAdapter(data.filterIsInstance<CarOptionUiModel>(), object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                presenter.showCarError(
                    position,
                    getString(R.string.popular_carmakers),
                    getString(R.string.unknown_error),
                    getSelectedCar(this@SelectVehicleView)
                )
            }
        })
        binding.carMenu.adapter = adapter
    }

    /**
     * Opens the multiple-match dialog with the candidate cars and the key. The observer then turns
     * the user's choice into saveCarKbaSelection with the same key.
     */
    override fun showKbaQuestions(cars: List<Any?>, kbaKey: String) {
        navController.open(
            "de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment",
            bundleOf(
                "ARGUMENT_CARS_LIST" to ArrayList(cars),
                "ARGUMENT_KEY_KBA" to kbaKey
            )
        )
        carMultipleSpaceship.observe { saveCarKbaSelection(this, kbaKey, it) }
    }

    /**
     * System bars are restored before the message with the key is shown.
     */
    override fun showCarNotFound(kbaKey: String) {
        showSystemBars()
        showMessage(context.getString(R.string.couldnt_find_kba, kbaKey))
    }

    override fun showCarMessage(msg: String) = showMessage(msg)

    /**
     * A null message is shown as an empty string.
     */
    override fun showMessage(message: String?) {
        SnackbarPresenter.create { configureSnackbar(this@SelectVehicleView, message.orEmpty(), this) }.show()
    }

    /**
     * The type is ignored, and only the add button shows loading.
     */
    override fun showPreloader(type: Int) {
        binding.addCarByKeyButton.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.addCarByKeyButton.setLoading(false)
    }

    /**
     * carAddListener must be set through setListener before the presenter delivers a car.
     */
    override fun showCar(car: UserCarUI) {
        this.showSystemBars()
        carAddListener.onVehicleSelected(car)
    }

    fun setListener(carAddListener: VehicleSelectedListener) {
        this.carAddListener = carAddListener
    }

    /**
     * Reloads the add configuration and the options, then subscribes to picker results so picked
     * cars reach onCarPicked.
     */
    fun reloadCars() {
        presenter.loadAddCarConfig()
        presenter.showCarOptions(selectedCar, resources.getStringArray(R.array.list_cars_option))
        carPickingHelper.observeCarChanges { onCarPicked(this, it) }
    }

    /**
     * A visible KBA container yields its two parts, and otherwise a single registration entry.
     * Missing text becomes an empty string.
     */
    fun getCurrentRegNumPairs(): ArrayList<String> {
        return if (binding.kbaContainer.container.visibility == View.VISIBLE) {
            arrayListOf(
                binding.kbaContainer.partOne.text?.toString().orEmpty(),
                binding.kbaContainer.partTwo.text?.toString().orEmpty()
            )
        } else {
            arrayListOf(
                binding.regNumber.regNumberInput.text?.toString().orEmpty()
            )
        }
    }

    /**
     * The toolbar is hidden, and its container takes the root's background so no separate band
     * shows.
     */
    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
        binding.toolbarContainer.background = binding.root.background
    }
}
