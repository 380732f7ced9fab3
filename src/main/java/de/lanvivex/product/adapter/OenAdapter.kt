/*
 * Adapter for the OEN rows. Each holder is built from OenItemRowBinding and gets the shared
 * listener once, at creation, so binding a position only swaps in its item.
 */
package de.lanvivex.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.holder.OenItemHolder
import app.ui.binding3.OenItemRowBinding
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI
import listeners.ActionListener

/** The OEN rows of a product; a tap on a row goes to [listener] with its item. */
class OenAdapter(
    private val items: ArrayList<OenItemUI>,
    private val listener: ActionListener
) : RecyclerView.Adapter<OenItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OenItemHolder =
        OenItemHolder(OenItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            .also { it.listener = listener }

    /**
     * Reads the list passed in, by reference; this class calls no notify method, so changes to
     * that list appear only once the caller notifies.
     */
    override fun onBindViewHolder(holder: OenItemHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
