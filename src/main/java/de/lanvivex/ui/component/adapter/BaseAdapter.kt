package de.lanvivex.ui.component.adapter

import androidx.recyclerview.widget.RecyclerView

/** A list adapter that remembers its selected row, so a restored list can select it again. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var selectedIndex: Int = RecyclerView.NO_POSITION
        private set

    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }
}
