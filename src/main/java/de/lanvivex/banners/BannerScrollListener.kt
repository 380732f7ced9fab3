/*
 * On every scroll callback, tracks a show event named after the adapter item at the layout
 * manager's reported position, skipping negative positions, missing items and null names.
 */
package de.lanvivex.banners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BannerShowEvent

class BannerScrollListener(private val layout: BannerLayout) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val position: Int = (recyclerView.layoutManager as LinearLayoutManager).k2()
        if (position < 0) return

        layout.adapter
            .getItem(position)
            ?.run { name?.let { layout.analytics.track(BannerShowEvent(it)) } }
    }
}
