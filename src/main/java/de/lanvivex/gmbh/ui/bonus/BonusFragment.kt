/*
 * Shows a two-tab pager, "my bonus" and "history", under a toolbar titled with the bonus string.
 * Once the view exists, setupTabs registers the fragment with a bus registry, builds the pager
 * adapter with both titles, gives it the same registry, and links the tab strip to the pager.
 * showTabs either reveals the tab strip when the registry reports ready or moves the adapter to
 * the second page. The registration is undone in onDestroyView, and no presenter is created.
 */
package de.lanvivex.gmbh.ui.bonus

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.adapter.BonusPagerAdapter
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.BonusBinding
import unnamed.BonusPresenter
import unnamed.BonusView
import unnamed.BusRegistry
import unnamed.TabsHost
import unnamed.ToolbarConfig
import unnamed.TrackingName

class BonusFragment : ToolbarFragment<BonusPresenter, BonusBinding>(), BonusView, TabsHost {

	override val layoutId = R.layout.fragment_bonus
	override val trackingName = TrackingName("Account myBonus")

	/**
	 * Assigned in setupTabs, so showTabs may only run after onViewCreated.
	 */
	private var adapter by AutoClearedValue<BonusPagerAdapter>()
	/**
	 * Lives as long as the fragment, not the view, so it is registered on every new view and
	 * unregistered on every view destruction.
	 */
	private val busRegistry = BusRegistry()

	private fun setupTabs() {
		busRegistry.register(this)
		adapter = BonusPagerAdapter(
				arrayListOf(
						getString(R.string.my_bonus),
						getString(R.string.history)
				)
		)
		adapter.setRegistry(busRegistry)
		binding.vpBonus.adapter = adapter
		TabLayoutMediator(binding.tabLayout, binding.vpBonus, object : TabLayoutMediator.TabConfigurationStrategy {
			override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
				// Titles follow the list order in setupTabs: position 0 is "my bonus" and position
				// 1 is "history".
				tab.text = adapter.getPageTitle(position)
				binding.vpBonus.currentItem = tab.position
			}
		}).attach()
	}

	override fun onDestroyView() {
		busRegistry.unregister(this)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupTabs()
	}

	override fun showTabs() {
		if (busRegistry.isReady) {
			binding.tabLayout.visibility = View.VISIBLE
		} else {
			// Index 1 is the second page, "history".
			adapter.selectPage(1)
		}
	}

	override fun getToolbarConfig(): ToolbarConfig.Builder = super.getToolbarConfig()
			.setTitle(getString(R.string.my_bonus))

	override fun createPresenter(): BonusPresenter? = null

	override fun setupListeners() {}

	override fun setupObservers() {}

	companion object {
		/**
		 * The bundle is attached as the fragment's arguments unchanged.
		 */
		fun newInstance(args: Bundle): BonusFragment {
			val fragment = BonusFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
