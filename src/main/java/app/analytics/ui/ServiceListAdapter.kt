/*
 * Shows label/value rows in a RecyclerView. ListAdapter diffs each submitted list through
 * ServiceDiffCallback and binds the changed positions. Row views are inflated with `context`, but
 * label text is resolved through the separate `localizedContext`, which is handed to every
 * ViewHolder.
 */
package app.analytics.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ServiceItemBinding
import voucher.VoucherInformationField

class ServiceListAdapter(private val context: Context, private val localizedContext: Context) :
    ListAdapter<VoucherInformationField, ServiceListAdapter.ServiceViewHolder>(ServiceDiffCallback) {

    /**
     * Both checks use equality, so an item that is not equal to its old version counts as a new
     * item. It is removed and inserted rather than rebound in place.
     */
    object ServiceDiffCallback : DiffUtil.ItemCallback<VoucherInformationField>() {
        override fun areItemsTheSame(
            oldItem: VoucherInformationField,
            newItem: VoucherInformationField
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VoucherInformationField,
            newItem: VoucherInformationField
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // The view is not attached to the parent here, because RecyclerView adds and removes item
        // views itself.
        val binding = ServiceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ServiceViewHolder(binding, localizedContext)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ServiceViewHolder(private val binding: ServiceItemBinding, private val localizedContext: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(label: VoucherInformationField) {
            // labelResId is a string resource id, looked up in localizedContext rather than in the
            // inflating context.
            binding.labelText.text = localizedContext.getString(label.labelResId)
            binding.valueText.text = label.value
        }
    }

}
