/*
 * Shows the articles of one past order, read lazily from the "order" argument, in a RecyclerView,
 * with a bottom sheet that receives the same order and the presenter. Item clicks are forwarded
 * with their position to the fragment's onArticleClicked. The presenter drives the view back
 * through setBadgeCount and updateCounter, which go to the bottom sheet. It also calls
 * proceedToCheckout, which replaces the stored checkout data with the given products and opens the
 * shipping screen.
 */
package de.lanvivex.profile.fragment.history

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import de.lanvivex.domain.profile.history.data.OrderUI
import de.lanvivex.profile.analytics.screen.order.OrdersArticlesScreen
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.BaseScreen
import unnamed.FragmentMarker
import unnamed.FragmentOrderArticlesBinding
import unnamed.ItemClickHandler
import unnamed.OrderArticlesAdapter
import unnamed.OrderArticlesPresenter
import unnamed.OrderArticlesPresenterImpl
import unnamed.OrderArticlesView
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.setOffsets

@FragmentMarker
class OrderArticlesFragment : MainFragment<OrderArticlesPresenter, FragmentOrderArticlesBinding>(), OrderArticlesView {

    override val screen: BaseScreen = OrdersArticlesScreen()

    override val layoutId: Int = R.layout.fragment_order_articles

    /**
     * Null when there are no arguments or the "order" entry is missing or not an OrderUI, and
     * every later use tolerates that.
     */
    private val order: OrderUI? by lazy { arguments?.get("order") as? OrderUI }

    private val itemListener = object : ItemClickHandler<OrderProductItemUI>() {
        override fun onItemClick(position: Int) {
            this@OrderArticlesFragment.onArticleClicked(position)
        }

    }
    /**
     * Assigned in onViewCreated before the fragment touches it, so a new adapter is built for each
     * view.
     */
    var articlesAdapter by AutoClearedValue<OrderArticlesAdapter>()

    companion object {

        fun newInstance(args: Bundle): OrderArticlesFragment {
            return OrderArticlesFragment().apply {
                this.arguments = args
            }
        }
    }

    override fun configureToolbar(): ToolbarData.Builder {
        return super.configureToolbar().apply {
            // Uses the your_order text with its final character dropped, via substring up to
            // length minus one.
            setTitle(getString(R.string.your_order).let { it.substring(0, it.length - 1) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        articlesAdapter = OrderArticlesAdapter(itemListener)
        order?.let {
            // The currency is set only when an order exists; otherwise the adapter keeps whatever
            // default it has.
            articlesAdapter.setCurrency(it.currencyObj)
        }
        // Without an order the list is given an empty ArrayList rather than null.
        articlesAdapter.setItems(order?.articles ?: arrayListOf())
        binding.rvArticles.adapter = articlesAdapter
        binding.bottomSheet.setupOrder(order)
        // The bottom sheet gets the presenter directly, so its own actions go to the presenter
        // without passing through this fragment.
        binding.bottomSheet.setPresenter(presenter)

        // Offset the list by the bottom sheet's peek height once it is laid out
        binding.bottomSheet.post { binding.rvArticles.setOffsets(bottom = binding.bottomSheet.peekHeight) }
    }

    override fun createPresenter(): OrderArticlesPresenterImpl = OrderArticlesPresenterImpl()

    override fun setBadgeCount(count: Int) {
        binding.bottomSheet.showBadgeCount(count)
    }

    override fun updateCounter(count: Int) {
        binding.bottomSheet.showCounter(count)
    }

    override fun proceedToCheckout(articles: List<ProductItem>) {
        // Clearing comes before saving so only the new product list is stored.
        CheckoutData.clear()
        val data = CheckoutData()
        data.setProducts(articles.toCollection(ArrayList()))
        CheckoutData.save(data)
        // The shipping screen is opened by its class name with an empty Bundle, so it has to read
        // the products from the saved CheckoutData.
        router.openFragment("de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment", Bundle())
    }

}
