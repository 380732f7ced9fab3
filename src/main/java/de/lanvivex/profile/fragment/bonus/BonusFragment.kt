package de.lanvivex.profile.fragment.bonus

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.AnalyticsScreen
import unnamed.BonusPagerAdapter
import unnamed.BonusPresenter
import unnamed.BonusView
import unnamed.FragmentBonusBinding
import unnamed.R
import unnamed.ScreenMarker
import unnamed.TabController
import unnamed.TabLayoutController
import de.lanvivex.ui.component.toolbar.ToolbarData

@ScreenMarker
class BonusFragment : MainFragment<BonusPresenter, FragmentBonusBinding>(),
    BonusView, TabController {

    override val layoutId: Int = R.layout.fragment_bonus

    override val screen: AnalyticsScreen = AnalyticsScreen("Account myBonus")

    private var bonusPagerAdapter by AutoClearedValue<BonusPagerAdapter>()

    /**
     * Not auto-cleared, so it outlives each view. It is attached in setupPager and detached in
     * onDestroyView, once per view.
     */
    private val tabLayoutController: TabLayoutController = TabLayoutController()

    companion object {}

    override fun createPresenter(): BonusPresenter = BonusPresenter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    /**
     * Binds the title of a Tab in the TabLayout to the corresponding page in the ViewPager2
     * and moves the pager to the tab's position.
     *
     * @param tab The Tab to bind the title to.
     * @param position The position of the corresponding page in the ViewPager2.
     */
    private fun bindTabTitle(
        tab: TabLayout.Tab,
        position: Int
    ): Unit {
        // Titles come from the adapter by page index: 0 is my_bonus, 1 is history, as built in
        // setupPager.
        tab.text = bonusPagerAdapter.getPageTitle(position)
        binding.pager.currentItem = tab.position
    }

    /**
     * Calls the parent's createToolbar and sets the toolbar title
     * to the string resource R.string.my_bonus.
     *
     * @return The builder with its title set.
     */
    override fun createToolbar(): ToolbarData.Builder {
        return super.createToolbar()
            .setTitle(getString(R.string.my_bonus))
    }

    /**
     * Refreshes the tabs based on the tabLayoutController's state.
     *
     * If the tabLayoutController says the tabs should be shown, the tabs are made visible.
     * Otherwise the adapter updates page 1.
     */
    override fun refreshTabs() {
        // This branch only ever turns the tabs on; otherwise page index 1 is updated.
        if (tabLayoutController.shouldShowTabs()) {
            binding.tabs.isVisible = true
        } else {
            bonusPagerAdapter.updatePage(1)
        }
    }

    /**
     * Sets up the pager and tab layout for the bonus fragment.
     *
     * Attaches this fragment to the tabLayoutController, creates a BonusPagerAdapter
     * with the titles of the tabs and connects the tabs to the pager.
     */
    private fun setupPager(): Unit {
        tabLayoutController.attach(this)
        bonusPagerAdapter = BonusPagerAdapter(
            arrayListOf(getString(R.string.my_bonus), getString(R.string.history))
        )
        bonusPagerAdapter.setController(tabLayoutController)
        binding.pager.apply {
            // Keeps one page on each side alive; with only two pages, both stay created.
            offscreenPageLimit = 1
            adapter = bonusPagerAdapter
        }

        // The adapter must be set before attach(), because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab, position -> bindTabTitle(tab, position) }.attach()
    }

    /**
     * When the view is destroyed, detach from the tab layout
     * controller.
     */
    override fun onDestroyView() {
        // Detaching here pairs with the attach in setupPager, so a recreated view attaches exactly
        // once.
        tabLayoutController.detach(this)
        super.onDestroyView()
    }
}
