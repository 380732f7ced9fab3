/*
 * Shows a dialog where the user picks a country from a searchable list during checkout. The
 * companion builds the adapter, interactor, presenter and dialog config, each from the dialog
 * instance. onCreateDialog wires them together: it inflates the layout, attaches the adapter and
 * adds a debounced search watcher. Country data arrives through showCountries, which stores the
 * full list in the adapter and shows only the entries matching the current search text. Tapping a
 * country either dismisses the dialog or hands the country to the interactor, while the positive
 * button submits the adapter's own selection.
 */
package de.lanvivex.checkout.ui.fragment.selectcountry

import app.ui.dialog.AlertDialogProvider
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.widget.EditText
import checkoutcountry.CountryInteractor
import app.resources10.LayoutIds
import app.resources10.StringIds
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.checkout.adapters.CountryAdapter
import countryselect.CountrySelectView
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.address.selectcountry.DialogCountryPresenter
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import listeners.ItemClickListener
import app.ui.extensions2.dialogPresenter
import app.core2.ApiErrorState
import app.input.TextChangeWatcher
import app.resources6.ColorResources
import app.resources8.StyleIds
import app.ui.extensions.getColor
import app.ui.extensions.getTintedDrawable
import app.resources8.DrawableResIds
import app.resources8.IdResources

class DialogCheckoutCountrySelect :
    CommonAlertDialog(),
    CountrySelectView {

    companion object {
        /**
         * Tapping the current selection only dismisses the dialog, and any other country goes to
         * interactor.submit. Because selectedCountry falls back to the argument, tapping the
         * preselected country the first time just closes the dialog. The tapped item is stored in
         * either case.
         */
        fun createAdapter(select: DialogCheckoutCountrySelect) = CountryAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                item as CountryUI
                if (item == select.selectedCountry) {
                    select.dismiss()
                } else {
                    select.interactor.submit(item)
                }
                select.selectedCountry = item
            }
        })

        fun createInteractor(select: DialogCheckoutCountrySelect) =
            CountryInteractor(select)

        /**
         * Submits the adapter's selection, not selectedCountry, and falls back to an empty
         * CountryUI when the adapter has none.
         */
        fun submitSelectedCountry(select: DialogCheckoutCountrySelect) {
            select.interactor.submit(select.adapter.selectedCountry ?: CountryUI.createEmpty())
        }

        fun configureDialogBuilder(
            select: DialogCheckoutCountrySelect,
            function: () -> Unit,
            builder: AlertDialogProvider.AlertDialogConfig.Builder
        ) = with(builder) {
            setTitle(select.selectCountryTitle)
            setNegativeButtonTextRes(select.cancelTextId)
            // Only the positive button runs the callback; pressing cancel reports no country.
            setPositiveCallback(function)
            setNegativeCallback { }

            setIconResId(0)
            setThemeResId(StyleIds.AlertDialogOrangeButtonNegativePriority)
        }

        /**
         * Resolves the entry point through requireContext, so the dialog must be attached when the
         * presenter is first created.
         */
        fun createPresenter(select: DialogCheckoutCountrySelect) = DialogCountryPresenter(
            EntryPointAccessors.fromApplication(select.requireContext(), DialogCountryPresenter.CountrySelectEntryPoint::class.java)
        )
    }

    private val presenter: DialogCountryPresenter by dialogPresenter { createPresenter(this) }
    val interactor by lazy { createInteractor(this) }

    // Country passed in the arguments, or an empty one when it is missing or of another type
    private val countryArgument: CountryUI by lazy {
        val key = "dialog_country_select"
        val value = arguments?.get(key) as? CountryUI ?: CountryUI.createEmpty()
        requireNotNull(value) { key }
    }
    val adapter by lazy {
        createAdapter(this)
    }
    /**
     * Seeds itself from countryArgument on the first read, and assigning null makes the next read
     * fall back to the argument again.
     */
    var selectedCountry: CountryUI? = null
        get() {
            if (field == null) {
                field = countryArgument
            }
            return field
        }
    private var searchField: EditText? = null

    private val cancelTextId: Int
        get() = StringIds.cancel

    private val selectCountryTitle
        get() = getString(StringIds.select_country)

    /**
     * These view callbacks pass straight through to the CommonAlertDialog implementation.
     */
    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun hidePreloader(res: Int) {
        super.hidePreloader(res)
    }

    /**
     * Seeds the adapter's selection from the argument only when it is empty, gives the adapter the
     * full list, then shows only countries whose name contains the search text, ignoring case.
     * With the query "ger", Germany, Algeria and Nigeria stay, and an empty query keeps every
     * country.
     */
    override fun showCountries(countries: List<CountryUI>) {
        with(adapter) {
            if (adapter.selectedCountry == null) {
                adapter.selectedCountry = countryArgument
            }
            val query = searchField?.text.toString()
            submitCountries(countries)

            val filtered = mutableListOf<CountryUI>()
            for (country in countries) {
                if (!country.name.contains(query, true)) continue
                filtered.add(country)
            }

            updateItems(filtered)
        }
    }

    override fun showPreloader(res: Int) {
        super.showPreloader(res)
    }

    override fun showEmpty(res: Int) {
        super.showEmpty(res)
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * Never null, because missing arguments yield a new empty Bundle.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs when the positive button is pressed, through configureDialogBuilder.
        val function = {
            DialogCheckoutCountrySelect.submitSelectedCountry(this)
        }

        val layoutId = LayoutIds.dialog_checkout_address_country
        // The config is set on the inherited builder before createBuilder is called on it, and the
        // local builder below then shadows that property.
        builder.setConfig(AlertDialogProvider.AlertDialogConfig.Builder.build {
            DialogCheckoutCountrySelect.configureDialogBuilder(this@DialogCheckoutCountrySelect, function, this)
        })

        val builder = builder.createBuilder(requireContext())
        val view = LayoutInflater.from(activity)
            .inflate(layoutId, null)
        builder.setView(view)

        this.searchField = view.findViewById(IdResources.etSearchField)
        val list = view.findViewById<BaseRecyclerView>(
            IdResources.rvCountriesList
        )
        list.adapter = adapter

        val drawable = requireContext().getTintedDrawable(
            DrawableResIds.ic_menu_search,
            getColor(ColorResources.new_main_primary_orange)
        )
        // The tinted search icon goes in the right slot, and the other three slots stay empty.
        searchField?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        searchField?.run {
            // Only onDebouncedTextChanged is overridden, and it passes the text to the adapter's
            // filter.
            val watcher = object : TextChangeWatcher() {
                override fun onDebouncedTextChanged(s: Editable) {
                    this@DialogCheckoutCountrySelect.adapter.filter.filter(s)
                }
            }

            // The watcher is first reported to the tracking collector and then registered on the
            // field.
            AsmCollector.handleAddTextChangedListener(
                this,
                watcher,
                "74549657-cacb-455f-a390-7586a1792733"
            )
            addTextChangedListener(watcher)
        }

        return builder.create()
    }

    /**
     * Null while the dialog is not attached.
     */
    override val hostContext: Context?
        get() = context
}
