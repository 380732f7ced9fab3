/*
 * Base RecyclerView adapter that holds an untyped item list and an item binder. It takes its
 * LayoutInflater from the RecyclerView it is attached to. Item ids are the positions, with stable
 * ids turned on. Each recycled holder, and each holder that fails to recycle, is cast to
 * BaseViewHolder and unbound before the default handling runs.
 */
package recycler

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import viewholder.BaseViewHolder

abstract class InflatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only in onAttachedToRecyclerView; reading it before attachment throws.
     */
    lateinit var inflater: LayoutInflater
    var items = ArrayList<Any>()
    var binder: ItemBinder = DefaultBinder()

    init {
        setHasStableIds(true)
    }

    class DefaultBinder : ItemBinder()

    /**
     * An item keeps the same id only while it stays at the same index.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = recycleFailed(holder as BaseViewHolder)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = recycleHolder(holder as BaseViewHolder)

    open fun recycleFailed(holder: BaseViewHolder): Boolean {
        holder.unbind()
        return super.onFailedToRecycleView(holder)
    }

    open fun recycleHolder(holder: BaseViewHolder) {
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
