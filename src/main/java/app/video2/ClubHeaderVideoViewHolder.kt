/*
 * Binds a club header row in an expandable list; binding sets nothing on the view.
 */
package app.video2

import app.video.databinding.ClubHeaderVideoBinding
import de.lanvivex.video.adapter.data.ClubHeaderVideo
import ui.expandable.ItemViewHolder

class ClubHeaderVideoViewHolder(itemView: ClubHeaderVideoBinding) : ItemViewHolder(itemView) {

    /**
     * The cast throws if data is null or another type.
     */
    override fun bind(data: Any?) = bindClubHeader(data as ClubHeaderVideo)

    fun bindClubHeader(item: ClubHeaderVideo) {
    }
}
