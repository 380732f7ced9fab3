/*
 * Shows the account's deposit balance and a paged list of deposit items, acting as the view for
 * the presenter made in createPresenter. onViewCreated attaches the adapter and endless scrolling,
 * then asks the presenter for the balance and the first page. The presenter answers through
 * showBalance, showDeposits, addDeposits and the progress and empty-view methods. Tapping an item
 * stores it in this fragment's arguments under "deposit" and opens the detail screen with a copy
 * of that bundle.
 */
package de.lanvivex.gmbh.ui.deposit

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.core.models.api.response.deposit.DepositItem
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.deposit.details.DepositDetailFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AdapterListener
import unnamed.DepositAdapter
import unnamed.DepositPresenter
import unnamed.DepositPresenterImpl
import unnamed.DepositView
import unnamed.FragmentDepositBinding
import unnamed.ToolbarSettings
import unnamed.TrackingScreen
import java.util.ArrayList

class DepositFragment : ToolbarFragment<DepositPresenter, FragmentDepositBinding>(), DepositView {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_deposit
    override val trackingScreen: TrackingScreen = TrackingScreen("Account myDeposit")

    /**
     * Built once per fragment instance, so the same adapter and its items are attached again in
     * onViewCreated if the view is recreated.
     */
    private val adapter = DepositAdapter(
        listener = object : AdapterListener<DepositItem>() {
            override fun onLoadPage(position: Int) {
                // With no presenter the safe call skips the request and no page loads.
                presenter?.loadPage(position)
            }

            override fun onItemClick(item: DepositItem) {
                super.onItemClick(item)
                // The key "deposit" must match what DepositDetailFragment reads, and every other
                // key already in this fragment's arguments also reaches the detail screen.
                requireArgs().putParcelable("deposit", item)
                router.open(DepositDetailFragment.newInstance(requireArgs()))
            }
        }
    )

    // type 0: full-screen preloader, type 1: loader at the end of the list
    override fun hideProgress(type: Int) {
        // Any type other than 0 or 1 does nothing.
        when (type) {
            0 -> binding.pvPreloader.visibility = View.GONE
            1 -> adapter.hideFooterLoader()
        }
    }

    override fun showProgress(type: Int) {
        when (type) {
            0 -> binding.pvPreloader.visibility = View.VISIBLE
            1 -> adapter.showFooterLoader()
        }
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showBalance(balance: Price) {
        binding.tvBalance.text = Price.toString(balance.current.price)
    }

    override fun showDeposits(deposits: ArrayList<DepositItem>, pagination: Pagination) {
        // Replaces the whole list, while addDeposits appends. Both store the pagination of the
        // latest page after the items.
        adapter.setItems(deposits)
        adapter.setPagination(pagination)
    }

    override fun addDeposits(deposits: ArrayList<DepositItem>, pagination: Pagination) {
        // The footer loader shown while the next page loads is removed before the new items are
        // appended.
        adapter.hideFooterLoader()
        adapter.addItems(deposits)
        adapter.setPagination(pagination)
    }

    override fun createPresenter(): DepositPresenterImpl {
        return DepositPresenterImpl(this)
    }

    override fun createToolbarBuilder(): ToolbarSettings.Builder {
        return super.createToolbarBuilder().apply {
            setTitle(getString(R.string.my_deposit))
        }
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the scroll listener and before the presenter calls, so
        // page and item callbacks have a list to update.
        binding.rvDeposit.adapter = adapter
        binding.rvDeposit.addEndlessScrollListener()
        presenter?.loadBalance()
        presenter?.loadDeposits()
    }

    companion object {

        fun newInstance(argument: Bundle): DepositFragment {
            return DepositFragment().apply {
                // Bundle(argument) copies the mappings, so the "deposit" entry added on item click
                // does not go into the caller's bundle.
                arguments = Bundle(argument)
            }
        }
    }
}
