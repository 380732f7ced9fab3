/*
 * Shows bonus information as an expandable list made of a header entry followed by one entry per
 * FAQ question and answer. onViewCreated installs an empty adapter and then tells the presenter
 * the view is ready. The presenter answers through onInfoLoaded, which rebuilds the list, and
 * through showLoading and showErrorRes, which show or hide the preloader.
 */
package de.lanvivex.gmbh.ui.bonus

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse
import de.lanvivex.gmbh.adapter.BonusInfoAdapter
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import kotlinx.android.synthetic.main.fragment_bonus_info.*
import unnamed.BonusBinding
import unnamed.BonusInfoItem
import unnamed.BonusInfoPresenter
import unnamed.BonusPresenter
import unnamed.BonusView
import unnamed.ToolbarConfig
import unnamed.TrackingName
import java.util.ArrayList

class BonusInfoFragment : ToolbarFragment<BonusPresenter, BonusBinding>(), BonusView {

	/**
	 * The narrower return type is allowed because BonusInfoPresenter must be a subtype of
	 * BonusPresenter.
	 */
	override fun createPresenter(): BonusInfoPresenter = BonusInfoPresenter(this)

	override val layoutId: Int = R.layout.fragment_bonus_info
	override val trackingName: TrackingName get() = TrackingName("Account myBonus bonusInfo")

	private var bonusInfoAdapter by AutoClearedValue<BonusInfoAdapter>()

	private fun setupRecycler() {
		// Starts empty so the recycler has an adapter before any data arrives.
		bonusInfoAdapter = BonusInfoAdapter(ArrayList())
		rvBonusInfo.expandAll()
		rvBonusInfo.adapter = bonusInfoAdapter
	}

	override fun onInfoLoaded(results: BonusInfoResponse.Data) {
		// Each FAQ entry becomes one item. For example, three questions yield three items, and
		// four after the header is inserted.
		val items = results.faq.map { BonusInfoItem(title = it.question, text = it.answer) }.toCollection(ArrayList())
		// The title entry always comes before the FAQ entries
		items.add(0, BonusInfoItem(title = results.title, text = results.subtitle))
		// The adapter receives the complete list, header included, in one call.
		bonusInfoAdapter.setItems(items)
	}

	override fun showErrorRes(resId: Int) {
		pvPreloader.visibility = View.GONE
	}

	override fun showLoading(resId: Int) {
		pvPreloader.visibility = View.VISIBLE
	}

	override fun getToolbarConfig(): ToolbarConfig.Builder {
		return super.getToolbarConfig()
				.setTitle(getString(R.string.bonus_info))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRecycler()
		// Runs after setupRecycler so any onInfoLoaded callback finds the adapter already in
		// place.
		presenter?.onViewReady()
	}

	override fun setupListeners() {}

	override fun setupObservers() {}
}
