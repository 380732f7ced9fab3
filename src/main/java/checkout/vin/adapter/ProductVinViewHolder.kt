/*
 * Shows a ProductVinUI as a read-only row with its image, title, article number and VIN. The
 * generic bind casts the item and passes it to bindItem, which fills every view from that one
 * item.
 */
package checkout.vin.adapter

import de.lanvivex.domain.vin.data.ProductVinUI
import app.binding3.ProductBeldeLixRowBinding
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.resources10.StringIds
import ui.expandable.ItemViewHolder

class ProductVinViewHolder(binding: ProductBeldeLixRowBinding) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        bindItem(data as ProductVinUI)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindItem(item: ProductVinUI) =
        with(getBinding<ProductBeldeLixRowBinding>()) {
            // The row's own context is used to resolve the formatted string resources below.
            val context = root.context
            // The empty-image drawable is passed as the placeholder for the image loaded from
            // imageUrl.
            getBinding<ProductBeldeLixRowBinding>().productLogo.displayImage(
                uriString = item.imageUrl,
                placeholder = DrawableResIds.ic_empty_image,
            )
            tvTitle.text = item.title
            // The article number and the VIN are each put into a string resource as its format
            // argument.
            tvItemArticle.text = context.getString(StringIds.article_number, item.number)
            tvVinCode.text = context.getString(StringIds.tv_vin_code, item.vin)
        }
}
