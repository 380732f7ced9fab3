/*
 * Lays out product description items, choosing one of three holders for each row. Position 0 is
 * always the clickable title, whatever its item holds. Later rows are bullets when isBullet is
 * true and plain text otherwise.
 */
package app.product.list

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.ui.binding3.BulletDescriptionBinding
import app.ui.binding3.RowDescriptionTextBinding
import app.ui.binding3.RowDescriptionTitleBinding
import de.lanvivex.product.data.models.ProductDescriptionItem
import app.productdesc.ProductDescriptionAltHolder
import app.productdesc.ProductDescriptionClickableHolder
import app.productdesc.ProductDescriptionHolder
import ui.expandable.LifecycleBindingViewHolder

class ProductDescriptionAdapter : BaseListAdapter<ProductDescriptionItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
        when (viewType) {
            HEADER_VIEW_TYPE -> ProductDescriptionClickableHolder(RowDescriptionTitleBinding.inflate(inflater, parent, false))
            BULLET_VIEW_TYPE -> ProductDescriptionHolder(BulletDescriptionBinding.inflate(inflater, parent, false))
            else -> ProductDescriptionAltHolder(RowDescriptionTextBinding.inflate(inflater, parent, false))
        }

    override fun getItemViewType(position: Int): Int =
        when {
            // The position check comes first, so a bullet item at position 0 is still shown as the
            // header.
            position == 0 -> HEADER_VIEW_TYPE
            // A null item or a false flag both fall through to the text type.
            getItem(position)?.isBullet == true -> BULLET_VIEW_TYPE
            else -> TEXT_VIEW_TYPE
        }

    companion object {
        /**
         * These are plain integers rather than layout ids, because onCreateViewHolder inflates
         * each binding class explicitly.
         */
        const val HEADER_VIEW_TYPE = 0
        const val BULLET_VIEW_TYPE = 1
        const val TEXT_VIEW_TYPE = 2
    }
}
