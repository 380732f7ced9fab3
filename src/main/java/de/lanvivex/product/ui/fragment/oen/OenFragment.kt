/*
 * Shows the OEN items of one product as the view side of OenInfoPresenter. Each onResume asks the
 * presenter to load items for the productId argument, and the presenter answers through the
 * OenInfoView callbacks, which fill the list, show the empty view, toggle the preloader or show
 * messages. Tapping an item reports it and asks the presenter for details, and openSearch turns an
 * item into a search query. On each resume, screen analytics wait until the view is attached.
 */
package de.lanvivex.product.ui.fragment.oen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import analytics5.AnalyticsController
import app.core2.ApiErrorState
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI
import de.lanvivex.product.R
import de.lanvivex.product.adapter.OenAdapter
import de.lanvivex.product.databinding.FragmentOenBinding
import de.lanvivex.shared.data.Notice
import app.pager.LinearDividerDecoration
import app.pager.RepeatingBackgroundDecoration
import app.ui.extensions.launchWhenAttached
import javax.inject.Inject
import listeners.ActionListener
import oen.info.presenter.OenInfoPresenter
import oen.info.presenter.OenInfoView
import app.ui.extensions2.fragmentPresenter
import app.navigation3.AppRouter
import app.analytics.screens.ProductParameterOenScreenName
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty
import widgets.R as WidgetsR

@AndroidEntryPoint
class OenFragment : Hilt_OenFragment(R.layout.fragment_oen), OenInfoView, ToolbarHost {

    @Inject lateinit var analytics: AnalyticsController

    @Inject lateinit var navController: AppRouter

    private val binding: FragmentOenBinding by viewBinding(FragmentOenBinding::bind)

    internal val presenter: OenInfoPresenter by fragmentPresenter { OenInfoPresenter() }

    /**
     * Resolved lazily through ProductIdArgumentProvider, so a missing or non-Long argument throws
     * on first use, in onResume, not when the fragment is created.
     */
    private val productId: Long by lazy(ProductIdArgumentProvider(this, "productId"))

    private val adapterHolder = ProductParameterOenScreenName()

    /**
     * The delegate auto-clears this reference, and showItems assigns a new adapter on every call.
     */
    private var adapter: OenAdapter by FragmentAutoClearedProperty<OenAdapter>()

    private val toolbar: ToolbarController =
        ToolbarBinder(this) { builder -> builder.setTitle(getString(R.string.title_oen_screen)) }

    /**
     * The action code is ignored and the payload is cast to OenItemUI, so a listener call with any
     * other data throws ClassCastException.
     */
    override fun showItems(items: ArrayList<OenItemUI>) {
        adapter = OenAdapter(items, object : ActionListener {
            override fun onAction(action: Int, data: Any?) {
                val item = data as OenItemUI
                presenter.trackItemSelected(item, productId)
                presenter.showItemDetails(item)
            }
        })

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.titleView.visibility = View.VISIBLE
    }

    /**
     * For an item numbered 12345, the search screen receives the query "OEN 12345".
     */
    override fun openSearch(item: OenItemUI) {
        navController.navigate(
            screenAlias = "de.lanvivex.search.ui.fragment.SearchFragment",
            bundle = bundleOf("ARG_SEARCH_QUERY" to "OEN ${item.number}")
        )
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    override fun showPreloader(type: Int) {
        super.showPreloader(type)
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        super.hidePreloader(type)
        binding.pvPreloader.visibility = View.GONE
    }
    /**
     * Falls back to an empty bundle, so the caller never receives null when no arguments were set.
     */
    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    /**
     * Uses the host activity as context; requireActivity throws if the fragment is detached.
     */
    override fun getContext5(): Context {
        return requireActivity()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * The description fills the empty_product_info format with the screen title, which is the same
     * string the toolbar shows.
     */
    override fun showEmpty(type: Int) {
        binding.emptyView.queueText(
            id = WidgetsR.id.tvDesc,
            text = getString(R.string.empty_product_info, getString(R.string.title_oen_screen))
        )
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            addItemDecoration(RepeatingBackgroundDecoration.createRippleBackgrounds())
            addItemDecoration(LinearDividerDecoration(this))
        }
    }

    /**
     * Loading runs on every resume, so returning to the screen reloads the list and replaces the
     * adapter.
     */
    override fun onResume() {
        super.onResume()

        presenter.loadOenItems(productId)

        // Tracking waits until the view is attached; if view is null, no screen event is sent.
        view?.launchWhenAttached {
            analytics.trackScreen(adapterHolder)
        }
    }

}
