package de.lanvivex.cars.fragment.select

import addoptions.AddCarOptions
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.cars2.CarManager
import app.cars.AldeViaRepository
import clickext.debounceOnClick
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import screenconfig.ScreenConfigLoader
import core.form.wrapper.FormWrappedAnalytics
import databinding.ViewSelectVehicleBinding
import de.lanvivex.cars.CarPickingHelper
import de.lanvivex.cars.R
import de.lanvivex.cars.adapter.SelectCarAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.UserCarUiModel
import app.cars.fragment.CarMultipleKbaSpaceshipRequest
import de.lanvivex.cars.fragment.VehicleSelectedListener
import de.lanvivex.cars.fragment.add.CarAddOptionPresenterImpl
import app.car.ui.CarListView
import de.lanvivex.cars.view.RegNumberTextInputEditText
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.shared.data.Notice
import app.pager.LinearDividerDecoration
import app.form.TextInputField
import app.form.FormValidator
import imageext.displayImage
import listeners.ItemClickListener
import cars.picker.TelnoTroRepository
import app.cars.picker.TelnoTroLoader
import app.mvp.binding.PresenterDelegate
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import navigation.findAppRouter
import obvodex.RegnumListAction
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarPresenter
import app.input.TextChangeWatcher
import touchlistener.TouchActionListener
import app.cars3.TelnoTroSource
import viewext.doOnApplyWindowInsets
import uiext.getString
import uiext.readText
import uiext.showSystemBars
import uiext.updateMargins
import app.vehicle.ui2.VehicleSelectBaseView
import app.viewdelegates.ViewAutoClearedProperty

class SelectVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VehicleSelectBaseView(context, attrs), CarListView {

    companion object {
        private fun inflateBinding(context: Context) =
            ViewSelectVehicleBinding.inflate(LayoutInflater.from(context))

        private fun createNavController(context: Context): AppRouter =
            findAppRouter(context)

        /**
         * Throws when no fragment is current. Because callers are lazy, this happens on first use,
         * not at construction.
         */
        private fun createFragmentNavigator(view: SelectVehicleView): CarMultipleKbaSpaceshipRequest =
            CarMultipleKbaSpaceshipRequest(
                view.navController.currentFragment() ?: error("Can't be null"))

        private fun createCarPickingHelper(view: SelectVehicleView): CarPickingHelper =
            CarPickingHelper(view.navController.currentFragment() ?: error("Can't be null"),
                view.navController)

        private fun createPresenter(view: SelectVehicleView) =
            CarAddOptionPresenterImpl(
                view.carInteractorNew,
                view.manufacturerPickerInteractor,
                view.carModelPickerInteractor,
                view.carTypePickerInteractor,
                view.aldeViaRepository,
                view.configInteractor2
            )

        private fun saveCarKbaSelection(view: SelectVehicleView, kbaKey: String, model: UserCarUiModel) {
            view.presenter.selectKbaCar(model.id, kbaKey)
        }

        private fun getSelectedCar(view: SelectVehicleView) = view.selectedCar

        private fun configureSnackbar(view: SelectVehicleView, message: String, builder: SnackbarBuilder) {
            // The snackbar is anchored to snackbarAnchor, so it appears above that view instead of
            // at the screen edge.
            builder.anchor(view.binding.snackbarAnchor)
            builder.message(message)
        }

        private fun showKbaInfo(view: SelectVehicleView) {
            view.showSystemBars()
            view.navController.open("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
        }

        /**
         * A list of two or more fills the two KBA fields from its first and last items, and any
         * middle items are dropped. A single item goes to the reg number field, and an empty list
         * changes nothing. This matches the shape returned by getCurrentRegNumPairs.
         */
        private fun setKbaParts(view: SelectVehicleView, it: List<String>) {
            if (it.size > 1) {
                view.binding.layoutKba.etKbaPartOne.setText(it.first())
                view.binding.layoutKba.etKbaPartTwo.setText(it.last())
            } else if (it.isNotEmpty()) {
                view.binding.layoutRegNumber.etRegNumber.setText(it.first())
            }
        }

        private fun applyInsetsPadding(
            view: SelectVehicleView,
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            // Horizontal padding is the original padding plus the system bar insets. With
            // applyBottomInset set, the bottom margin also grows by the keyboard height so the
            // content stays above the keyboard.
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = padding.left + systemBarsInsets.left,
                right = padding.right + systemBarsInsets.right,
            )
            if (view.applyBottomInset) {
                v.updateMargins(bottom = margin.bottom + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            }
        }

        private fun applyTvLaterInsets(
            view: SelectVehicleView,
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            // The later text is hidden while the keyboard is open.
            view.binding.tvLater.visibility =
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) View.GONE else View.VISIBLE
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom margin is exactly the keyboard height, so it drops to 0 when the keyboard
            // closes, whatever the original margin was.
            v.updateMargins(bottom = imeInsets.bottom)
        }

        private fun applyTvLaterMargin(
            v: View,
            insets: WindowInsetsCompat,
            padding: Insets,
            margin: Insets,
        ) {
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The original margin is kept and the keyboard height is added to it, e.g. 16 + 300 =
            // 316. With no keyboard it falls back to 16.
            v.updateMargins(bottom = margin.bottom + imeInsets.bottom)
        }

        private fun onTouchedInput(view: SelectVehicleView, it: View) {
            // Reg number input reports a reg number touch. Every other registered input, the KBA
            // parts, reports a KBA touch.
            if (it is RegNumberTextInputEditText) view.presenter.onRegNumberTouched() else view.presenter.onKbaTouched()
        }

        private fun onCarPicked(view: SelectVehicleView, car: UserCarUI) {
            view.selectedCar = car
            view.presenter.onCarSelected(car, view.resources.getStringArray(R.array.list_cars_option))
        }

        /**
         * KBA takes precedence. When both methods are offered, submitting the form adds by KBA
         * key.
         */
        private fun onFormChanged(hasKba: Boolean, view: SelectVehicleView, hasRegnum: Boolean) {
            if (hasKba) {
                view.addCarByKbaKey()
            } else if (hasRegnum) {
                view.addCarByRegNumber()
            }
        }
    }

