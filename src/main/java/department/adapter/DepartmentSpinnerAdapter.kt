/*
 * Backs a spinner with a mutable list of Branch items and shows each one as its name with a flag
 * drawable looked up from its country code. Rows are inflated once and then reused. Each row's
 * holder is stored in its root view's tag, and getView reads it back from a new or recycled view
 * before binding. replaceDepartments swaps the list contents in place and notifies observers.
 */
package department.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.model.location.Branch
import app.ui.CountryFlagMappings
import databinding.views.TvCodeBinding
import support.R

class DepartmentSpinnerAdapter(private val departments: ArrayList<Branch>) : BaseAdapter() {
    class DepartmentHolder(
        private val binding: TvCodeBinding,
    ) {
        private val root = binding.root

        fun bind(department: Branch) {
            val imgRes = CountryFlagMappings.getFlagResId(department.countryCode)
            binding.tvCode.text = department.name
            binding.tvCode.setDrawableStart(imgRes)
        }

        fun getRoot(): View = root
    }

    override fun getItem(position: Int): Branch {
        return departments[position]
    }

    /**
     * This clears the list passed to the constructor, so any caller that still holds that list
     * sees it change.
     */
    fun replaceDepartments(data: List<Branch>) {
        departments.clear()
        departments.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun getCount(): Int {
        return departments.size
    }


    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View = with(convertView) {
        // When convertView is null, a new row is inflated and its holder is stored in the tag, so
        // the tag lookup below always finds a holder for new rows. A recycled view without a tag
        // raises IllegalArgumentException.
        this ?: run {
            DataBindingUtil.inflate<TvCodeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_language_code_spinner,
                parent,
                false,
            ).also {
                DepartmentHolder(binding = it).also {
                    it.getRoot().tag = it
                }
            }.root
        }
    }.let {
        (
            it.tag
                ?: throw IllegalArgumentException("Tag is null")
        ) as DepartmentHolder
    }.let {
        it.bind(getItem(position))
        it.getRoot()
    }

    override fun isEnabled(position: Int) = getItemViewType(position) != 1
}
