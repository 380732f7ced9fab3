/*
 * Shows a searchable country list in an alert dialog and reports the chosen country to a listener.
 * onCreateDialog builds the dialog and, for a positive layout id, attaches the adapter to the
 * list, asks the presenter to load countries, and filters the adapter on every search edit.
 * showCountries marks the argument country as selected and then fills the adapter. Tapping an item
 * and pressing the positive button both pass a country to the listener set through
 * setCountryListener.
 */
package de.lanvivex.country.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.widget.EditText
import de.lanvivex.base.util.BitmapUtils
import de.lanvivex.country.analytics.screen.SelectAddressCountryDialogScreen
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.ui.component.dialog.DialogBase
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import unnamed.BaseScreen
import unnamed.BundleUtils
import unnamed.CountryAdapter
import unnamed.CountrySelectListener
import unnamed.CountrySelectPresenter
import unnamed.Drawables
import unnamed.Ids
import listeners.ItemClickListener
import unnamed.Layouts
import unnamed.Strings
import unnamed.Styles
import unnamed.TextWatcherAdapter

class DialogCountrySelect : DialogBase() {

    /**
     * Owned by this dialog and exposed through getRecyclerState; onCreateDialog triggers
     * loadCountries on it once the adapter is attached.
     */
    private val recyclerState: CountrySelectPresenter =
        CountrySelectPresenter()

    private var layoutId: Int = Layouts.dialog_address_country
    private var themeRes: Int = Styles.AlertDialogOrangeButton

    // Falls back to an empty country when the argument is missing or of another type
    private val countryArg: Lazy<CountryUI> = CountryUI.createEmpty().let { emptyCountry ->
        lazy {
            // Read lazily on first access, so the arguments set by newInstance must already be in
            // place.
            val argument = arguments?.get(PARAM_COUNTRY)
            val country: CountryUI? = if (argument is CountryUI) argument else emptyCountry
            requireNotNull(country) { PARAM_COUNTRY }
        }
    }

    /**
     * Stays null until setCountryListener is called; both selection paths use safe calls, so
     * nothing is reported without a listener.
     */
    private var countryListener: CountrySelectListener? = null

    /**
     * A tap reports the tapped country at once, without waiting for the positive button.
     */
    private val countryAdapter: CountryAdapter =
        CountryAdapter(
            object : ItemClickListener<CountryUI> {
                override fun onItemClick(country: CountryUI) {
                    getCountryListener()?.onCountrySelected(country)
                }
            }
        )

    companion object {
        const val PARAM_COUNTRY: String = "dialog_country_select"

        // Stores the country under PARAM_COUNTRY, the key countryArg reads back.
        fun newInstance(country: CountryUI): DialogCountrySelect {
            return DialogCountrySelect().apply {
                arguments = BundleUtils.bundleOf(
                    PARAM_COUNTRY to country
                )
            }
        }
    }

    /**
     * The positive button reports whatever country the adapter currently holds as selected, which
     * starts as the argument country.
     */
    init {
        setPositiveClickListener(DialogInterface.OnClickListener { _, _ ->
            getCountryListener()?.onCountrySelected(countryAdapter.getSelectedCountry())
        })
    }

    override fun getScreen(): BaseScreen = SelectAddressCountryDialogScreen()

    override fun getThemeRes(): Int = themeRes

    override fun getNegativeButtonText(): Int = Strings.cancel

    override fun getTitleText(): String = getString(Strings.select_country)

    override fun getLayoutId(): Int = layoutId

    /**
     * A value of zero or less makes onCreateDialog skip inflation and all list and search wiring.
     */
    override fun setLayoutId(value: Int) {
        this.layoutId = value
    }

    override fun getRecyclerState(): CountrySelectPresenter = recyclerState

    fun getCountryArg(): CountryUI = countryArg.value

    fun setCountryListener(countryListener: CountrySelectListener?) {
        this.countryListener = countryListener
    }

    fun getCountryListener(): CountrySelectListener? = countryListener

    /**
     * Each call resets the selection to the argument country before the new items are set.
     */
    fun showCountries(list: ArrayList<CountryUI>) {
        countryAdapter.setSelectedCountry(getCountryArg())
        countryAdapter.setItems(list)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both buttons share the listener returned by getListenerWithInsertAnalytics.
        val builder = createDialogBuilder()
            .setTitle(getTitleText())
            .setMessage(getContentText())
            .setPositiveButton(getPositiveButtonText(), getListenerWithInsertAnalytics())
            .setNegativeButton(getNegativeButtonText(), getListenerWithInsertAnalytics())

        if (getLayoutId() > 0) {
            val dialogLayout = LayoutInflater.from(B5()).inflate(getLayoutId(), null)
            builder.setView(dialogLayout)

            // The search field may be absent, so the calls on it below are safe calls.
            val etSearch: EditText? = dialogLayout.findViewById(Ids.etSearchField)
            val rvListCountries: BaseRecyclerView =
                dialogLayout.findViewById<BaseRecyclerView>(Ids.rvCountriesList)
            rvListCountries.adapter = countryAdapter
            getRecyclerState().loadCountries()
            val drawableSearchIcon: Drawable? =
                BitmapUtils.getDrawable(getContext(), Drawables.ic_menu_search)
            etSearch?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSearchIcon, null)
            etSearch?.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onAfterTextChanged(s: Editable) {
                    // Each edit filters the adapter again using the whole current text.
                    countryAdapter.getFilter().filter(s)
                }
            })
        }
        return builder.create()
    }
}
