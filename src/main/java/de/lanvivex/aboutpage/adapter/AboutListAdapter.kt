/*
 * Holds a list of pages that updateItems replaces wholesale, and binds each page to a row binding
 * inflated for each holder. A click reports the holder's current adapter position together with
 * the page bound to that row.
 */
package de.lanvivex.aboutpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.aboutpage.databinding.RowAboutListBinding
import de.lanvivex.domain.about.data.PageUI
import listeners.ItemClickListener

/** Rows of the about pages list: each shows a page title and reports its click to the listener. */
class AboutListAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<AboutListAdapter.PageHolder>() {

    private val items = mutableListOf<PageUI>()

    fun updateItems(newItems: List<*>) {
        items.clear()
        // Only PageUI entries are kept and other elements of the untyped list are dropped; for
        // example, [page, null, page] gives two rows.
        items.addAll(newItems.filterIsInstance<PageUI>())
        // The whole list is redrawn because no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(RowAboutListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = items[position]
        holder.binding.textView.text = page.title
        holder.binding.root.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, page) }
    }

    class PageHolder(val binding: RowAboutListBinding) : RecyclerView.ViewHolder(binding.root)
}
