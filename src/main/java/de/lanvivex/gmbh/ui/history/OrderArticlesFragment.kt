/*
 * Shows the articles of a past order in a list, with a bottom sheet for the order's positions
 * below it. The order and the article list come from the fragment arguments. `onViewCreated`
 * builds the adapter from them and hands the order and the presenter to the bottom sheet. A tap on
 * an article opens its product screen, and a tap on a position goes to `openPosition`. The view
 * methods pass position selection and updates on to the bottom sheet. `openCheckout` stores the
 * chosen articles as fresh checkout data and then opens the shipping step.
 */
package de.lanvivex.gmbh.ui.history

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.gmbh.R
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.ItemListener
import unnamed.OrderArticlesAdapter
import unnamed.OrderArticlesBinding
import unnamed.OrderArticlesPresenter
import unnamed.OrderArticlesPresenterImpl
import unnamed.OrderArticlesStateHolder
import unnamed.OrderArticlesView
import unnamed.StateHolder
import unnamed.ToolbarSettings
import unnamed.applyPadding

class OrderArticlesFragment : ToolbarFragment<OrderArticlesPresenter, OrderArticlesBinding>(), OrderArticlesView {

    companion object {

        fun newInstance(args: Bundle): OrderArticlesFragment {
            return OrderArticlesFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Read from the arguments on first access; it stays null if the key is missing or holds
     * something other than an `Order`.
     */
    private val order: Order? by lazy { arguments?.get("order") as? Order }

    private val itemListener = object : ItemListener<ProductItem> {

        override fun onItemClick(item: ProductItem) {
            router.navigateTo(ProductInsideFragment.newInstance(item))
        }

        override fun onPositionClick(position: Int) {
            openPosition(position)
        }
    }

    /**
     * Assigned in `onViewCreated` and tied to the view's lifetime by `AutoClearedValue`, so it is
     * not kept beyond the view.
     */
    private var articlesAdapter: OrderArticlesAdapter by AutoClearedValue()


    override val layoutId = R.layout.c_order_articles

    private val stateHolder: StateHolder = OrderArticlesStateHolder()

    override fun createPresenter(): OrderArticlesPresenterImpl? = OrderArticlesPresenterImpl()


    override fun provideStateHolder(): StateHolder = stateHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val list = requireArgs().getParcelableArrayList<ProductItem>("articles")
        articlesAdapter = OrderArticlesAdapter(itemListener)
        // The currency is set before the items, and only when an order was passed.
        order?.let { articlesAdapter.setCurrency(it.currencyObj) }
        articlesAdapter.setItems(list)

        binding.rvArticles.adapter = articlesAdapter
        binding.bottomSheet.setupOrder(order)
        binding.bottomSheet.setPresenter(presenter)
        // Posting waits until the bottom sheet is laid out, so `peekHeight` has its real value;
        // the bottom padding then keeps the last rows from sitting under the collapsed sheet.
        binding.bottomSheet.post {
            binding.rvArticles.applyPadding(bottom = binding.bottomSheet.peekHeight)
        }
    }

    override fun selectPosition(position: Int) {
        binding.bottomSheet.selectPosition(position)
    }

    override fun updatePosition(position: Int) {
        binding.bottomSheet.updatePosition(position)
    }

    override fun openCheckout(articles: ArrayList<ProductItem>) {
        // The old checkout data is cleared first, so the new checkout holds only these articles.
        CheckoutData.clear()
        val data = CheckoutData()
        data.products = articles
        CheckoutData.save(data)
        // The shipping screen gets an empty bundle because the products travel through the saved
        // `CheckoutData`.
        router.navigateTo(ShippingFragment.newInstance(Bundle()))
    }

    override fun createToolbarSettings(): ToolbarSettings.Builder {
        val builder = super.createToolbarSettings()
        val title = getString(R.string.c_installation_service_article_number)
        // title without the label's trailing character
        builder.setTitle(title.substring(0, title.length - 1))
        return builder
    }
}
