/*
 * Displays Plus information as a list, with a button that leads to the plan selection screen. The
 * presenter drives it through the PlusInfoView callbacks: it pushes list items into the adapter,
 * toggles the preloader, shows messages and asks to open the plans screen, while the button click
 * is forwarded back to the presenter. The adapter is created in onViewCreated, so showItems must
 * not be called before that. Screen tracking runs on every resume.
 */
package de.lanvivex.plus.ui.fragment.info

import plus2.PlusMixedAdapter
import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.View
import app.viewdelegates.FragmentAutoClearedProperty
import databinding.FragmentPlusInfoBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.SeparatorDecoration
import delegates.fragmentPresenter
import app.extensions.setOnClickAction
import javax.inject.Inject
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import plus.PlusInfoPresenter
import plus.PlusInfoView
import app.plus.res.LayoutRes
import app.plus.res.StringRes
import app.snackbar.SnackbarPresenter
import accountplus.GuestItem

internal class PlusInfoFragment : Hilt_PlusInfoFragment<FragmentPlusInfoBinding>(), PlusInfoView {

    @Inject internal lateinit var navController: AppRouter
    @Inject internal lateinit var analytics: AnalyticsController

    /**
     * The same instance is passed to every screen tracking call.
     */
    private val stateHolder = GuestItem()

    private val presenter by fragmentPresenter { PlusInfoPresenter() }
    private var plusInfoAdapter: PlusMixedAdapter by FragmentAutoClearedProperty()

    override val layoutId = LayoutRes.fragment_plus_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindChoosePackageButton()
    }

    private fun setupRecyclerView() {
        plusInfoAdapter = PlusMixedAdapter()
        binding.host.apply {
            addItemDecoration(SeparatorDecoration(this))
            adapter = plusInfoAdapter
        }
    }

    private fun bindChoosePackageButton() {
        binding.btnChoosePackage.setOnClickAction { presenter.onChoosePackageClick() }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers tracking until the view's message queue runs; with no view the call is
        // skipped.
        view?.post { analytics.trackScreen(stateHolder) }
    }

    private val navigator: AppRouter
        get() = navController

    /**
     * Never null for the presenter: without arguments a new empty Bundle is returned on each call.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder().setTitle(getString(StringRes.title_lanvivex_plus))
    }

    override fun showItems(data: List<Any>) {
        plusInfoAdapter.setItems(data)
    }

    override fun openPlans() {
        // Navigation goes by a class name string, so renaming or moving that fragment must be
        // mirrored here.
        navigator.navigate("de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment")
    }

    override fun showPreloader(type: Int) {
        // The type argument is ignored; every preloader request toggles the same view.
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun showEmpty(i1: Int) {
        super.showEmpty(i1)
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showApiError(apiError: ApiErrorState?) {
        super.showApiError(apiError)
    }

    override val viewContext: Context
        get() = requireActivity()
}
