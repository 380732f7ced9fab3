/*
 * A screen for adding a car, offering up to three entry methods: a two-part KBA key, a
 * registration number styled after the plate rules, and a selector list. onViewCreated wires touch
 * listeners and insets, subscribes to car changes from the navigator and asks the presenter to
 * load the config. The presenter then calls back into showAddOptions, which reveals the matching
 * sections and builds the form validation. The add button reads the fields and calls
 * searchCarByNumber, and the presenter answers through showCar, showCarNotFound or
 * showKbaQuestions. currentCar is the shared state that onCarProposed merges proposals into and
 * the selector list renders.
 */
package de.lanvivex.cars.fragment.add

import app.addcar2.AddCar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.view.View
import dimension.DimensionConverter
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.cars2.CarManager
import de.lanvivex.cars.analytics.screen.CarAddScreen
import app.cars.AldeViaRepository
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import screenconfig.ScreenConfigLoader
import app.form.FormValidator
import app.form.TextInputField
import app.car.resources.TelnoTroNavigator
import de.lanvivex.cars.R
import cars.adapter.DataListAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import app.car.databinding.FragmentCarAddBinding
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.base.AutoClearedValue
import validation.NotEmptyValidator
import app.form2.FormFieldManager
import app.image4.displayImage
import javax.inject.Inject
import app.cars.fragment.CarMultipleKbaSpaceshipRequest
import touch.TouchClickListener
import listeners.ItemClickListener
import app.pager.LinearDividerDecoration
import cars.picker.TelnoTroRepository
import app.cars.picker.TelnoTroLoader
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.car.ui.CarListView
import app.car.ui.CarSelectionPresenter
import app.screen.ScreenInfo2
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarController
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.cars3.TelnoTroSource
import app.input.TextChangeWatcher
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.ui.extensions.launchWhenAttached
import viewext.doOnApplyWindowInsets
import unnamed.hideKeyboard
import unnamed.textString
import app.ui.extensions.updateMargins

