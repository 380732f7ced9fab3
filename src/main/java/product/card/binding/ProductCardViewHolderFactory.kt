/*
 * Maps product card list items to block layouts and builds the matching view holders. A list
 * adapter first asks getLayoutId for a model's view type, then passes that id back to
 * createViewHolder. Both methods cover the same four layouts and throw IllegalArgumentException
 * for anything else.
 */
package product.card.binding

import android.view.View
import adapter.decoupled.FactoryItemViewHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.data.Repository
import app.delivery2.DeliveryInfoProvider
import app.list.BlockViewFactory
import app.list.ListItem
import app.product.tutorials.InfoItemUiModel
import app.resources7.LayoutIds
import app.ui.binding3.CarriersBinding
import app.ui.binding3.ManualTutorialsBinding
import app.ui.binding3.ProductSimilarViewBinding
import app.ui.binding3.RecommendedProductsBinding2
import related.ChipItemUiModel
import ui.items.ChipListItemBinder
import ui.items.CouponItemBinder
import ui.items.InfoItemBinder
import ui.items.SelectableItemBinder

class ProductCardViewHolderFactory : BlockViewFactory {

    override fun getLayoutId(uiModel: ListItem): Int {
        // Types are checked in order, so a model matching several of them gets the first layout.
        // For example, a Repository that is also a DeliveryInfoProvider gets the similar block.
        return when (uiModel) {
            is ChipItemUiModel -> LayoutIds.layout_product_card_block_related
            is InfoItemUiModel -> LayoutIds.layout_product_card_block_tutorials
            is Repository -> LayoutIds.layout_product_card_block_similar
            is DeliveryInfoProvider -> LayoutIds.layout_product_card_block_carriers
            else -> throw IllegalArgumentException("Given argument can not be handled")
        }
    }

    override fun createViewHolder(
        viewType: Int,
        view: View
    ): FactoryItemViewHolder {
        // viewType is expected to be a layout id returned by getLayoutId.
        return when (viewType) {
            LayoutIds.layout_product_card_block_related -> {
                // The !! throws if the view carries no data binding, and the cast throws if the
                // layout's binding class differs from the expected one; the same holds in each
                // branch below.
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as RecommendedProductsBinding2
                ChipListItemBinder(binding)
            }
            LayoutIds.layout_product_card_block_tutorials -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ManualTutorialsBinding
                InfoItemBinder(binding)
            }
            LayoutIds.layout_product_card_block_similar -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ProductSimilarViewBinding
                SelectableItemBinder(binding)
            }
            LayoutIds.layout_product_card_block_carriers -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as CarriersBinding
                CouponItemBinder(binding)
            }
            else -> throw IllegalArgumentException("Given argument can not be handled")
        }
    }

}
