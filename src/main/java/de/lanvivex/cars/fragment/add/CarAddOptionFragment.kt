package de.lanvivex.cars.fragment.add

import addoptions.AvailableOptions
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.cars2.CarManager
import carsanalytics.CarAddScreenEvent
import app.cars.AldeViaRepository
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import screenconfig.ScreenConfigLoader
import app.form.FormValidator
import app.form.TextInputField
import de.lanvivex.cars.CarSelectionNavigator
import de.lanvivex.cars.R
import cars.adapter.DataListAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.UserCarUiModel
import app.car.databinding.FragmentCarAddBinding
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import de.lanvivex.base.AutoClearedValue
import formrules.FieldRule
import app.form2.FormFieldManager
import imageext.loadImage
import javax.inject.Inject
import kbaselection.MultipleKbaCarListener
import lifecycledelegates.viewLifecycleValue
import listeners.ItemClickListener
import listdecoration.ListDecorator
import cars.picker.TelnoTroRepository
import app.cars.picker.TelnoTroLoader
import mvp.ErrorResult
import app.navigation3.AppRouter
import presenterdelegates.viewPresenter
import screens.ScreenEvent
import snackbar.AppSnackbar
import toolbar.ToolbarController
import toolbar.ToolbarControllerImpl
import toolbar.ToolbarHost
import touch.TouchClickListener
import analytics5.AnalyticsController
import app.cars3.TelnoTroSource
import uibase.BundleOwner
import uibase.LifecycleTextWatcher
import uicommon.onClick
import extensions.viewBinding
import viewutils.afterLayout
import viewutils.applyInsets
import viewutils.hideKeyboard
import viewutils.releaseFocus
import viewutils.textString
import app.ui.extensions.updateMargins

