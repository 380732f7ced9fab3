/*
 * Adds a car to the user's list, either by choosing one from a menu of car attributes or by
 * entering a key number that the presenter looks up. The user's country, taken from the presenter,
 * picks one of three layouts: Germany shows two KBA code fields, a fixed list of other countries
 * shows one registration field set up from a CountryConfig, and anything else hides key entry. The
 * FormValidator is built for only the visible fields and enables the key submit button. The
 * presenter then drives the screen through the enable and disable methods, showKbaCars for several
 * matches, and onRequestResult to finish.
 */
package de.lanvivex.gmbh.ui.cars

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import de.lanvivex.chat.R
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import java.util.Locale
import unnamed.CarAddContract
import unnamed.CarAddPresenterImpl
import unnamed.CarAddViewModel
import unnamed.CarClickListener
import unnamed.CarMenuAdapter
import unnamed.CarsView
import unnamed.Country
import unnamed.CountryConfig
import unnamed.FormValidator
import unnamed.FragmentCarAddBinding
import unnamed.InputValidator
import unnamed.KbaInfoDialog
import unnamed.KeyboardUtils
import unnamed.NotEmptyRule
import unnamed.Presenter
import unnamed.SimpleTextWatcher
import unnamed.SnackbarUtils
import unnamed.Toaster
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewHelper

class CarAddOptionFragment : ToolbarFragment<CarAddContract.Presenter, FragmentCarAddBinding>(), CarsView, CarAddContract.View {
    /**
     * Replaced by the car passed in the arguments; otherwise this empty car backs the menu.
     */
    private var userCar = UserCar()
    private lateinit var countryType: CarAddContract.CountryType
    private lateinit var adapter: CarMenuAdapter
    /**
     * Last submitted key number, kept so the match dialog and one message can show it.
     */
    private var regNumber = ""
    private var countryConfig: CountryConfig? = null

    override fun getViewModel(): Presenter {
        return CarAddViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setView(this)
        setPresenter(CarAddPresenterImpl())

        val binding = FragmentCarAddBinding.inflate(inflater, container, false)
        setBinding(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same key is later overwritten by the selector and dialog callbacks with the chosen
        // car.
        val car: UserCar? = args.getParcelable("EXTRA_USER_CAR")
        if (car != null) {
            adapter = CarMenuAdapter(requireContext(), car)
            userCar = car
            updateCarMenu(userCar)
            // Only a valid car passed in is loaded right away.
            if (car.isValid) {
                presenter?.loadCar(car)
            }
        } else {
            adapter = CarMenuAdapter(requireContext(), userCar)
            updateCarMenu(userCar)
        }

        adapter.setOnItemClickListener(object : CarMenuAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val fragment = CarAddSelectorFragment.newInstance(
                        userCar,
                        position,
                        false,
                        title
                )
                // The selected car is written back into this fragment's arguments under the key
                // read in onViewCreated.
                fragment.setOnCarSelectedListener(object : CarAddSelectorFragment.OnCarSelectedListener{
                    override fun onCarSelected(car: UserCar) {
                        // put result
                        args.putParcelable("EXTRA_USER_CAR", car)
                    }
                })
                navigator.show(fragment)
            }
        })

        countryType = resolveCountryType()
        // With no presenter or country code the config falls back to DE, while resolveCountryType
        // yields EMPTY in that case. Lowercasing with Locale.ROOT avoids locale-specific casing.
        val userCountryCode = presenter?.userCountry()?.code ?: "DE"
        countryConfig = CountryConfig.forCode(userCountryCode.toLowerCase(Locale.ROOT))

        ViewHelper.onClick(binding.tsbAddCarBySelector) { presenter?.loadCar(userCar) }
        ViewHelper.onClick(binding.tsbAddCarByKey) {
            // For Germany the two parts are joined without a separator, for example "1234" and
            // "567" become "1234567".
            regNumber = if (countryType === CarAddContract.CountryType.GERMANY) {
                binding.etKbaPartOne.text.toString() + binding.etKbaPartTwo.text
            } else {
                binding.etRegNumber.text.toString()
            }
            presenter?.submitRegNumber(regNumber)
        }

        // Runs after countryConfig is assigned because the OTHER branch reads it.
        applyCountryType(countryType, userCountryCode)
        validator = FormValidator(object: FormValidator.Listener {
            override fun change(valid: Boolean) {
                binding.tsbAddCarByKey.isEnabled = valid
            }

            override fun imeDone() {
                binding.tsbAddCarByKey.callOnClick()
            }
        })

