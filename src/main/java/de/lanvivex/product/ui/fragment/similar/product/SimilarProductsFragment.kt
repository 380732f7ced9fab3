/*
 * Lists products similar to the one in the arguments. After the superclass's M8 runs, it asks the
 * presenter for them. The presenter answers with showProducts, showEmpty or the progress calls.
 * Each showProducts call puts a fresh adapter on the list.
 */
package de.lanvivex.product.ui.fragment.similar.product

import android.view.View
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.product.analytics.screen.SimilarPartsScreen
import de.lanvivex.ui.component.fragment.MainFragment
import ui.recycler.decor.DividerDecoration
import unnamed.FragmentSimilarProductsBinding
import unnamed.ProductListAdapter
import unnamed.R
import unnamed.SimilarProductsContract
import unnamed.SimilarProductsPresenter

class SimilarProductsFragment :
    MainFragment<SimilarProductsContract.Presenter, FragmentSimilarProductsBinding>(),
    SimilarProductsContract.View {
    val item: ProductItem by lazy {
        // An absent or mistyped "product" argument yields an empty ProductItem instead of null.
        arguments?.get("product") as? ProductItem ?: ProductItem()
    }

    override fun M8() {
        super.M8()
        presenter.loadSimilarProducts(item)
    }

    override fun showEmpty(msgId: Int) {
        // The placeholder's description embeds the current toolbar title through the
        // empty_product_info format string.
        binding.placeholderView.setViewText(R.id.tvDesc, getString(R.string.empty_product_info, getToolbarTitle()))
        binding.placeholderView.visibility = View.VISIBLE
    }

    override fun createToolbarData() = super.createToolbarData().title(getString(R.string.title_similar))

    override fun getLayoutId(): Int {
        return R.layout.fragment_similar_products
    }

    override fun createPresenter(): SimilarProductsContract.Presenter {
        return SimilarProductsPresenter()
    }

    override fun showProducts(products: ArrayList<ProductItem>) {
        binding.rvProductsList.adapter = ProductListAdapter(ProductClickConfig(), products, 1)
        binding.rvProductsList.setItemDecoration(DividerDecoration(binding.rvProductsList))
    }

    override fun showProgress(msgId: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress(msgId: Int) {
        binding.progressBar.visibility = View.GONE
    }

    override fun createAction(): SimilarPartsScreen {
        return screen
    }

    /**
     * A single screen object, created with the fragment and returned by every createAction call.
     */
    val screen = SimilarPartsScreen()
}
