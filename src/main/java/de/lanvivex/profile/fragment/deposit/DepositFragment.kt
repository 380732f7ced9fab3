/*
 * Shows the user's deposit balance and a paged list of deposit history, acting as the view that
 * DepositPresenter drives through the DepositView callbacks. The presenter comes from a fragment
 * presenter delegate built from a Hilt entry point. The list adapter reports item clicks and page
 * requests through a listener, which forwards page loads to the presenter and opens the detail
 * screen. The screen view is tracked on each resume, and the toolbar title is set through a
 * toolbar binder.
 */
package de.lanvivex.profile.fragment.deposit

import app.cart.list.DepositAdapter
import analytics5.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import contract.DepositView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import de.lanvivex.profile.R
import de.lanvivex.profile.databinding.FragmentDepositBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.ui.extensions.launchWhenAttached
import javax.inject.Inject
import listeners.HistoryItemListener
import app.marker.RuntimeMarker
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import app.screen.ScreenInfo2
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import extensions.viewBinding

@RuntimeMarker
@AndroidEntryPoint
class DepositFragment : Hilt_DepositFragment(R.layout.fragment_deposit),
    DepositView,
    ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * The listener reads presenter and navController only when an event arrives, not when the
     * adapter is built.
     */
    private val adapter = DepositAdapter(createDepositListener())

    private val presenterDelegate = fragmentPresenter { createPresenter(this) }
    internal val presenter: DepositPresenter by presenterDelegate

    private val binding: FragmentDepositBinding by viewBinding(FragmentDepositBinding::bind)

    /**
     * This fixed screen name is passed to analytics each time the screen is tracked.
     */
    private val depositAnalyticsName = ScreenInfo2("Account myDeposit")

    private fun trackDepositView() {
        analytics.trackScreen(depositAnalyticsName)
    }

    private val toolbarDelegate = ToolbarBinder(this) { configureToolbar(it) }
    override fun getHostContext(): Context = requireActivity()

    private fun createPresenter(fragment: Fragment): DepositPresenter =
        DepositPresenter(EntryPointAccessors.fromFragment(fragment, DepositPresenter.EntryPoint::class.java))

    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder {
        return builder.setTitle(getString(R.string.my_deposit))
    }

    /**
     * Создание подписки на события
     * */
    private fun createDepositListener() = object : HistoryItemListener<Any> {
        override fun onItemClick(item: Any) {
            // Items are cast to DepositItemUI, so any other item type that reaches this point
            // throws a ClassCastException.
            openDetail(item as DepositItemUI)
        }

        override fun onLoadMore(page: Int) {
            presenter.loadPage(page)
        }

        /**
         * Переход на страницу детальной инфорамции по депозиту
         *
         * @param item - элемент депозита
         * */
        private fun openDetail(item: DepositItemUI) {
            // The item is stored in this fragment's own arguments, which the bundle property
            // returns, so the detail screen receives it under the key deposit.
            arguments?.putParcelable("deposit", item)
            navController.navigate("de.lanvivex.profile.fragment.deposit.details.DepositDetailFragment", bundle)
        }
    }

    /**
     * When the fragment has no arguments, this falls back to a new empty Bundle that is not kept,
     * so each such read yields a fresh one.
     */
    override val bundle: Bundle get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume through the view's attach helper, and nothing is tracked
        // if the view is null.
        view?.launchWhenAttached { trackDepositView() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Инициализация view
     * */
    private fun initView() {
        binding.list.adapter = adapter
        binding.list.setOnItemToucheListener()
    }

    override fun showBalance(balance: PriceUI) {
        binding.balance.text = balance.formatted
    }

    override fun replaceDeposits(
        deposits: List<DepositItemUI>,
        pagination: PaginationUI,
    ) {
        adapter.removeFooterItem()
        adapter.addItems(deposits.toMutableList<Any>())
        adapter.notifyRangeChanged(pagination.page, pagination.totalPages)
    }

    override fun appendDeposits(
        deposits: List<DepositItemUI>,
        pagination: PaginationUI,
    ) {
        adapter.setItems(deposits.toMutableList<Any>())
        adapter.notifyRangeChanged(pagination.page, pagination.totalPages)
    }

    /**
     * Type 0 hides the page preloader and type 1 removes the list footer; any other value is
     * ignored.
     */
    override fun setProgressVisible(type: Int) {
        // 0 — прелоадер страницы, 1 — футер списка
        when (type) {
            0 -> binding.preloader.visibility = View.GONE
            1 -> adapter.removeFooterItem()
            else -> Unit
        }
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message).show()
    }

    /**
     * Type 0 shows the page preloader and type 1 adds the list footer; any other value is ignored.
     */
    override fun setContentVisible(type: Int) {
        // 0 — прелоадер страницы, 1 — футер списка
        when (type) {
            0 -> binding.preloader.visibility = View.VISIBLE
            1 -> adapter.postAddFooter()
            else -> Unit
        }
    }

    override fun showEmptyState(type: Int) {
        binding.emptyView.visibility = View.VISIBLE
    }
}