        // Only fields of the chosen layout get rules, so hidden fields never keep the button
        // disabled.
        if (countryType === CarAddContract.CountryType.GERMANY) {
            validator.add(InputValidator
                    .of(binding.tileKbaPartOne)
                    .add(NotEmptyRule.create(context)))
            validator.add(InputValidator
                    .of(binding.tileKbaPartTwo)
                    .add(NotEmptyRule.create(context)))
        } else {
            validator.add(InputValidator
                    .of(binding.tileRegNumber)
                    .add(NotEmptyRule.create(context)))
        }
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData()
                .setTitle(getString(R.string.title_add_car))
    }

    override fun showKbaCars(cars: List<UserCar>) {
        // The list is copied into an ArrayList for the dialog, along with the submitted key
        // number.
        val dialog = CarMultipleKbaBottomDialogFragment.newInstance(
                ArrayList(cars),
                regNumber
        )
        navigator.show(dialog)
        dialog.setOnCarClickListener(object : CarClickListener {
            override fun onCarClick(car: UserCar) {
                args.putParcelable("EXTRA_USER_CAR", car)
                // load car
                presenter?.loadCar(car)
            }
        })
    }

    override fun onSearchCleared() {
    }

    override fun onSearchRestored() {
    }

    override fun goBack() {
        KeyboardUtils.hide(activity)
        setView(null)
        navigateUp()
    }

    /**
     * A valid car enables the selector button, but an invalid one does not disable it. The adapter
     * is reassigned to the list on every call.
     */
    fun updateCarMenu(car: UserCar?) {
        if (car != null) {
            adapter.updateCar(car)
            if (car.isValid()) {
                enableSelectorButton()
            }
        }
        binding.lvCarMenu.adapter = adapter
    }

    fun applyCountryType(countryType: CarAddContract.CountryType, countryCode: String) {
        when (countryType) {
            CarAddContract.CountryType.GERMANY -> {
                binding.tileRegNumber.visibility = View.GONE
                binding.etKbaPartOne.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onAfterTextChanged(s: Editable) {
                        // Focus moves only when the first part reaches exactly four characters.
                        if (s.length == 4) {
                            binding.etKbaPartTwo.requestFocus(View.FOCUS_DOWN)
                        }
                    }
                })
                binding.tvKbaHint.setText(2131886115)
                ViewHelper.onClick(binding.btnWhatIsKba) { KbaInfoDialog(context).show() }
            }
            CarAddContract.CountryType.OTHER -> {
                binding.llKbaContainer.visibility = View.GONE
                binding.btnWhatIsKba.visibility = View.GONE
                // Without a config the registration field keeps its default hint and setup.
                if (countryConfig != null) {
                    binding.etRegNumber.hint = countryConfig!!.hint
                    binding.etRegNumber.setupCountryConfig(countryCode, countryConfig!!.code)
                }
            }
            CarAddContract.CountryType.EMPTY -> {
                binding.llDivider.visibility = View.GONE
                binding.llAddByKeyNumberPart.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * A toast appears only on success, but the screen closes in both cases.
     */
    override fun onRequestResult(success: Boolean, messageRes: Int) {
        if (success) {
            Toaster.show(requireContext(), messageRes)
        }
        goBack()
    }

    override fun showPreloader() {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showMessageRes(messageRes: Int) {
        // One specific message is formatted with the submitted key number; all others are shown as
        // given.
        if (messageRes == 2131886399) {
            SnackbarUtils.show(rootView, getString(messageRes, regNumber))
        } else {
            SnackbarUtils.show(rootView, messageRes)
        }
    }

    override fun enableKeySubmit() {
        binding.tsbAddCarByKey.isEnabled = true
    }

    override fun disableKeySubmit() {
        binding.tsbAddCarByKey.isEnabled = false
    }

    override fun enableSelectorButton() {
        binding.tsbAddCarBySelector.isEnabled = true
    }

    override fun disableSelectorButton() {
        binding.tsbAddCarBySelector.isEnabled = false
    }

    /**
     * Matching is case-sensitive on the presenter's code: a null or empty code gives EMPTY, "DE"
     * gives GERMANY, the eight listed codes give OTHER, and any other code, such as "AT" or "de",
     * gives EMPTY.
     */
    private fun resolveCountryType(): CarAddContract.CountryType {
        val country: Country = presenter?.userCountry() ?: Country.Empty()
        val code: String? = country.code
        return if (TextUtils.isEmpty(code)) {
            CarAddContract.CountryType.EMPTY
        } else when (code) {
            "DE" -> CarAddContract.CountryType.GERMANY
            "DK", "FI", "FR", "IT", "NL", "NO", "PT", "SE" -> CarAddContract.CountryType.OTHER
            else -> CarAddContract.CountryType.EMPTY
        }
    }

    companion object {
        /**
         * A null car is stored as is, and onViewCreated then keeps the default empty car.
         */
        fun newInstance(car: UserCar?): CarAddOptionFragment {
            val fragment = CarAddOptionFragment()
            val data = Bundle()
            data.putParcelable("EXTRA_USER_CAR", car)
            fragment.arguments = data
            return fragment
        }
    }

}
