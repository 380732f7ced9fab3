/*
 * Shows a tyre filter screen with vehicle tabs, four cascading spinners (season, width, height,
 * diameter) and a search button, and hands filter state to the next screen. A selection goes
 * through the shared listener into the presenter, and then updateSpinnerStates enables the next
 * spinner and clears later filters. setSpinnerData, a view callback, fills one spinner by index.
 * The spinners array is filled in onViewCreated, before onResume calls refreshFilters, which reads
 * its first element. The tab listener is attached in onResume and detached in onPause.
 */
package de.lanvivex.categories.tyres

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.view.WindowInsetsCompat
import animation.AnimationHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.categories.R
import de.lanvivex.categories.databinding.FragmentTyresFilterBinding
import de.lanvivex.categories.databinding.SpinnerBindingAdapter
import de.lanvivex.core.models.Tyres
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.ui.component.listener.OnItemSelected
import de.lanvivex.ui.component.listener.SimpleTabSelectedListener
import de.lanvivex.ui.component.toolbar.AppToolbar
import delegate.ValueDelegate
import unnamed.AnalyticsEvent
import extensions.fragmentBinding
import unnamed.onClick
import interactor.TyresFilterInteractor
import javax.inject.Inject
import viewext.doOnApplyWindowInsets
import ktx.doOnLaidOut
import metrics.Analytics
import delegates.fragmentPresenter
import navigation.NavController
import notification.ScreenMessage
import repository.TyresFilterRepository
import screens.TyresFilterScreenEvent
import theme.R as ThemeR
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import ui.R as UiR