    var fromSearch = false
    var applyTvLater = false
    private var applyBottomInset = false
    lateinit var carInteractorNew: CarManager
    lateinit var manufacturerPickerInteractor: TelnoTroRepository
    lateinit var carModelPickerInteractor: TelnoTroLoader
    lateinit var carTypePickerInteractor: TelnoTroSource
    lateinit var aldeViaRepository: AldeViaRepository
    lateinit var configInteractor2: ScreenConfigLoader
    val binding: ViewSelectVehicleBinding by lazy { inflateBinding(context) }
    private var mForm by ViewAutoClearedProperty<FormWrappedAnalytics>(this)
    private val presenter by PresenterDelegate(this) {
        createPresenter(this)
    }
    private var adapter by ViewAutoClearedProperty<SelectCarAdapter>(this)
    private val navController by lazy { createNavController(context) }
    private var carAddListener by ViewAutoClearedProperty<VehicleSelectedListener>(this)
    private val touchListener = TouchActionListener {
        onTouchedInput(this, it)
    }
    private val carMultipleSpaceship by lazy { createFragmentNavigator(this) }
    private val carPickingHelper by lazy { createCarPickingHelper(this) }
    /**
     * Starts as EMPTY instead of null, so presenter calls always receive a car.
     */
    private var selectedCar: UserCarUI = UserCarUI.EMPTY

    private fun applyOptionsLayout(availableOptions: List<String>) {
        val selectOptionIndex = availableOptions.indexOf("selector")
        val kbaOptionIndex = availableOptions.indexOf("kba")
        val regNumOptionIndex = availableOptions.indexOf("reg-number")

        // An add-by-key option placed before the selector moves it to the end of the layout
        val showKba = kbaOptionIndex >= 0 && kbaOptionIndex < selectOptionIndex
        val showRegNum = regNumOptionIndex >= 0 && regNumOptionIndex < selectOptionIndex //Display by reg plate
        if (showKba || showRegNum) {
            with(binding.flexAddOptions) {
                this.setFlexWrap(FlexWrap.WRAP_REVERSE)
                this.setAlignContent(AlignContent.FLEX_END)
            }
        }
        if (applyTvLater) {
            if (showRegNum) {
                binding.tvLater.visibility = View.VISIBLE
                binding.tvLater.doOnApplyWindowInsets { v, insets, padding, margin ->
                    applyTvLaterMargin(v, insets, padding, margin)
                }
            } else {
                binding.tsbAddCarByKey.doOnApplyWindowInsets { v, insets, padding, margin ->
                    applyTvLaterInsets(this@SelectVehicleView, v, insets, padding, margin)
                }
            }
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SelectVehicleView, 0, 0)
        // Read before setupInsets so the flag is set by the time the inset listener runs. The
        // array is recycled straight after reading.
        applyBottomInset = array.getBoolean(R.styleable.SelectVehicleView_applyBottomInset, false)
        array.recycle()
        addView(binding.root)
        hideToolbar()
        setTouchListeners()
        setupInsets()
    }

