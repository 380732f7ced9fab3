/*
 * Lets the user pick a country from a list and then opens the main screen. onCreate binds the
 * layout and creates the presenter. initViews styles the collapsing toolbar, wires the recycler
 * and asks the presenter to load countries, and the presenter replies through showCountries. A
 * tapped country goes through the listener to presenter.selectCountry, and the presenter later
 * calls openMainScreen, showMessage or the loading callbacks. Resume and stop are forwarded to the
 * presenter, and every resume is tracked as a screen view.
 */
package de.lanvivex.gmbh.ui.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import de.lanvivex.gmbh.ui.activity.AppActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper
import unnamed.ActivityCountryConfirmBinding
import unnamed.Country
import unnamed.CountryAdapter
import unnamed.CountryConfirmView
import unnamed.CountryPresenter
import unnamed.CountryPresenterImpl
import ui.recycler.decor.DividerDecoration
import unnamed.Router
import unnamed.SelectListener
import unnamed.TrackingName

class CountryConfirmActivity : AppActivity(), CountryConfirmView {

	private var presenter: CountryPresenter? = null
	private lateinit var binding: ActivityCountryConfirmBinding

	/**
	 * This listener must be declared above adapter because the adapter's initializer reads it, and
	 * Kotlin property initializers run in declaration order.
	 */
	private val countryListener = object : SelectListener<Country>() {
		override fun onSelected(country: Country) {
			presenter?.selectCountry(country)
		}
	}
	/**
	 * Created with the activity and stays empty until showCountries fills it.
	 */
	private var adapter: CountryAdapter? = CountryAdapter(
			items = arrayListOf(),
			listener = countryListener
	)

	override fun showMessage(resId: Int) {
		showSnackbar(getString(resId))
	}

	/**
	 * Only the preloader is hidden. The resource id is not shown to the user.
	 */
	override fun showErrorRes(resId: Int) {
		binding.preloader.visibility = View.GONE
	}

	override fun showSnackbar(text: String) {
		Snackbar.make(binding.coordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
	}

	override fun openMainScreen() {
		MainActivity.Companion.start(this, Bundle())
		// Finishing removes this screen, so pressing back from the main screen does not return to
		// the country list.
		finish()
	}

	override fun getRouter(): Router = provideRouter()

	/**
	 * selectedPos is an index into countries and is stored on the adapter before the list is
	 * replaced.
	 */
	override fun showCountries(countries: ArrayList<Country>, selectedPos: Int) {
		adapter?.selected = selectedPos
		adapter?.setItems(countries)
	}

	override fun initViews() {
		// The title is invisible while the toolbar is expanded and white once it collapses.
		binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent))
		binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, android.R.color.white))

		// The divider decoration gets its own layout manager wrapper, separate from the one set on
		// the recycler below.
		binding.rvCountriesList.addItemDecoration(DividerDecoration(
				context = applicationContext,
				layoutManager = LinearLayoutManagerWrapper(applicationContext)
		))
		binding.rvCountriesList.adapter = adapter
		binding.rvCountriesList.layoutManager = LinearLayoutManagerWrapper(this)

		// Loading starts only after the adapter is attached, so showCountries always has a list to
		// fill.
		presenter?.loadCountries()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_country_confirm)
		presenter = CountryPresenterImpl(this)
	}

	override fun onResume() {
		super.onResume()
		// Tracked on every resume, not only on first creation.
		getTracker().trackScreen(TrackingName("Main firstCountry"))
		presenter?.onResume()
	}

	override fun onStop() {
		super.onStop()
		presenter?.onStop()
	}

	override fun showLoading(resId: Int) {
		binding.preloader.visibility = View.VISIBLE
	}

	companion object {
		fun start(context: Context, bundle: Bundle) {
			val intent = Intent(context, CountryConfirmActivity::class.java)
			intent.putExtras(bundle)
			// With CLEAR_TOP, an instance already in the task is brought to the front and the
			// activities above it are closed. NO_ANIMATION suppresses the transition.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
			context.startActivity(intent)
		}
	}
}
