/*
 * Shows a dialog where the user searches and picks a shipping country from a list that the
 * presenter fills through showCountries. The initial country comes from the fragment arguments
 * under DIALOG_KEY_COUNTRY_SELECT, and the presenter reads the Plus flag from bundle. Typing in
 * the search field filters the adapter after a debounce. Tapping a different row, or pressing the
 * positive button, hands a country to actionHandler.
 */
package de.lanvivex.checkout.plus.ui.fragment.selectcountry

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.widget.EditText
import app.payments.LayoutIds
import app.payments.StringIds
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.adapters.CountrySearchAdapter
import countryselect.CountrySelectView
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.address.selectcountry.DialogCountryPresenter
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import app.ui.extensions2.dialogPresenter
import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import app.input.TextChangeWatcher
import listeners.ItemClickListener
import app.core2.ApiErrorState
import app.talvinex.AddressCountryKey
import app.resources6.ColorResources
import app.resources8.StyleIds
import app.resources8.DrawableResIds
import app.resources8.IdResources
import androidx.core.os.bundleOf
import app.ui.extensions.getColor
import app.ui.extensions.getTintedDrawable

class DialogPlusCountrySelect : CommonAlertDialog(), CountrySelectView {

    /**
     * The presenter gets its dependencies from a Hilt entry point resolved from the application,
     * so onCreateDialog must run with a context attached.
     */
    private val presenter: DialogCountryPresenter by dialogPresenter {
        DialogCountryPresenter(EntryPointAccessors.fromApplication(requireContext(), DialogCountryPresenter.CountrySelectEntryPoint::class.java))
    }
    private var searchField: EditText? = null

    // Falls back to the country passed in the arguments until one is picked
    var selectedCountry: CountryUI? = null
        get() {
            if (field == null) field = initialCountry
            return field
        }

    /**
     * The arguments are read once; a missing value or one that is not a CountryUI yields
     * CountryUI.createEmpty() instead of null.
     */
    private val initialCountry: CountryUI by lazy {
        arguments?.get(DIALOG_KEY_COUNTRY_SELECT) as? CountryUI ?: CountryUI.createEmpty()
    }

    val actionHandler: AddressCountryKey by lazy { AddressCountryKey(this) }
    val adapter: CountrySearchAdapter by lazy {
        CountrySearchAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                item as CountryUI
                // Tapping the row that is already selected closes the dialog without sending a
                // result, while any other row is sent at once; in both cases the tapped item
                // becomes selectedCountry.
                if (item == selectedCountry) dismiss()
                else actionHandler.sendResult(item)
                selectedCountry = item
            }
        })
    }

    private val cancelLabelRes: Int
        get() = StringIds.cancel

    private val selectCountryTitle: String
        get() = getString(StringIds.select_country)

    /**
     * This never returns null: the arguments with the Plus flag, which has the presenter list the Plus
     * shipping countries.
     */
    override val bundle: Bundle
        get() = bundleOf(DialogCountryPresenter.KEY_PLUS_COUNTRIES to true).apply { arguments?.let(::putAll) }

    override fun showCountries(countries: List<CountryUI>) {
        // The adapter's selection is seeded from the arguments only while it is still unset, so
        // later list updates keep what the user picked.
        if (adapter.selectedCountry == null) adapter.selectedCountry = initialCountry
        // Applying the current search text keeps the list consistent with anything typed before
        // the countries arrived; for example, "ger" keeps "Germany" and "Niger", and empty text
        // keeps every country.
        val countryName = searchField?.text.toString()
        adapter.submitCountries(countries)
        val items = countries.filter { country ->
            country.name.contains(countryName, ignoreCase = true)
        }
        adapter.updateItems(items)
    }

    /**
     * The qualified super call uses the CountrySelectView implementation rather than the dialog's
     * own.
     */
    override fun showPreloader(blockResId: Int) = super<CountrySelectView>.showPreloader(blockResId)
    override fun hidePreloader(blockResId: Int) = super<CountrySelectView>.hidePreloader(blockResId)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onConfirm = {
            actionHandler.sendResult(adapter.selectedCountry ?: CountryUI.createEmpty())
        }
        val dialogLayoutId = LayoutIds.dialog_plus_address_country
        builder.setConfig(AlertDialogConfig.Builder.build {
            setTitle(selectCountryTitle)
            setNegativeButtonTextRes(cancelLabelRes)
            setPositiveCallback(onConfirm)
            // Only the positive button runs onConfirm; pressing cancel reports no country.
            setNegativeCallback { }
            setIconResId(0)
            setThemeResId(StyleIds.AlertDialogOrangeButtonNegativePriority)
        })
        // From here on, the local builder shadows the inherited builder property that setConfig
        // was called on.
        val builder = builder.createBuilder(requireContext())
        val root = LayoutInflater.from(activity).inflate(dialogLayoutId, null)
        builder.setView(root)

        // The field is kept so showCountries can read the current search text.
        searchField = root.findViewById(IdResources.etSearchField)
        root.findViewById<BaseRecyclerView>(IdResources.rvCountriesList).adapter = adapter
        val searchDrawable = requireContext().getTintedDrawable(
            DrawableResIds.ic_menu_search,
            getColor(ColorResources.new_main_primary_orange)
        )
        searchField?.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDrawable, null)
        searchField?.let { field ->
            val searchWatcher = object : TextChangeWatcher() {
                // Only the debounced text reaches the adapter's filter, so the list does not
                // update on every keystroke.
                override fun onDebouncedTextChanged(s: Editable) { adapter.filter.filter(s) }
            }
            AsmCollector.handleAddTextChangedListener(field, searchWatcher, "74549657-cacb-455f-a390-7586a1792733")
            field.addTextChangedListener(searchWatcher)
        }
        return builder.create()
    }

    /**
     * This is null while the dialog is not attached to a context.
     */
    override val hostContext: Context?
        get() = context

    override fun showEmpty(messageResId: Int) {
        super<CountrySelectView>.showEmpty(messageResId)
    }

    override fun showMessage(message: String?) {
        super<CountrySelectView>.showMessage(message)
    }

    override fun showApiError(errorState: ApiErrorState?) {
        super<CountrySelectView>.showApiError(errorState)
    }

    override fun showNotice(notice: Notice?) {
        super<CountrySelectView>.showNotice(notice)
    }

    companion object {
        /**
         * initialCountry reads the preselected country from the arguments under this key.
         */
        const val DIALOG_KEY_COUNTRY_SELECT = "dialog_country_select"
    }
}
