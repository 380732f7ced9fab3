/*
 * Shows hazard details for one product passed in the arguments. The view binds the product at once
 * and asks the presenter to load its hazard by id. The presenter answers through showProgress,
 * showHazard and hideProgress. The toolbar first shows the product's own hazard title, and it is
 * rebuilt with the loaded title when one arrives.
 */
package de.lanvivex.product.ui.fragment.hazard

import android.os.Bundle
import android.view.View
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.product.analytics.screen.HazardInfoScreen
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AnalyticsScreen
import unnamed.BR
import unnamed.FragmentHazardInfoBinding
import unnamed.HazardInfoContract
import unnamed.HazardInfoPresenter
import unnamed.OnSingleClickListener
import unnamed.R
import unnamed.ResourceUtils

class HazardInfoFragment :
    MainFragment<HazardInfoContract.Presenter, FragmentHazardInfoBinding>(),
    HazardInfoContract.View {
    /**
     * Falls back to an empty ProductItem when the "product" argument is absent or of another type,
     * so the screen never holds null.
     */
    val item: ProductItem by lazy { arguments?.get("product") as? ProductItem ?: ProductItem() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hazard_info
    }

    override fun createPresenter(): HazardInfoContract.Presenter {
        return HazardInfoPresenter()
    }

    companion object {
        fun newInstance(args: Bundle): HazardInfoFragment {
            return HazardInfoFragment().apply { arguments = args }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also { binding ->
            binding.setVariable(BR.item, item)

            // Forces the binding to apply now rather than on the next frame, so the views show the
            // product before the load is requested.
            binding.executePendingBindings()
        }
        presenter.loadHazard(item.id)
    }

    override fun createToolbarData() = super.createToolbarData().apply {
        title((item.hazard?.title) ?: "").toolbarIcon(
            ResourceUtils.getDrawable(v9(), R.drawable.ic_close)
        ).toolbarIconClick(object : OnSingleClickListener {
            override fun onSingleClick(view: View?) {
                navigateBack()
            }
        })
    }

    override fun showProgress(msgId: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showHazard(data: HazardProductResponse.Hazard) {
        binding.fdsView.setData(data)

        // A null title in the response keeps whatever toolbar title is already set.
        data.title?.let { title -> setToolbarData(createToolbarData().title(title).build()) }
    }

    override fun hideProgress(msgId: Int) {
        binding.progressBar.visibility = View.GONE
    }

    override fun createAction(): AnalyticsScreen {
        return HazardInfoScreen()
    }
}
