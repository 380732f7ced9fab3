package de.lanvivex.cars.fragment.select

import addoptions.AvailableAddOptions
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import screenconfig.ScreenConfigLoader
import base.BaseCustomView
import cars.adapter.DataListAdapter
import caradd.CarAddOptionPresenterImpl
import caradd.CarAddOptionView
import app.cars2.CarManager
import carmultiple.CarMultipleSpaceship
import cars.CarPickingHelper
import cars.R
import app.cars.AldeViaRepository
import app.cars3.TelnoTroSource
import clicks.onClick
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import databinding.ViewSelectVehicleBinding
import de.lanvivex.cars.adapter.data.UserCarUiModel
import de.lanvivex.cars.view.RegNumberTextInputEditText
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.data.PlateRules
import de.lanvivex.shared.data.Notice
import delegate.ViewBoundProperty
import ext.doOnApplyInsets
import ext.getString
import ext.getStringRes
import ext.hideKeyboard
import ext.textValue
import ext.updateMargin
import formfield.FormField
import formrule.RequiredRule
import formwrapper.FormWrappedAnalytics
import imageloader.loadImage
import keynumber.KeyNumberResultListener
import cars.picker.TelnoTroRepository
import messagebar.MessageBar
import messagebar.MessageBarBuilder
import app.cars.picker.TelnoTroLoader
import mvp.ApiError
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import recyclerview.RecyclerViewHelper
import textwatcher.LifecycleTextWatcher
import touchlistener.ViewTouchListener

class TyresSelectVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCustomView(context, attrs), CarAddOptionView {

    lateinit var carInteractorNew: CarManager
    lateinit var manufacturerPickerInteractor: TelnoTroRepository
    lateinit var carModelPickerInteractor: TelnoTroLoader
    lateinit var carTypePickerInteractor: TelnoTroSource
    lateinit var aldeViaRepository: AldeViaRepository
    lateinit var configInteractor2: ScreenConfigLoader
    var fromSearch = false

    val binding: ViewSelectVehicleBinding by lazy { inflateBinding(context) }

    private var mForm: FormWrappedAnalytics by ViewBoundProperty(this)
    /**
     * createPresenter reads the lateinit interactors. All six must be assigned before the
     * presenter is first touched, which first happens in onAttachedToWindow.
     */
    private val presenter: CarAddOptionPresenterImpl by PresenterDelegate(this) { createPresenter(this) }
    private var adapter: DataListAdapter by ViewBoundProperty(this)
    private val navController by lazy { createNavController(context) }
    private val touchListener = ViewTouchListener { handleTouch(this, it) }
    private val carMultipleSpaceship by lazy { createMultipleSpaceship(this) }
    private val carPickingHelper by lazy { createCarPickingHelper(this) }
    private var selectedCar: UserCarUI = UserCarUI.EMPTY

    private var applyBottomInset = false

    init {

        // The TypedArray is recycled right after reading, so every attribute must be read before
        // recycle.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SelectVehicleView)
        applyBottomInset = a.getBoolean(R.styleable.SelectVehicleView_applyBottomInset, false)
        a.recycle()

        addView(binding.root)
        hideToolbar()
        setTouchListeners()

        setupInsets()
    }

    /**
     * Car picking is set up on attach, not in init, because it needs the injected interactors and
     * a current fragment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupCarPicking()
    }

    override fun getContext5(): Context {
        return context
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when no fragment is current, so callers never get null.
        return navController.currentFragment()?.arguments ?: Bundle()
    }

    override fun showNotice(notice: Notice) {
        super.showNotice(notice)
    }

    override fun showCars(data: List<*>) {
        adapter.updateItems(data)
    }

    override fun showCarList(data: List<*>) {
        // A new adapter is built on each call. showCars later updates the data of the adapter set
        // here.
        adapter = DataListAdapter(data) { position, _ ->
            presenter.onCarOptionClicked(
                position,
                getStringRes(R.string.popular_carmakers),
                getStringRes(R.string.unknown_error),
                selectedCar,
            )
        }
        binding.lvCarMenu.adapter = adapter
    }

    /**
     * The type argument is ignored, and every preloader uses the same button state.
     */
    override fun showPreloader(type: Int) {
        binding.tsbAddCarByKey.isLoading = true
    }