@AndroidEntryPoint
class TyresFilterFragment : Hilt_TyresFilterFragment(R.layout.fragment_tyres_filter), ToolbarHost,
	ScreenView {

	/**
	 * Falls back to 0 when the argument is missing or is not an Int, so the lazy value is never
	 * null.
	 */
	private val categoryId: Int by lazy {
		val value = arguments?.get("ARG_CATEGORY_ID")
		requireNotNull(if (value is Int) value else 0) { "ARG_CATEGORY_ID" }
	}

	/**
	 * Falls back to an empty string when the argument is missing or is not a String.
	 */
	private val title: String by lazy {
		val value = arguments?.get("title")
		requireNotNull(if (value is String) value else "") { "title" }
	}

	@Inject
	lateinit var navController: NavController

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var tyresFilterInteractor: TyresFilterInteractor

	@Inject
	lateinit var tyresFilterRepository: TyresFilterRepository


	/**
	 * Kept in the fragment rather than the view, so after the view is recreated onViewCreated can
	 * reselect this tab, and loadFilters receives it.
	 */
	private var selectedTabIndex: Int = 0

	/**
	 * The order must match Tyres.filterAlias, because updateSpinnerStates uses a spinner's array
	 * index to find which filter to remove.
	 */
	private var spinners: Array<Spinner> = emptyArray()

	/**
	 * One listener shared by all spinners; it is detached and reattached around every programmatic
	 * setSelection.
	 */
	var onItemSelected: OnItemSelected by ValueDelegate()

	private var spinnerAnimation: Animation? = null

	val binding: FragmentTyresFilterBinding by fragmentBinding(FragmentTyresFilterBinding::bind)

	private val tabSelectedListener = object : SimpleTabSelectedListener {
		override fun onTabSelected(tab: TabLayout.Tab) {
			// Filters are cleared before the index changes, so the reload for the new tab starts
			// with none.
			presenter.clearFilters()
			selectedTabIndex = tab.position
			refreshFilters()
		}
	}

	private val navigator: NavController
		get() = navController

	internal val presenter: TyresFilterPresenter by fragmentPresenter {
		TyresFilterPresenter(tyresFilterInteractor, tyresFilterRepository)
	}

	/**
	 * Tablets get the action_search menu id and navigation type 0, while phones get tv_top_search
	 * and type 2.
	 */
	private val toolbar: ToolbarBinder = ToolbarBinder(this) { builder ->
		builder.menu(R.menu.search)
			.title(title)
			.menuItems(
				mutableListOf(if (isTablet()) UiR.id.action_search else UiR.id.tv_top_search),
				mutableListOf<AppToolbar.OnMenuItemClickListener>(
					object : AppToolbar.OnMenuItemClickListener {
						override fun onClick() {
							navigator.navigateTo("de.lanvivex.search.ui.fragment.SearchFragment")
						}
					}
				)
			)
			.navigationType(if (!isTablet()) 2 else 0)
			.tintColor(ThemeR.color.almost_black)
	}

	/**
	 * An empty Bundle stands in for missing arguments, so the containsKey check in onResume is
	 * false.
	 */
	override val bundle: Bundle
		get() = arguments ?: Bundle()


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		onItemSelected = OnItemSelected(object : AdapterView.OnItemSelectedListener {

			override fun onNothingSelected(parent: AdapterView<*>) { }

			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

				// Throws if the event comes from anything other than a Spinner.
				val spinner = requireNotNull(parent as? Spinner)
				// getting spinner alias
				val type = spinner.tag.toString()
				// Becomes an empty string when the presenter has no choice at this position.
				val val_ = presenter.getChoice(type, position)?.value ?: ""

				val names = ArrayList<String>()

				// Runs before the filter is applied, so the choices' selected flags already
				// reflect the new position.
				updateSpinnerChoices(spinner, position, type)

				// скидаємо залежні фільтри, якщо обрали новий фільтр
				when (spinner.id) {
					R.id.sSeason -> {
						names.add("width")
						names.add("crossSections")
						names.add("size")

						presenter.selectSeason(type, val_)
					}
					R.id.sWidth -> names.add("crossSections")
					R.id.sHeight -> names.add("size")
				}

				// Position 0 on a spinner other than season neither applies a filter nor changes
				// spinner states.
				if (position > 0 || spinner.id == R.id.sSeason) {

					presenter.applyFilter(type, val_)
					val lastSpinner = if (spinner.id == R.id.sSeason) spinners.first() else spinner

					updateSpinnerStates(lastSpinner)

					// Diameter has no dependent names, so the reset call is skipped for it.
					if (spinner.id != R.id.sDiameter) {
						presenter.resetDependentFilters(names.toTypedArray())
					}
				}
			}
		})

		spinners = arrayOf(
			binding.sSeason,
			binding.sWidth,
			binding.sHeight,
			binding.sDiameter
		)

		spinnerAnimation = AnimationHelper.getInstance(context)

		binding.ivInfo.onClick { openCriteriaInfo() }
		binding.btnSearchTyres.onClick { openTyreList() }

		// установка активного табу
		val tab = binding.tabs.getTabAt(selectedTabIndex)
		tab?.select()
		binding.tabs.setTabIcons()
		applyWindowInsets()
	}

	/**
	 * For a spinner other than season reset to position 0, a choice already marked selected is
	 * selected again with the listener detached, so no new event is raised. Otherwise each flag
	 * becomes true only at the chosen index; for example, position 2 over three choices gives
	 * false, false, true.
	 */
	fun updateSpinnerChoices(spinner: Spinner, position: Int, alias: String) {

		presenter.choices[alias]?.forEachIndexed { index, choiceTypeUi ->
			if (spinner.id != R.id.sSeason && position == 0 && choiceTypeUi.selected) {
				// turn off spinners choice handler if item will be changed automatically
				spinner.onItemSelectedListener = null
				spinner.setSelection(index)
				onItemSelected.ignoreNextSelection()
				spinner.onItemSelectedListener = onItemSelected
			} else {
				choiceTypeUi.selected = position == index
			}
		}
	}

	override fun onResume() {
		super.onResume()

		binding.tabs.addOnTabSelectedListener(tabSelectedListener)

		// restore filters from the arguments if they were passed, otherwise load them
		if (bundle.containsKey("group")) {
			// Arguments that contain a group are restored instead of being loaded again.
			presenter.restoreState(bundle)
		} else refreshFilters()

		// The screen event is tracked only after the view has been laid out.
		view?.doOnLaidOut { analytics.track(screenEvent()) }
	}

	override fun onPause() {
		super.onPause()

		binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this, setSpinnerData ignores every index; refreshFilters would throw on the empty
		// array.
		spinners = emptyArray()
	}

	private fun applyWindowInsets() {
		// Only the left and right system-bar insets are added to the initial padding; top and
		// bottom padding stay as they are. The safe call skips layouts without clContent.
		binding.clContent?.doOnApplyWindowInsets { view, windowInsets, initialPadding, _ ->
			val left =
				windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left + initialPadding.left
			val right =
				windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right + initialPadding.right
			view.setPadding(left, view.paddingTop, right, view.paddingBottom)
		}
	}

	/**
	 * Assigns view ids to the first three tabs; a tab that does not exist is skipped.
	 */
	fun TabLayout.setTabIcons() {
		getTabAt(0)?.setId(R.id.passengerCarTab)
		getTabAt(1)?.setId(R.id.suvTab)
		getTabAt(2)?.setId(R.id.lightTruckTab)
	}

	override fun setSpinnerData(data: Array<String>, index: Int, alias: String, position: Int) {
		// An index of -1 or one beyond the spinners, for example after onDestroyView, leaves the
		// spinners unchanged.
		if (index == -1 || index >= spinners.size) {
			return
		}

		val arrayAdapter = ArrayAdapter(
			requireContext(),
			UiR.layout.simple_spinner_item,
			data
		)
		arrayAdapter.setDropDownViewResource(UiR.layout.simple_spinner_dropdown_item)

		spinners[index].run {

			// turn off spinner item selected listener preparing before set adapter. After set item will be set item position to zero which is not suitable
			onItemSelectedListener = null
			adapter = arrayAdapter
			tag = alias
			setSelection(position)
			onItemSelected.ignoreNextSelection()
			onItemSelectedListener = onItemSelected
		}
	}

	private fun openTyreList() {
		// prepareSearch runs before the maps are copied, so the copies hold its result.
		presenter.prepareSearch()
		val args = Bundle(bundle)
		args.putString("group", presenter.group)
		// The maps are copied into HashMaps, so the arguments hold Serializable snapshots of the
		// presenter's state.
		args.putSerializable("filters", HashMap(presenter.filters))
		args.putSerializable("filtersDef", HashMap(presenter.defaultFilters))
		args.putSerializable("FiltersChoices", HashMap(presenter.choices))
		args.putInt("ARG_SUBCATEGORY_ID", categoryId)
		args.putParcelable(
			"ARG_SUBCATEGORY",
			SubcategoryUI(categoryId, "", "", SubcategoryType.NONE, false, true, 0)
		)
		navigator.navigateTo("de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment", args)
	}

	private fun openCriteriaInfo() {
		navigator.navigateTo("de.lanvivex.product.ui.fragment.tyre.info.TyreCriteriaInfoFragment")
	}

	private fun screenEvent(): AnalyticsEvent = TyresFilterScreenEvent()

	private fun isTablet(): Boolean = resources.getBoolean(UiR.bool.ATD_isTablet)

	override fun getViewContext(): Context = requireActivity()

	fun refreshFilters() {
		presenter.loadFilters(requireContext(), selectedTabIndex)
		updateSpinnerStates(spinners.first())
	}

	override fun showSearchProgress(type: Int) {
		binding.btnSearchTyres.showProgress(true)
	}

	override fun hideSearchProgress(type: Int) {
		binding.btnSearchTyres.showProgress(false)
	}

	override fun showMessage(message: String) {
		ScreenMessage(binding.root, text = message).show()
	}

	override fun showMessageRes(message: Int) {
		ScreenMessage(binding.root, message).show()
	}

	override fun showUnknownError() {
		showMessageRes(R.string.unknown_error)
	}

	/**
	 * For each spinner after the first: it is enabled up to index+1, its filter is removed if it
	 * comes after the selected one, the next spinner is reset to 0 and animated, and spinners from
	 * next onward are passive. Example: width at index 1 gives next 2, so height is enabled, reset
	 * and passive, and diameter is disabled. Both lose their filters, and search stays off because
	 * index 1 is not 3.
	 */
	fun updateSpinnerStates(spinner: Spinner) {

		// getting spinner index
		val index = spinners.toList().indexOf(spinner)
		val size = spinners.size
		val lastIndex = size - 1

		for (position in 1..lastIndex) {
			val next = index + 1

			// enabling spinners up to the one after the selected spinner
			spinners[position].isEnabled = position <= next

			// removing filters of the spinners after the selected one
			if (position > index) presenter.filters.remove(Tyres.filterAlias[position])
			// the spinner after the selected one is reset to its default position
			if (position == next) {
				spinners[position].setSelection(0)
				spinners[position].startAnimation(spinnerAnimation)
			}

			// making passive the spinners after the selected one
			SpinnerBindingAdapter.setPassive(spinners[position], position < size && next <= position)
		}
		// allowing search if the last spinner is selected
		binding.btnSearchTyres.isEnabled = index == lastIndex
	}
}