    private fun loadCarOptionsMenu() {
        presenter.loadOptions(selectedCar, resources.getStringArray(R.array.list_cars_option))
        binding.lvCarMenu.addItemDecoration(LinearDividerDecoration(binding.lvCarMenu))
    }

    private fun bindRegNumberPlate(plateRules: PlateRules?) {
        // A null value leaves the whole reg number block hidden, even when "reg-number" is among
        // the offered methods.
        if (plateRules != null) {
            binding.llDivider.visibility = View.VISIBLE
            binding.llAddByKeyNumberPart.visibility = View.VISIBLE
            binding.layoutRegNumber.clRegNumber.visibility = View.VISIBLE
            binding.tsbAddCarByKey.debounceOnClick(::addCarByRegNumber)
            binding.layoutRegNumber.llRegNumberInfo.visibility = if (plateRules.hasRegInfo) View.VISIBLE else View.GONE
            binding.layoutRegNumber.ivRegNumberCountryFlag.displayImage(plateRules.flag)
            binding.layoutRegNumber.tvRegNumberIso.text = plateRules.iso
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // The stroke width is 1 pixel. Both colour strings must parse as colours, or
            // toColorInt throws.
            drawable.setStroke(1, plateRules.borderColor.toColorInt())
            drawable.setColor(plateRules.bgColor.toColorInt())
            if (plateRules.hasRegInfo.not()) {
                // Four x/y radius pairs, in the order top-left, top-right, bottom-right,
                // bottom-left. Only the right-hand corners are rounded, and this happens only when
                // the info part is hidden.
                drawable.cornerRadii = floatArrayOf(
                    0f, 0f, 16.dp.value, 16.dp.value, 16.dp.value, 16.dp.value, 0f, 0f
                )
            }
            binding.layoutRegNumber.etRegNumber.background = drawable
            binding.layoutRegNumber.etRegNumber.setTextColor(plateRules.color.toColorInt())
            binding.layoutRegNumber.etRegNumber.hint = plateRules.example
        }
    }

    override fun showApiError(error: ApiErrorState) = super.showApiError(error)

    private fun setupForm(methods: List<String>) {
        val hasKba = "kba" in methods
        val hasRegnum = "reg-number" in methods
        mForm = FormWrappedAnalytics({ onFormChanged(hasKba, this, hasRegnum) }) { passed ->
                binding.tsbAddCarByKey.isEnabled = passed
        }
        when {
            hasKba -> {
                mForm.add(TextInputField.from(binding.layoutKba.tilKbaPartOne).withValidator(FormValidator.create(context)))
                mForm.add(TextInputField.from(binding.layoutKba.tilKbaPartTwo).withValidator(FormValidator.create(context)))
            }
            hasRegnum -> mForm.add(TextInputField
                    .from(binding.layoutRegNumber.tilRegNumber).withValidator(FormValidator.create(context)))
        }
        navController.currentFragment()?.let { RegnumListAction(it).observe { list -> setKbaParts(this, list) } }
        // Runs once right away so the add button starts out enabled or disabled according to the
        // current field contents.
        mForm.validate()
    }

    private fun setTouchListeners() {
        with(binding) {
            layoutRegNumber.etRegNumber.setOnTouchListener(touchListener)
            layoutKba.etKbaPartOne.setOnTouchListener(touchListener)
            layoutKba.etKbaPartTwo.setOnTouchListener(touchListener)
        }
    }

    private fun showKbaInputs() {
        binding.llDivider.visibility = View.VISIBLE
        binding.llAddByKeyNumberPart.visibility = View.VISIBLE
        binding.layoutKba.llKbaContainer.visibility = View.VISIBLE
        binding.tsbAddCarByKey.debounceOnClick(::addCarByKbaKey)
        with(binding.layoutKba.etKbaPartOne) {
            this.addTextChangedListener(object : TextChangeWatcher(findViewTreeLifecycleOwner()) {
                override fun onAfterTextChanged(s: Editable) {
                    // After four characters in the first part, focus moves to the second part so
                    // the key can be typed in one go.
                    if (s.length == 4) binding.layoutKba.etKbaPartTwo.requestFocus(View.FOCUS_DOWN)
                }
            })
        }
        binding.tvAddByKeyTitle.setText(R.string.add_car_by_kba)
        binding.layoutKba.btnWhatIsKba.debounceOnClick { showKbaInfo(this) }
    }