class CarAddOptionFragment : Hilt_CarAddOptionFragment(R.layout.fragment_car_add),
            CarListView,
            ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var carInteractorNew: CarManager

    @Inject
    lateinit var manufacturerPickerInteractor: TelnoTroRepository

    @Inject
    lateinit var carModelPickerInteractor: TelnoTroLoader

    @Inject
    lateinit var carTypePickerInteractor: TelnoTroSource

    @Inject
    lateinit var aldeViaRepository: AldeViaRepository

    @Inject
    lateinit var configInteractor2: ScreenConfigLoader

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * The toolbar title is set once through the builder callback and is always the add-car title.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.title_add_car))
    }

    internal val binding: FragmentCarAddBinding by viewBinding(FragmentCarAddBinding::bind)
    internal val presenter: CarSelectionPresenter by fragmentPresenter {
        CarSelectionPresenter(
            carInteractorNew,
            manufacturerPickerInteractor,
            carModelPickerInteractor,
            carTypePickerInteractor,
            aldeViaRepository,
            configInteractor2,
        )
    }
    private var adapter: DataListAdapter by AutoClearedValue()
    private val screen: ScreenInfo2 = CarAddScreen()
    private var formValidation: FormValidator by AutoClearedValue()

    // Tells the presenter whether the registration number or a KBA field was touched
    private val touchListener = TouchClickListener {
        if (it == binding.layoutRegNumber.regNumberInput) {
            presenter.onCancelClicked()
        } else {
            presenter.onConfirmClicked()
        }
    }

    private val multipleKbaListener by lazy {
        CarMultipleKbaSpaceshipRequest(this)
    }

    private val carSelectionNavigator by lazy {
        TelnoTroNavigator(this, navController)
    }

    /**
     * Starts as UserCarUI.EMPTY and is replaced only by onCarProposed, so the selector list
     * renders the empty car until a proposal arrives.
     */
    private var currentCar: UserCarUI = UserCarUI.EMPTY

    /**
     * Horizontal padding adds the system-bar insets to the view's initial padding, while top and
     * bottom padding stay unchanged.
     */
    private fun setupInsets() {
        binding.scrollLayout.doOnApplyWindowInsets { view, windowInsets, paddings, margins ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                paddings.left + insets.left,
                view.paddingTop,
                paddings.right + insets.right,
                view.paddingBottom,
            )

            // The bottom margin grows by the keyboard height so the keyboard does not cover the
            // content, e.g. an initial margin of 16 with an IME inset of 800 gives 816, and
            // returns to 16 when the keyboard closes.
            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            view.updateMargins(marginBottom = margins.bottom + bottomInsets.bottom)
        }
    }

    override fun showAddOptions(availableOptions: AddCar) {

        // The wrap direction is decided before any section is shown, from the order of the method
        // names.
        availableOptions.methods.updateFlexWrap()

        // Unknown method names are ignored, and each listed method shows its section in list
        // order.
        availableOptions.methods.forEach { option ->
            when (option) {
                "kba" -> showKbaFields()
                "reg-number" -> showRegNumberFields(availableOptions.plateRules)
                "selector" -> showSelectorOptions()
            }
        }

        // Validation is built after the sections are shown, from the same method list.
        updateFormState(availableOptions.methods)
    }

    // When a key option comes before the selector, the options wrap in reverse order
    private fun List<String>.updateFlexWrap() {
        // indexOf returns -1 for absent names, so a missing "selector" gives the empty range
        // 0..<-1 and the wrap is left unchanged. For ["kba", "selector"], kbaIndex 0 is in 0..<1,
        // so the rows wrap in reverse and align to the end.
        val listIndex = indexOf("selector")
        val kbaIndex = indexOf("kba")
        val regIndex = indexOf("reg-number")

        if ((kbaIndex in 0..<listIndex) || (regIndex in 0..<listIndex)) {
            binding.lvFlexBox.setFlexWrap(FlexWrap.WRAP_REVERSE)
            binding.lvFlexBox.setAlignContent(AlignContent.FLEX_END)
        }
    }

    private fun showKbaFields() {
        binding.llDivider.isVisible = true
        binding.llAddByKeyNumberPart.isVisible = true
        binding.layoutKbaContainer.container.isVisible = true
        // If both key methods are listed, the later of showKbaFields and showRegNumberFields sets
        // the button's click action, while updateFormState prefers KBA for the submit action.
        binding.tsbAddCarByKey.setOnClickAction(::addCarByKbaKey)

        val textWatcher = object : TextChangeWatcher(viewLifecycleOwner) {
            override fun onDebouncedTextChanged(s: Editable) {
                // Once the first part holds exactly four characters after the debounce, focus
                // moves on to the second part.
                if (s.length == 4) binding.layoutKbaContainer.partTwo.requestFocus(View.FOCUS_DOWN)
            }
        }
        val view = binding.layoutKbaContainer.partOne
        AsmCollector.handleAddTextChangedListener(view, textWatcher, "74549657-cacb-455f-a390-7586a1792733")
        view.addTextChangedListener(textWatcher)

        binding.tvKeyFieldsTitle.setText(R.string.add_car_by_kba)

        // This button is bound to the KBA info dialog, not to clearing or hiding the fields.
        binding.layoutKbaContainer.closeButton.setOnClickAction {
            showKbaInfo()
        }
    }

    private fun showSelectorOptions() {
        val options = resources.getStringArray(R.array.list_cars_option)

        // The options are rendered for whatever currentCar holds at this moment.
        presenter.showCarOptions(currentCar, options)
        binding.lvCarMenu.addItemDecoration(LinearDividerDecoration(binding.lvCarMenu))
    }

    private fun showRegNumberFields(plateRules: PlateRules?) {
        // Without plate rules the registration section stays hidden and no click action is bound
        // for it.
        if(plateRules == null) return
        binding.llDivider.isVisible = true
        binding.llAddByKeyNumberPart.isVisible = true
        binding.layoutRegNumber.root.isVisible = true
        binding.tsbAddCarByKey.setOnClickAction(::addCarByRegNumber)

        // The right container is shown only when hasRegInfo is true, and the corner rounding below
        // depends on the same flag.
        binding.layoutRegNumber.rightContainer.isVisible = plateRules.hasRegInfo

        val plateRoot = binding.layoutRegNumber
        plateRoot.icon.displayImage(plateRules.flag)
        plateRoot.titleText.text = plateRules.iso
        plateRoot.regNumberInput.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
            // so the plate rule colours must be valid colour strings.
            setStroke(1, Color.parseColor(plateRules.borderColor))
            setColor(Color.parseColor(plateRules.bgColor))
            if (!plateRules.hasRegInfo) {
                val radius = DimensionConverter.dpToPx(16, requireContext())
                // The eight values are x/y radius pairs per corner, starting at top-left and going
                // clockwise, so only the right corners are rounded when no right container sits
                // next to the input.
                cornerRadii = floatArrayOf(
                    0f, 0f,      // top-left
                    radius, radius,      // top-right
                    radius, radius,      // bottom-right
                    0f, 0f       // bottom-left
                )
            }
        }
        plateRoot.regNumberInput.setTextColor(Color.parseColor(plateRules.color))
        plateRoot.regNumberInput.hint = plateRules.example
    }

    fun close() {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        hideKeyboard()
        navController.doBack()
    }

    override fun updateCarAt(index: Int, car: UserCarUI) {
        carSelectionNavigator.openPicker(index, car, requireContext().getString(R.string.title_add_car))
    }

    private fun addCarByKbaKey() {
        val partOne = binding.layoutKbaContainer.partOne.textString()
        val partTwo = binding.layoutKbaContainer.partTwo.textString()

        // The two parts are joined without a separator, e.g. "1234" and "567" give "1234567".
        val fullKbaKey = partOne + partTwo
        presenter.searchCarByNumber(fullKbaKey)
    }

    private fun addCarByRegNumber() {
        val fullRegNumber = binding.layoutRegNumber.regNumberInput.textString()
        presenter.searchCarByNumber(fullRegNumber)
    }

    private fun showKbaInfo() {
        hideKeyboard()
        navController.navigate("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
    }

    /**
     * The cars go into the bundle as an ArrayList, and the KBA key travels with them.
     */
    override fun showKbaQuestions(cars: List<Any?>, kbaKey: String) {

        val bundle = bundleOf(
            "ARGUMENT_CARS_LIST" to ArrayList(cars),
            "ARGUMENT_KEY_KBA" to kbaKey,
        )

        navController.navigate("de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment", bundle)
        // A car picked in the dialog is loaded by its id together with the same KBA key that
        // produced the list.
        multipleKbaListener.observe { car ->
            presenter.loadCarFromStep(car.id, kbaKey)
        }
    }

    override fun showCarNotFound(kbaKey: String) {
        showCarMessage(getString(R.string.couldnt_find_kba, kbaKey))
    }

    fun getBundle(): Bundle {
        // Never returns null, falling back to an empty Bundle when the fragment has no arguments.
        return arguments ?: Bundle()
    }

    override fun showPreloader(type: Int) {
        // Only the add button shows loading, and the type argument does not affect which view is
        // used.
        binding.tsbAddCarByKey.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.tsbAddCarByKey.setLoading(false)
    }

    fun viewContext(): Context? = context

    /**
     * Called when a car has been proposed
     */
    private fun onCarProposed(proposedCarUi: UserCarUI) {
        // The presenter merges the proposal with the current car, and the result becomes the new
        // currentCar before the options are redrawn.
        currentCar = presenter.pickChangedCar(currentCar, proposedCarUi)
        presenter.showCarOptions(currentCar, resources.getStringArray(R.array.list_cars_option))
    }

    override fun showCar(car: UserCarUI) {
        // Focus is cleared before leaving the screen, which then closes through close().
        binding.keyboardHideLayout.clearFocus()

        close()
    }

    override fun showCars(data: List<Any?>) {
        // This reuses the adapter created in showCarList, so showCarList must have run for the
        // current view first, and items that are not CarOptionUiModel are dropped.
        adapter.updateItems(data.filterIsInstance<CarOptionUiModel>())
    }

    override fun showCarList(data: List<Any?>) {
        // Each call builds a new adapter, and a tap on a row hands its position, two strings and
        // currentCar to presenter.showCarError.
        adapter = DataListAdapter(
            data.filterIsInstance<CarOptionUiModel>(),
            ItemClickListener { position, _ ->
                presenter.showCarError(
                    position,
                    getString(R.string.popular_carmakers),
                    getString(R.string.unknown_error),
                    currentCar
                )
            })

        binding.lvCarMenu.adapter = adapter
    }

    override fun showCarMessage(message: String) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    /**
     * A null message is shown as an empty snackbar text.
     */
    override fun showMessage(message: String?) = showCarMessage(message.orEmpty())

    private fun attachTouchListeners() {
        binding.layoutRegNumber.regNumberInput.setOnTouchListener(touchListener)
        binding.layoutKbaContainer.partOne.setOnTouchListener(touchListener)
        binding.layoutKbaContainer.partTwo.setOnTouchListener(touchListener)
    }

    /**
     * Sets up validation for the fields of the available add-by-key option.
     * The add button is enabled only while the form is valid.
     */
    private fun updateFormState(methods: List<String>) {
        // Each method is checked only for presence, so the order in the list does not matter here.
        val kbaEnabled = methods.contains("kba")
        val regEnabled = methods.contains("reg-number")

        formValidation = FormFieldManager(
            {
                // KBA wins when both methods are present, and with neither the submit action does
                // nothing.
                if (kbaEnabled) {
                    addCarByKbaKey()
                } else if (regEnabled) {
                    addCarByRegNumber()
                }
            },
            { isValid ->
                binding.tsbAddCarByKey.isEnabled = isValid
            },
        )

        // With neither key method listed, no fields are added before validateAll runs.
        formValidation?.let { form ->
            if (kbaEnabled) {
                form.addField(
                    TextInputField.create(binding.layoutKbaContainer.partOneLayout).addValidation(NotEmptyValidator.create(context))
                )
                form.addField(
                    TextInputField.create(binding.layoutKbaContainer.partTwoLayout).addValidation(NotEmptyValidator.create(context))
                )
            } else if (regEnabled) {
                form.addField(
                    TextInputField.create(binding.layoutRegNumber.inputLayout).addValidation(NotEmptyValidator.create(context))
                )
            }

            // Validation runs once after all fields are added.
            form.validateAll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch listeners are attached to all three inputs, including those whose sections may
        // stay hidden.
        attachTouchListeners()
        setupInsets()

        // The subscription is made before the config is loaded, so proposals from the picker reach
        // onCarProposed.
        carSelectionNavigator.observeCarChanges { proposedCarUi ->
            onCarProposed(proposedCarUi)
        }
        presenter.loadAddCarConfig()
    }

    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached {
            // The screen is reported on every resume once the view is attached, not only on first
            // display.
            analytics.trackScreen(screen)
        }
    }

}
