/*
 * Shows a dialog with a searchable country list and returns the chosen country through
 * AddressCountryArgument. The presenter is built from an application-level Hilt entry point and
 * delivers countries to showCountries, while the search field's debounced text drives the adapter
 * filter. A country is returned in two ways: the positive button sends the adapter's selection,
 * and clicking the same row twice sends it and dismisses the dialog.
 */
package de.lanvivex.address.selectcountry

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.widget.EditText
import listeners.ItemClickListener
import app.address.AddressCountryArgument
import address.R
import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import app.adapters.CountrySearchAdapter
import countryselect.CountrySelectView
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import app.ui.extensions.getDrawable
import dagger.hilt.android.EntryPointAccessors
import app.ui.extensions2.dialogPresenter
import app.input.TextChangeWatcher
import uikit.R as UiKitR

@AndroidEntryPoint
class DialogCountrySelect : Hilt_DialogCountrySelect(), CountrySelectView {

    private val presenter by dialogPresenter {
        DialogCountryPresenter(
            EntryPointAccessors.fromApplication(requireContext(), DialogCountryPresenter.CountrySelectEntryPoint::class.java)
        )
    }

    private val selectionStore by lazy { AddressCountryArgument(this) }

    /**
     * Falls back to CountryUI.createEmpty() when the argument is missing or holds another type.
     */
    private val defaultCountry: CountryUI by lazy {
        val value = arguments?.get(ARG_COUNTRY)
        requireNotNull(if (value is CountryUI) value else CountryUI.createEmpty()) { ARG_COUNTRY }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Positive button stores the country currently selected in the list
        val onConfirm = { selectionStore.sendResult(adapter.selectedCountry ?: CountryUI.createEmpty()) }
        val button = R.layout.dialog_address_country
        builder.setConfig(AlertDialogConfig.Builder.build {
            setTitle(getString(R.string.select_country))
            setNegativeButtonTextRes(R.string.cancel)
            setPositiveCallback(onConfirm)
            setIconResId(0)
            setThemeResId(UiKitR.style.AlertDialogOrangeButton)
        })
        val builder = builder.createBuilder(requireContext())
        val rootView = LayoutInflater.from(activity).inflate(button, null)
        builder.setView(rootView)
        etSearchField = rootView.findViewById(UiKitR.id.etSearchField)
        rootView.findViewById<BaseRecyclerView>(UiKitR.id.rvCountriesList).adapter = adapter
        val drawable = getDrawable(UiKitR.drawable.ic_menu_search)
        etSearchField?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        etSearchField?.addTextChangedListener(object : TextChangeWatcher() {
            override fun onDebouncedTextChanged(s: Editable) {
                adapter.filter.filter(s)
            }
        })
        return builder.create()
    }

    override fun showCountries(countries: List<CountryUI>) {
        // Only the first delivery seeds the adapter's selection with the default; a later reload
        // keeps whatever the user picked.
        if (adapter.selectedCountry == null) adapter.selectedCountry = defaultCountry
        // Rows are kept when their name contains the current search text, ignoring case, so a
        // reload does not undo an active search.
        adapter.submitCountries(countries.filter {
            it.name.contains(etSearchField?.text.toString(), true)
        })
    }

    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override val hostContext: Context?
        get() = context

    companion object {
        const val ARG_COUNTRY = "dialog_country_select"
    }

    /**
     * Kept apart from the adapter's selection; the getter turns null into defaultCountry, so a
     * first click on the preset country already confirms it.
     */
    var selectedCountry: CountryUI? = null
        get() {
            if (field == null) field = defaultCountry
            return field
        }

    private var etSearchField: EditText? = null

    private val adapter by lazy { CountrySearchAdapter(ItemListener(this)) }

    private class ItemListener(private val select: DialogCountrySelect) : ItemClickListener {
        override fun onItemClick(
            position: Int,
            item: Any
        ) {
            // Any item that is not a CountryUI throws a ClassCastException here.
            item as CountryUI
            // A second click on the already selected country confirms it
            if (item == select.selectedCountry) {
                select.selectionStore.sendResult(item)
                select.dismiss()
            }
            // Runs after a confirming click too, so the stored selection always equals the last
            // clicked item.
            select.selectedCountry = item
        }
    }
}