    override fun hidePreloader(type: Int) {
        binding.tsbAddCarByKey.isLoading = false
    }

    override fun showEmpty(i: Int) {
        super.showEmpty(i)
    }

    override fun showMessage(message: String) {
        MessageBar.create {
            buildMessage(this@TyresSelectVehicleView, message, this)
        }.show()
    }

    override fun showApiError(error: ApiError) {
        super.showApiError(error)
    }

    override fun showCar(car: UserCarUI) {
        hideKeyboard()
    }

    override fun showMessage2(kbaKey: String) {
        hideKeyboard()
        showMessage(getString(R.string.couldnt_find_kba, kbaKey))
    }

    override fun updateCarAt(index: Int, car: UserCarUI) {
        carPickingHelper.setCar(
            index = index,
            car = car,
            title = context.getString(R.string.title_add_car),
            isFromSearch = fromSearch,
            useSelectorDialog = true,
        )
    }

    /**
     * Sections are shown in the order of the methods list, and unknown method names are ignored.
     * The form is built last, after the sections it checks are visible.
     */
    override fun showAddOptions(availableOptions: AvailableAddOptions) {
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

    override fun showKbaQuestions(cars: List<*>, kbaKey: String) {
        val args = bundleOf(
            "ARGUMENT_CARS_LIST" to ArrayList(cars),
            "ARGUMENT_KEY_KBA" to kbaKey,
        )
        navController.open("de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment", args)
        // A new observer is registered on each call. The selected car id is sent together with the
        // KBA key that started this lookup.
        carMultipleSpaceship.observeSelection {
            onCarSelected(this, kbaKey, it)
        }
    }

    private fun createPresenter(view: TyresSelectVehicleView): CarAddOptionPresenterImpl {
        return CarAddOptionPresenterImpl(
            carInteractorNew = view.carInteractorNew,
            manufacturerPickerInteractor = view.manufacturerPickerInteractor,
            carModelPickerInteractor = view.carModelPickerInteractor,
            carTypePickerInteractor = view.carTypePickerInteractor,
            presenterCarSelect = view.aldeViaRepository,
            configInteractor2 = view.configInteractor2,
        )
    }

    private fun createMultipleSpaceship(view: TyresSelectVehicleView): CarMultipleSpaceship {
        // Throws IllegalStateException if no fragment is current at first access. Because this is
        // lazy, the first use must come after the view sits inside a fragment.
        val fragment = view.navController.currentFragment() ?: error("Can't be null")
        return CarMultipleSpaceship(fragment)
    }

    private fun createCarPickingHelper(view: TyresSelectVehicleView): CarPickingHelper {
        val fragment = view.navController.currentFragment() ?: error("Can't be null")
        return CarPickingHelper(fragment, view.navController)
    }

    private fun createNavController(ctx: Context): AppRouter {
        return findNavigator(ctx)
    }

    private fun inflateBinding(ctx: Context): ViewSelectVehicleBinding {
        val inflater = LayoutInflater.from(ctx)
        return ViewSelectVehicleBinding.inflate(inflater)
    }

    private fun updateFlexWrap(list: List<String>) {
        val indexSelector = list.indexOf("selector")
        val indexKba = list.indexOf("kba")
        val indexRegNumber = list.indexOf("reg-number")

        // Key-based options placed before the selector are wrapped in reverse order
        if (indexKba in 0..<indexSelector || indexRegNumber in 0..<indexSelector) {
            binding.flexAddOptions.flexWrap = FlexWrap.WRAP_REVERSE
            binding.flexAddOptions.alignContent = AlignContent.FLEX_END
        }
    }

    private fun hideToolbar() {
        with(binding) {
            with(toolbar) {
                visibility = View.GONE
            }
            with(headerContainer) {
                // Copies the root background so the header matches it once the toolbar is gone.
                background = root.background
            }
        }
    }

    private fun setTouchListeners() {
        with(binding) {
            with(layoutRegNumber) { etRegNumber.setOnTouchListener(touchListener) }
            with(layoutKba) {
                etKbaPartOne.setOnTouchListener(touchListener)
                etKbaPartTwo.setOnTouchListener(touchListener)
            }
        }
    }

    private fun setupCarPicking() {
        presenter.loadConfig()
        presenter.loadCarOptions(
            car = selectedCar,
            options = resources.getStringArray(R.array.list_cars_option),
        )
        carPickingHelper.observeCarChanges {
            onCarPicked(this, it)
        }
    }

    private fun onCarPicked(view: TyresSelectVehicleView, car: UserCarUI) {
        // Stored so that later option clicks and reloads use the car just picked.
        view.selectedCar = car
        view.presenter.updateCarOptions(car, resources.getStringArray(R.array.list_cars_option))
    }

    private fun setupCarMenu() {
        presenter.loadCarOptions(
            car = selectedCar,
            options = resources.getStringArray(R.array.list_cars_option),
        )
        binding.lvCarMenu.Z0(RecyclerViewHelper(binding.lvCarMenu))
    }

    private fun setupForm(methods: List<String>) {
        val isKba = methods.contains("kba")
        val isReg = methods.contains("reg-number")
        // If both "kba" and "reg-number" are offered, only the KBA fields are required and
        // submitForm sends the KBA number. The registration field is then not validated.
        mForm = FormWrappedAnalytics(
            { submitForm(isKba, this, isReg) },
            { setSubmitEnabled(this, it) },
        )
        if (isKba) {
            mForm.addField(FormField.of(binding.layoutKba.tilKbaPartOne).withRule(RequiredRule.create(context)))
            mForm.addField(FormField.of(binding.layoutKba.tilKbaPartTwo).withRule(RequiredRule.create(context)))
        } else if (isReg) {
            mForm.addField(FormField.of(binding.layoutRegNumber.tilRegNumber).withRule(RequiredRule.create(context)))
        }
        navController.currentFragment()?.let { fragment ->
            KeyNumberResultListener(fragment).observe {
                showKbaParts(this, it)
            }
        }
        mForm.startValidation()
    }

    private fun showKbaSection() {
        with(binding) {
            llDivider.visibility = View.VISIBLE
            llAddByKeyNumberPart.visibility = View.VISIBLE
            with(layoutKba) {
                llKbaContainer.visibility = View.VISIBLE
                tsbAddCarByKey.onClick(this@TyresSelectVehicleView::addCarByKbaKey)
                etKbaPartOne.addTextChangedListener(
                    object : LifecycleTextWatcher(this@TyresSelectVehicleView.findViewTreeLifecycleOwner()) {
                        override fun onAfterTextChanged(s: Editable) {
                            // Focus moves on only when part one holds exactly four characters.
                            // Deleting back down to four moves it again.
                            if (s.length == 4) {
                                binding.layoutKba.etKbaPartTwo.requestFocus(View.FOCUS_DOWN)
                            }
                        }
                    },
                )
                tvAddByKeyTitle.setText(R.string.add_car_by_kba)
                btnWhatIsKba.onClick { showKbaInfo(this@TyresSelectVehicleView) }
            }
        }
    }

    private fun showPlateRules(plateRules: PlateRules?) {
        // With no plate rules the registration section stays hidden.
        plateRules ?: return
        with(binding) {
            llDivider.visibility = View.VISIBLE
            llAddByKeyNumberPart.visibility = View.VISIBLE
            with(layoutRegNumber) {
                clRegNumber.visibility = View.VISIBLE
                tsbAddCarByKey.onClick(this@TyresSelectVehicleView::addCarByRegNumber)
                llRegNumberInfo.visibility = if (plateRules.hasRegInfo) View.VISIBLE else View.GONE
                ivRegNumberCountryFlag.loadImage(plateRules.flag)
                tvRegNumberCountryIso.text = plateRules.iso
                etRegNumber.apply {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so every colour in the plate rules must be parseable.
                        setStroke(1, Color.parseColor(plateRules.borderColor))
                        setColor(Color.parseColor(plateRules.bgColor))
                        if (!plateRules.hasRegInfo) {
                            // Eight values give x/y radii for top-left, top-right, bottom-right
                            // and bottom-left. The left corners stay square and the right ones are
                            // rounded by 16. This applies only when the info block is hidden.
                            cornerRadii = floatArrayOf(
                                0F,
                                0F,
                                16.dp.value,
                                16.dp.value,
                                16.dp.value,
                                16.dp.value,
                                0F,
                                0F,
                            )
                        }
                    }

                    background = drawable
                }
                etRegNumber.setTextColor(Color.parseColor(plateRules.color))
                etRegNumber.hint = plateRules.example
            }
        }
    }