class CarAddOptionFragment : Hilt_CarAddOptionFragment(R.layout.fragment_car_add),
            BundleOwner,
            CarAddOptionView,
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

    private val toolbar: ToolbarController = ToolbarControllerImpl(this) { builder ->
        builder.title(getString(R.string.title_add_car))
    }

    internal val binding: FragmentCarAddBinding by viewBinding(FragmentCarAddBinding::bind)
    internal val presenter: CarAddOptionPresenterImpl by viewPresenter {
        CarAddOptionPresenterImpl(
            carInteractorNew,
            manufacturerPickerInteractor,
            carModelPickerInteractor,
            carTypePickerInteractor,
            aldeViaRepository,
            configInteractor2,
        )
    }
    private var adapter: DataListAdapter by AutoClearedValue()
    private val screen: ScreenEvent = CarAddScreenEvent()
    private var formValidation: FormValidator? by viewLifecycleValue()

    // Tells the presenter whether the registration number or a KBA field was touched
    private val touchListener = TouchClickListener {
        // Any other touched view, including both KBA parts, counts as a KBA touch.
        if (it == binding.layoutRegNumber.etRegNumber) {
            presenter.onRegNumberTouched()
        } else {
            presenter.onKbaTouched()
        }
    }

    private val multipleKbaListener by lazy {
        MultipleKbaCarListener(this)
    }

    private val carSelectionNavigator by lazy {
        CarSelectionNavigator(this, navController)
    }

    private var currentCar: UserCarUI = UserCarUI.EMPTY

    private fun setupInsets() {
        // Horizontal padding and the bottom margin are computed from the values passed in plus the
        // current insets.
        binding.scrollLayout.applyInsets { view, windowInsets, paddings, margins ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.i())
            view.setPadding(
                paddings.left + insets.left,
                view.paddingTop,
                paddings.right + insets.right,
                view.paddingBottom,
            )

            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.d())
            view.updateMargins(bottom = margins.bottom + bottomInsets.bottom)
        }
    }

    override fun showAddOptions(availableOptions: AvailableOptions) {

        availableOptions.options.updateFlexWrap()

        // Option strings other than the three handled here are ignored.
        availableOptions.options.forEach { option ->
            when (option) {
                "kba" -> showKbaFields()
                "reg-number" -> showRegNumberFields(availableOptions.plateRules)
                "selector" -> showSelectorOptions()
            }
        }

        updateFormState(availableOptions.options)
    }

    // When a key option comes before the selector, the options wrap in reverse order
    private fun List<String>.updateFlexWrap() {
        val listIndex = indexOf("selector")
        val kbaIndex = indexOf("kba")
        val regIndex = indexOf("reg-number")

        // indexOf returns -1 for a missing entry, so without "selector" the range 0..<-1 is empty
        // and the wrap stays unchanged; ["kba", "selector"] gives 0 in 0..<1 and reverses the
        // wrap.
        if ((kbaIndex in 0..<listIndex) || (regIndex in 0..<listIndex)) {
            binding.flexOptions.setFlexWrap(FlexWrap.WRAP_REVERSE)
            binding.flexOptions.setAlignContent(AlignContent.FLEX_END)
        }
    }

    private fun showKbaFields() {
        binding.llDivider.isVisible = true
        binding.llAddByKeyNumberPart.isVisible = true
        binding.layoutKba.llKbaContainer.isVisible = true
        // tsbAddCarByKey has a single click handler, so when both key options are shown, whichever
        // comes later in the options list replaces the other's handler.
        binding.tsbAddCarByKey.onClick(::addCarByKbaKey)

        val textWatcher = object : LifecycleTextWatcher(viewLifecycleOwner) {
            override fun afterChanged(s: Editable) {
                // Once the first KBA part reaches 4 characters, focus moves to the second part.
                if (s.length == 4) binding.layoutKba.etKbaPartTwo.requestFocus(View.FOCUS_DOWN)
            }
        }
        val view = binding.layoutKba.etKbaPartOne
        AsmCollector.handleAddTextChangedListener(view, textWatcher, "74549657-cacb-455f-a390-7586a1792733")
        view.addTextChangedListener(textWatcher)

        binding.tvAddByKeyTitle.setText(R.string.add_car_by_kba)

        binding.layoutKba.btnWhatIsKba.onClick {
            showKbaInfo()
        }
    }

    private fun showSelectorOptions() {
        val options = resources.getStringArray(R.array.list_cars_option)

        presenter.loadCarOptions(currentCar, options)
        binding.lvCarMenu.Z0(ListDecorator(binding.lvCarMenu))
    }

    private fun showRegNumberFields(plateRules: PlateRules?) {
        // Without plate rules the registration-number block stays hidden and sets no click
        // handler.
        if(plateRules == null) return
        binding.llDivider.isVisible = true
        binding.llAddByKeyNumberPart.isVisible = true
        binding.layoutRegNumber.clRegNumber.isVisible = true
        binding.tsbAddCarByKey.onClick(::addCarByRegNumber)

        binding.layoutRegNumber.llRegNumberInfo.isVisible = plateRules.hasRegInfo

        val plateRoot = binding.layoutRegNumber
        plateRoot.ivRegNumberCountryFlag.loadImage(plateRules.flag)
        plateRoot.tvRegNumberIso.text = plateRules.iso
        plateRoot.etRegNumber.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so each colour from PlateRules must be in a form it accepts.
            setStroke(1, Color.parseColor(plateRules.borderColor))
            setColor(Color.parseColor(plateRules.bgColor))
            // Radii come in (x, y) pairs per corner. Only the right corners are rounded when the
            // info block is hidden.
            if (!plateRules.hasRegInfo) {
                cornerRadii = floatArrayOf(
                    0f, 0f,      // top-left
                    16.dp.value, 16.dp.value,      // top-right
                    16.dp.value, 16.dp.value,      // bottom-right
                    0f, 0f       // bottom-left
                )
            }
        }
        plateRoot.etRegNumber.setTextColor(Color.parseColor(plateRules.color))
        plateRoot.etRegNumber.hint = plateRules.example
    }

    override fun close() {
        hideKeyboard()
        navController.doBack()
    }

    override fun openAldeVia(index: Int, car: UserCarUI) {
        carSelectionNavigator.openSelector(index, car, requireContext().getString(R.string.title_add_car))
    }

    private fun addCarByKbaKey() {
        val partOne = binding.layoutKba.etKbaPartOne.textString()
        val partTwo = binding.layoutKba.etKbaPartTwo.textString()

        // The two parts are joined with no separator, so "1234" and "ABC" become "1234ABC".
        val fullKbaKey = partOne + partTwo
        presenter.findCar(fullKbaKey)
    }

    private fun addCarByRegNumber() {
        val fullRegNumber = binding.layoutRegNumber.etRegNumber.textString()
        presenter.findCar(fullRegNumber)
    }

    private fun showKbaInfo() {
        hideKeyboard()
        navController.navigate("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
    }

    override fun showMultipleCars(cars: List<UserCarUiModel>, kbaKey: String) {

        val bundle = bundleOf(
            "ARGUMENT_CARS_LIST" to ArrayList(cars),
            "ARGUMENT_KEY_KBA" to kbaKey,
        )

        navController.navigate("de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment", bundle)
        // The selection callback captures this kbaKey, so the chosen car is added under the key
        // that produced the list.
        multipleKbaListener.setOnCarSelected { car ->
            presenter.addSelectedCar(car.id, kbaKey)
        }
    }

    override fun showKbaNotFound(kbaKey: String) {
        showErrorMessage(getString(R.string.couldnt_find_kba, kbaKey))
    }

    override fun getBundle(): Bundle {
        // Never returns null. Missing arguments yield an empty Bundle.
        return arguments ?: Bundle()
    }

    /**
     * type is ignored. Every loading state shows on the same add button.
     */
    override fun showLoading(type: Int) {
        binding.tsbAddCarByKey.setLoading(true)
    }

    override fun hideLoading(type: Int) {
        binding.tsbAddCarByKey.setLoading(false)
    }

    override fun viewContext(): Context? = context

    /**
     * Called when a car has been proposed
     */
    private fun onCarProposed(proposedCarUi: UserCarUI) {
        // Each proposal is merged into the car built so far rather than replacing it, and the
        // option list is rebuilt from the merged car.
        currentCar = presenter.mergeProposedCar(currentCar, proposedCarUi)
        presenter.loadCarOptions(currentCar, resources.getStringArray(R.array.list_cars_option))
    }

    override fun onCarAdded(car: UserCarUI) {
        binding.parentLayout.releaseFocus()

        close()
    }

    override fun updateCarOptions(data: List<CarOptionUiModel>) {
        adapter.updateItems(data)
    }

    override fun showCarOptions(data: List<CarOptionUiModel>) {
        // The adapter is recreated on every call. updateCarOptions relies on this having run
        // first.
        adapter = DataListAdapter(
            data,
            ItemClickListener { position, _ ->
                presenter.onCarOptionClick(
                    position,
                    getString(R.string.popular_carmakers),
                    getString(R.string.unknown_error),
                    currentCar
                )
            })

        binding.lvCarMenu.adapter = adapter
    }

    override fun showErrorMessage(message: String) {
        AppSnackbar.create {
            attachTo(binding.root)
            text(message)
        }.show()
    }

    private fun attachTouchListeners() {
        binding.layoutRegNumber.etRegNumber.setOnTouchListener(touchListener)
        binding.layoutKba.etKbaPartOne.setOnTouchListener(touchListener)
        binding.layoutKba.etKbaPartTwo.setOnTouchListener(touchListener)
    }

    /**
     * Sets up validation for the fields of the available add-by-key option.
     * The add button is enabled only while the form is valid.
     */
    private fun updateFormState(methods: List<String>) {
        val kbaEnabled = methods.contains("kba")
        val regEnabled = methods.contains("reg-number")

        // On submit, KBA wins over registration number when both options are present. The second
        // callback keeps the add button's enabled state in step with form validity.
        formValidation = FormFieldManager(
            {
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

        // formValidation is nullable, so the fields are added only while a form is held.
        formValidation?.let { form ->
            if (kbaEnabled) {
                form.addField(
                    TextInputField.create(binding.layoutKba.tilKbaPartOne).addValidation(FieldRule.create(context))
                )
                form.addField(
                    TextInputField.create(binding.layoutKba.tilKbaPartTwo).addValidation(FieldRule.create(context))
                )
            } else if (regEnabled) {
                form.addField(
                    TextInputField.create(binding.layoutRegNumber.tilRegNumber).addValidation(FieldRule.create(context))
                )
            }

            // Validating at once sets the button state for the fields' initial contents before any
            // typing.
            form.validateAll()
        }
    }

    override fun showNotice(notice: Notice) {
        // Several supertypes declare this member, so Kotlin requires an explicit override naming
        // which implementation to use. This one delegates to CarAddOptionView's.
        super<CarAddOptionView>.showNotice(notice)
    }

    override fun showErrorResult(error: ErrorResult) {
        super<CarAddOptionView>.showErrorResult(error)
    }

    override fun showErrorCode(statusCode: Int) {
        super<CarAddOptionView>.showErrorCode(statusCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachTouchListeners()
        setupInsets()

        // The proposal callback is registered before the add options load, so results from the
        // selector reach onCarProposed.
        carSelectionNavigator.setOnCarProposed { proposedCarUi ->
            onCarProposed(proposedCarUi)
        }
        presenter.loadAddOptions()
    }

    override fun onResume() {
        super.onResume()
        // Tracking waits for layout and runs on every resume, so returning to this screen records
        // it again.
        view?.afterLayout {
            analytics.trackScreen(screen)
        }
    }

}
