/*
 * Shows a sorted list of countries from the Realm controller and hands the tapped country back to
 * the parent route. onCreateView sets the toolbar data and inflates the binding. onViewCreated
 * configures the list, loads the countries and attaches the adapter with a click handler. A tap
 * reports both the session's current country and the chosen one, then leaves the screen. Views
 * looked up by id are cached until the view is destroyed.
 */
package de.lanvivex.gmbh.ui.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import unnamed.Country
import unnamed.CountryAdapter
import unnamed.CountrySelectContract
import unnamed.CountrySelectPresenter
import unnamed.CountrySelectToolbarData
import ui.recycler.decor.DividerDecoration
import unnamed.FragmentCountrySelectBinding
import unnamed.ItemInteraction
import unnamed.Presenter
import unnamed.RealmController
import unnamed.ToolbarConfig

class CountrySelectFragment : ToolbarFragment<CountrySelectContract.Route, FragmentCountrySelectBinding>(), CountrySelectContract.View {

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Created once per fragment with an empty list; the real data arrives through setData in
     * onViewCreated.
     */
    private val countryAdapter = CountryAdapter(ArrayList<Country>(), true)
    override val presenter: Presenter = CountrySelectPresenter()

    companion object {
        fun newInstance(args: Bundle): CountrySelectFragment {
            val fragment = CountrySelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fresh toolbar data is assigned on every view creation, after the superclass has run its
        // own setup.
        toolbarData = CountrySelectToolbarData()

        binding = FragmentCountrySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCountriesList.run {
            layoutManager = LinearLayoutManagerWrapper(view.context)

            addItemDecoration(DividerDecoration(binding.rvCountriesList))
        }

        val countries = RealmController.getInstance().countryProjectListSorted

        // With no countries the adapter is never attached, so the list stays blank and has no
        // click handling.
        if (countries.isEmpty()) return

        countryAdapter.setData(countries)
        countryAdapter.setInteraction(object : ItemInteraction<Country> {
            override fun onItemClick(entity: Country) {
                // The country held by the session before this tap is passed together with the
                // picked entity.
                val currentCountry = session.country
                parentRoute?.onSelectCountry(currentCountry, entity)
                // The parent is notified first; only then is this screen popped and the navigation
                // refreshed.
                navigation.popBackStack()
                navigation.refresh()
            }
        })

        // Attached only after the data and the click handler are set, so the first layout already
        // has both.
        binding.rvCountriesList.adapter = countryAdapter
    }

    override fun createToolbarData(): ToolbarConfig.Builder {
        // R.string.country
        return super.createToolbarData().setTitle(getString(2131886400))
    }

    /**
     * Creates the cache on first use and serves hits from the map. On a miss findViewById runs; if
     * there is no root view or no match, the non-local return yields null without storing
     * anything, so a later call looks again.
     */
    override fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Cached views belong to the destroyed hierarchy, so the map is emptied and a new view starts
     * with fresh lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

}
