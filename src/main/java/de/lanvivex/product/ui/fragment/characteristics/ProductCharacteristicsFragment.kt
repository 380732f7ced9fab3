/*
 * Renders product characteristics as a list and drives a single toggle button, acting as the view
 * that ProductDescriptionPresenter calls through its show and hide methods. The button moves
 * between an add-to-basket state, a success state whose tap clears the router history, and an
 * out-of-stock state whose tap asks the presenter for delivery info, which comes back through
 * showDelivery as a dialog. The list adapter is created in onViewCreated and held in an
 * auto-cleared value, and the screen is tracked on each resume once the view is attached.
 */
package de.lanvivex.product.ui.fragment.characteristics

import android.content.Context
import android.os.Bundle
import android.view.View
import app.extensions.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.domain.product.data.model.ProductDeliveryUI
import de.lanvivex.product.R
import app.product.list.ProductHeaderAdapter
import app.ui.binding3.ProductListBinding4
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.LinearDividerDecoration
import app.pager.RepeatingBackgroundDecoration
import de.lanvivex.base.AutoClearedValue
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.analytics.screens.ProductDetailScreenName
import snackbar.SnackbarBuilder
import product.description.presenter.ProductDescriptionPresenter
import product.description.presenter.ProductDescriptionView
import analytics5.Analytics
import app.ui.extensions.launchWhenAttached
import java.util.Locale
import javax.inject.Inject
import de.lanvivex.ui.R as UiR

@AndroidEntryPoint
class ProductCharacteristicsFragment : Hilt_ProductCharacteristicsFragment<ProductListBinding4>(), ProductDescriptionView {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * The presenter comes from a factory lambda passed to fragmentPresenter rather than being
     * built directly.
     */
    private val presenterDelegate = fragmentPresenter { ProductDescriptionPresenter() }
    private val presenter by presenterDelegate

    private val scrollTracker = ProductDetailScreenName()

    /**
     * The adapter lives in an auto-cleared holder, so it must be assigned in initAdapter before
     * initRecyclerView or showCharacteristics read it.
     */
    private val adapterDelegate = AutoClearedValue<ProductHeaderAdapter>()
    private var adapter by adapterDelegate

    override val layoutId = R.layout.fragment_product_characteristics

    override fun createToolbarBuilder(): ToolbarData.Builder =
        super.createToolbarBuilder().setTitle(getString(R.string.item_details))

    /**
     * When the fragment was started without arguments an empty Bundle is returned instead of null.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()

        // Screen tracking waits until the view is attached; if the view is null, nothing is
        // tracked on that resume.
        view?.launchWhenAttached {
            analytics.trackScreen(scrollTracker)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is required because initRecyclerView reads the adapter that initAdapter
        // assigns.
        initAdapter()
        initRecyclerView()
    }

    private fun initAdapter() {
        adapter = ProductHeaderAdapter()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own adapter property.
            adapter = this@ProductCharacteristicsFragment.adapter
            setHasFixedSize(true)
            addItemDecoration(RepeatingBackgroundDecoration.createPlainBackgrounds())
            addItemDecoration(LinearDividerDecoration(this))
        }
    }

    private fun requireNavController(): AppRouter = navController

    override val activityContext: Context
        get() = requireActivity()

    override fun showCharacteristics(characteristics: List<ProductCharacteristicUI>) {
        // The list is copied into a new ArrayList, so the adapter does not share the caller's list
        // instance.
        adapter.setItems(ArrayList(characteristics))
    }

    override fun showOutOfStock() {
        binding.toggleButton.apply {
            isEnabled = true
            setTextImage(R.string.product_out_stock)
            setOnClickAction { presenter.showDeliveryInfo() }
        }
    }

    override fun showDelivery(product: ProductDeliveryUI) {
        requireNavController().navigate(
            "de.lanvivex.product.ui.dialog.DialogNotDelivery",
            Bundle().apply {
                // The single product is wrapped in a one-element list under the key the dialog
                // reads.
                putParcelableArrayList("dialog_products", arrayListOf(product))
            }
        )
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showAddBasketButton() {
        binding.toggleButton.apply {
            isChecked = false
            setText(R.string.add_basket_btn)
            setIconInText(UiR.drawable.ic_cart_add, android.R.color.white)
            setOnClickAction { presenter.addToCart() }
        }
    }

    override fun showBasketAddSuccess() {
        binding.toggleButton.apply {
            isChecked = true
            // Locale.ROOT keeps the uppercasing independent of the device language, for example
            // Turkish dotted and dotless i.
            setText(getString(R.string.basket_add_success).uppercase(Locale.ROOT))
            setIconInText(UiR.drawable.ic_cart_check, android.R.color.white)
            setOnClickAction { requireNavController().clearHistory() }
        }
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message).show()
    }

    /**
     * The type argument is ignored; showing and hiding the preloader only toggle the button's
     * loading state.
     */
    override fun showPreloader(type: Int) {
        binding.toggleButton.updateLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.toggleButton.updateLoading(false)
    }

    override fun showError(messageId: Int) {
        super.showError(messageId)
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }
}
