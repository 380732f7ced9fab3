/*
 * Feeds a spinner of pickup stores, showing the selected store with one layout in the closed
 * spinner and every store with another layout in the open list. On both paths a recycled row is
 * reused only when its tag holds the matching binding type; otherwise a new binding is inflated
 * and stored in the root's tag. The store's name and address are then filled in.
 */
package app.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import app.binding3.PickupStoreItemBinding
import app.binding3.SelectedPickupStoreBinding
import app.resources10.LayoutIds
import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel.SummaryPickupStoreUIModel

/**
 * ArrayAdapter uses these layout ids only in its own getView and getDropDownView, and both are
 * overridden here, so the rows come from the bindings instead.
 */
class PickupStoreAdapter(context: Context, stores: List<SummaryPickupStoreUIModel>)
    : ArrayAdapter<SummaryPickupStoreUIModel>(
        context,
        LayoutIds.spinner_selected_delivery_pickup_store,
        stores) {

    init {
        setDropDownViewResource(LayoutIds.spinner_item_delivery_pickup_store)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindDropDownRow(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }


    private fun bindDropDownRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view that carries the other binding type fails the safe cast, so a new row is
        // inflated.
        val holder = convertView?.let { findDropDownHolder(it) } ?: inflateDropDownRow(parent).apply {
            root.tag = this
        }

        val item = getItem(position)

        // With a null item, the texts keep whatever a recycled row last showed.
        item?.run {
            holder.tvStoreName.text = name
            holder.tvStoreAddress.text = address
        }

        // The last row has no divider.
        holder.divider.isGone = count - 1 == position
        return holder.root
    }

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.let { findRowHolder(it) } ?: inflateRow(parent).apply {
            root.tag = this
        }

        val item = getItem(position)

        item?.run {
            holder.tvStoreName.text = name
            holder.tvStoreAddress.text = address
        }

        return holder.root
    }

    private fun findDropDownHolder(row: View): PickupStoreItemBinding? =
            row.tag as? PickupStoreItemBinding

    private fun inflateDropDownRow(parent: ViewGroup): PickupStoreItemBinding =
            PickupStoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun findRowHolder(row: View): SelectedPickupStoreBinding? =
            row.tag as? SelectedPickupStoreBinding

    private fun inflateRow(parent: ViewGroup): SelectedPickupStoreBinding =
            SelectedPickupStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
