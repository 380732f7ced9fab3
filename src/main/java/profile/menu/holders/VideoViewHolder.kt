/*
 * Renders the club-video row of the profile menu on the generic list-item binding. Bind casts the
 * item, sets a video start icon, attaches a fixed click handler and sets the label as the
 * accessibility description. A click only requests navigation to the video list, with no tracking
 * event and no enabled check.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.setOnClickHandler
import app.databinding.GarageListItemBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.listitem.ListItem.ClubItem
import app.res.DrawableResources
import ui.expandable.LifecycleBindingViewHolder

class VideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageListItemBinding>(
        GarageListItemBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Any click goes to the video list whatever the item's state, and it is dropped when no
     * listener is set.
     */
    private val onVideoClick: (View) -> Unit = { view ->
        listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.video.ui.fragment.list.VideoListFragment"))
    }

    fun describe(item: ClubItem) {
        binding.root.contentDescription = item.label
    }

    override fun bind(item: Any?) {
        super.bind(item)
        // Any other item type throws here.
        val videoItem = (item as? ClubItem) ?: throw IllegalStateException("Item must be WishlistItem")
        binding.setItem(videoItem)
        binding.label.setDrawableStart(DrawableResources.ic_club_video)
        // A field handler suffices because no item data is needed on click.
        itemView.setOnClickHandler(onVideoClick)
        describe(videoItem)
        binding.executePendingBindings()
    }
}