    private fun addCarByKbaKey() {
        submitKbaNumber()
    }

    private fun addCarByRegNumber() {
        submitRegNumber()
    }

    /**
     * The two parts are joined with no separator. For example, "1234" and "ABC" are sent as
     * "1234ABC".
     */
    private fun submitKbaNumber() {
        presenter.addCarByKey(
            binding.layoutKba.etKbaPartOne.textValue() + binding.layoutKba.etKbaPartTwo.textValue(),
        )
    }

    private fun submitRegNumber() {
        presenter.addCarByKey(
            binding.layoutRegNumber.etRegNumber.textValue(),
        )
    }

    private fun setupInsets() {
        binding.contentLayout.doOnApplyInsets { v, windowInsets, paddings, margins ->
            applyInsets(this, v, windowInsets, paddings, margins)
        }
    }

    companion object {
        private fun getPresenterOf(view: TyresSelectVehicleView): CarAddOptionPresenterImpl {
            return view.presenter
        }

        private fun onCarSelected(
            view: TyresSelectVehicleView,
            it: String,
            carListRes: UserCarUiModel,
        ) {
            getPresenterOf(view).addCarById(carListRes.id, it)
        }

        private fun handleTouch(view: TyresSelectVehicleView, it: View) {
            // Any other view with this listener is one of the two KBA fields, so it counts as a
            // KBA touch.
            if (it is RegNumberTextInputEditText) getPresenterOf(view).onRegNumberTouched()
            else getPresenterOf(view).onKbaTouched()
        }

        private fun buildMessage(
            view: TyresSelectVehicleView,
            s: String,
            builder: MessageBarBuilder,
        ) {
            builder.anchor(view.binding.messageAnchor)
            builder.text(s)
        }

        private fun submitForm(
            isKba: Boolean,
            view: TyresSelectVehicleView,
            isReg: Boolean,
        ) {
            if (isKba) {
                view.submitKbaNumber()
            } else if (isReg) {
                view.submitRegNumber()
            }
        }

        private fun setSubmitEnabled(view: TyresSelectVehicleView, it: Boolean) {
            view.binding.tsbAddCarByKey.isEnabled = it
        }

        /**
         * A list of two or more entries fills the two KBA parts from the first and last entries,
         * and any middle entries are dropped. A single entry goes to the registration number
         * field. An empty list changes nothing.
         */
        private fun showKbaParts(view: TyresSelectVehicleView, it: List<String>) {
            if (it.size > 1) {
                with(view.binding) {
                    layoutKba.etKbaPartOne.setText(it.firstOrNull())
                    layoutKba.etKbaPartTwo.setText(it.lastOrNull())
                }
            } else if (it.isNotEmpty()) {
                view.binding.layoutRegNumber.etRegNumber.setText(it.firstOrNull())
            }
        }

        private fun showKbaInfo(view: TyresSelectVehicleView) {
            view.hideKeyboard()
            view.navController
                .showScreen("de.lanvivex.cars.fragment.kba.DialogKbaInfo")
        }

        private fun applyInsets(
            view: TyresSelectVehicleView,
            v: View,
            windowInsets: WindowInsetsCompat,
            paddings: Insets,
            margins: Insets,
        ) {
            // Adds the saved starting padding to the current inset rather than to the view's
            // present padding. Repeated inset dispatches therefore do not pile up. Worked example:
            // padding 16 plus inset 24 gives 40 on every pass.
            val inset = windowInsets.f(WindowInsetsCompat.Type.i())
            v.updatePadding(
                left = paddings.left + inset.left,
                right = paddings.right + inset.right,
            )

            // The bottom margin is only adjusted when the applyBottomInset attribute was set true
            // in XML.
            if (view.applyBottomInset) {
                val bottomInset = windowInsets.f(WindowInsetsCompat.Type.d())
                v.updateMargin(
                    bottom = margins.bottom + bottomInset.bottom,
                )
            }
        }
    }
}