    private fun addCarByKbaKey() {
        // The two parts are joined with no separator, e.g. "1234" and "ABC" give "1234ABC".
        presenter.addCarByKey("${binding.layoutKba.etKbaPartOne.readText()}${binding.layoutKba.etKbaPartTwo.readText()}")
    }

    private fun addCarByRegNumber() {
        presenter.addCarByKey(binding.layoutRegNumber.etRegNumber.readText())
    }

    private fun setupInsets() {
        binding.contentLayout.doOnApplyWindowInsets { v, insets, padding, margin ->
            applyInsetsPadding(this, v, insets, padding, margin)
        }
    }

    override fun showNotice(notice: Notice) = super.showNotice(notice)

    override fun showEmpty(type: Int) = super.showEmpty(type)

    override fun showCars(data: List<CarOptionUiModel>) {
        adapter.setItems(data)
    }

    override fun showAddOptions(availableOptions: AddCarOptions) {
        // The layout direction is set before the options are bound, and the form is built last so
        // it can attach to inputs that are already shown.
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

    override fun provideContext(): Context = context

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return navController.currentFragment()?.arguments ?: Bundle()
    }

    override fun updateCarAt(index: Int, car: UserCarUI) {
        carPickingHelper.pickCar(
            carIndex = index,
            car = car,
            title = context.getString(R.string.title_add_car),
            fromSearch = fromSearch,
            addMode = true
        )
    }

    override fun showCarList(data: List<CarOptionUiModel>) {
        adapter = SelectCarAdapter(data, object : ItemClickListener<CarOptionUiModel> {
            override fun onItemClick(position: Int, item: CarOptionUiModel) {
                presenter.onOptionClick(
                    position,
                    getString(R.string.popular_carmakers),
                    getString(R.string.unknown_error),
                    getSelectedCar(this@SelectVehicleView)
                )
            }
        })
        binding.lvCarMenu.adapter = adapter
    }

    override fun showKbaQuestions(cars: List<UserCarUI>, kbaKey: String) {
        navController.open(
            "de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment",
            bundleOf(
                "ARGUMENT_CARS_LIST" to ArrayList(cars),
                "ARGUMENT_KEY_KBA" to kbaKey
            )
        )
        carMultipleSpaceship.observe { saveCarKbaSelection(this, kbaKey, it) }
    }

    override fun showMessage2(kbaKey: String) {
        // System bars are shown again before the message appears.
        showSystemBars()
        showMessage(getString(R.string.couldnt_find_kba, kbaKey))
    }

    override fun showMessage(message: String) {
        SnackbarPresenter.create { configureSnackbar(this@SelectVehicleView, message, this) }.show()
    }

    override fun showPreloader(type: Int) {
        binding.tsbAddCarByKey.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.tsbAddCarByKey.setLoading(false)
    }

    override fun showCar(car: UserCarUI) {
        this.showSystemBars()
        carAddListener.onVehicleSelected(car)
    }

    fun setListener(carAddListener: VehicleSelectedListener) {
        this.carAddListener = carAddListener
    }

    fun reloadCars() {
        presenter.reload()
        presenter.loadOptions(selectedCar, resources.getStringArray(R.array.list_cars_option))
        // A picked car becomes the selection, and the option menu is reloaded for it.
        carPickingHelper.observePickedCar { onCarPicked(this, it) }
    }

    /**
     * Returns two entries while the KBA inputs are shown, otherwise one reg number entry. Empty
     * fields give empty strings, never null.
     */
    fun getCurrentRegNumPairs(): ArrayList<String> {
        return if (binding.layoutKba.llKbaContainer.visibility == View.VISIBLE) {
            arrayListOf(
                binding.layoutKba.etKbaPartOne.text?.toString().orEmpty(),
                binding.layoutKba.etKbaPartTwo.text?.toString().orEmpty()
            )
        } else {
            arrayListOf(
                binding.layoutRegNumber.etRegNumber.text?.toString().orEmpty()
            )
        }
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
        // Gives the container the root's background so no separate toolbar strip shows.
        binding.toolbarContainer.background = binding.root.background
    }
}
