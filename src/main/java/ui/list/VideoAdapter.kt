/*
 * Shows videos, club headers and footers in one diffing adapter. getItemViewType picks a type from
 * the item's class, and createItemViewHolder turns that type into the matching binding and view
 * holder, so the two must use the same constants. Any item that is neither a VideoUI nor a
 * ClubHeaderVideo is shown as a footer.
 */
package ui.list

import adapter.DiffListAdapter
import android.view.ViewGroup
import app.video.databinding.ClubHeaderVideoBinding
import app.video.databinding.FooterVideoBinding
import app.video.databinding.VideoItemBinding
import app.video2.ClubHeaderVideoViewHolder
import app.video2.FooterVideoViewHolder
import app.video2.VideoItemViewHolder
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.video.adapter.data.ClubHeaderVideo
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

open class VideoAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<Any>(
    actionListener = actionListener
) {

    override fun getItemViewType(position: Int): Int {
        // Every item must be an ItemAdapter or the cast throws; for example, a VideoUI gives type
        // 1, which builds a VideoItemViewHolder.
        return when (val adapter = getItem(position) as ItemAdapter) {
            is VideoUI -> TYPE_VIDEO
            is ClubHeaderVideo -> TYPE_CLUB_HEADER
            else -> TYPE_FOOTER
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> VideoItemViewHolder(
                VideoItemBinding.inflate(inflater, parent, false)
            )

            TYPE_CLUB_HEADER -> ClubHeaderVideoViewHolder(
                ClubHeaderVideoBinding.inflate(inflater, parent, false)
            )

            else -> FooterVideoViewHolder(
                FooterVideoBinding.inflate(inflater, parent, false)
            )
        }
    }

    companion object {
        private const val TYPE_FOOTER = 2
        const val TYPE_VIDEO = 1
        private const val TYPE_CLUB_HEADER = 3
    }
}
