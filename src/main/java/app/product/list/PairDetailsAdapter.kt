/*
 * Shows pairs as key/value rows in a RecyclerView, casting both halves to String and rendering
 * them as spanned text. DetailsViewHolder caches the row views along with the layout's original
 * background and bottom padding. bindItem resets background and padding from those cached values
 * on each bind. Striping, the mode and the click listener are read at bind time, so setListener
 * only affects rows bound after it is called.
 */
package app.product.list

import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnClickAction
import app.ui.DrawableTintUtils
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import app.ui.extensions.toSpanned
import dimension.DimensionConverter
import listeners.ItemClickListener

class PairDetailsAdapter(
    private val items: ArrayList<Pair<*, *>>, private val striped: Boolean
) : RecyclerView.Adapter<PairDetailsAdapter.DetailsViewHolder>() {
    /**
     * Row style selector; only the value 6 changes how bindItem lays out a row, and any other
     * value shows both texts.
     */
    private var mode: Int = 0
    private var listener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: DetailsViewHolder, position: Int) {
        val item = items[position]
        val context = holder.root.context

        // Both halves are cast to String, so a null or non-String first value throws here, and a
        // bad second value throws in the else branch.
        holder.firstText.text = (item.first as String).toSpanned()
        // Mode 6 shows a single clickable row with an arrow instead of a key/value pair
        if (mode == 6) {
            holder.secondText.visibility = View.GONE
            holder.firstText.setTextColor(getColor(holder.root, R.color.almost_black))
            holder.firstText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DrawableTintUtils.loadTintedDrawable(
                    context,
                    R.drawable.ic_arrow_right_row,
                    0xFFC7C7CC.toInt()
                ),
                null
            )
            holder.firstText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.itemView.foreground = holder.getDrawable(R.drawable.bg_transparent_ripple)
        } else {
            holder.secondText.text = (item.second as String).toSpanned()
        }

        // Even positions get the stripe colour, so rows 0, 2 and 4 are shaded. The else branch
        // restores the cached layout background because a recycled holder may still carry the
        // stripe.
        if (striped && position % 2 == 0) holder.root.setBackgroundResource(R.color.light_grey)
        else holder.root.background = holder.defaultBackground
        // The click reports the position captured when the row was bound, together with the whole
        // pair.
        holder.itemView.setOnClickAction {
            listener?.onItemClick(position, item)
        }

        // Only when there are exactly four rows does the last one get 5dp of extra bottom padding,
        // added to the layout's own bottom padding.
        holder.root.run {
            // Starting from basePaddingBottom rather than the current paddingBottom keeps the
            // extra 5dp from piling up when a holder is rebound.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                holder.basePaddingBottom +
                    if ((itemCount == 4) && (position == 3)) DimensionConverter.dpToPixels(5, context) else 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        return DetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_details, parent, false)
        )
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    class DetailsViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val root: LinearLayout = root.findViewById(R.id.llRoot)
        val firstText: TextView = root.findViewById(R.id.tvRowFirst)
        val secondText: TextView = root.findViewById(R.id.tvRowSecond)
        /**
         * Captured once when the holder is created, before any bind changes them, so they act as
         * the reset values for recycled rows.
         */
        val defaultBackground = this.root.background
        val basePaddingBottom = this.root.paddingBottom
    }
}
