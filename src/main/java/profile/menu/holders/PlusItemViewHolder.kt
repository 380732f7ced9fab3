/*
 * Binds the Plus membership row of the profile menu. It puts an orange brand icon on the subtitle
 * and the plan name on the title, and uses the label plus the plan name as the content
 * description. When a plan name exists, the title shows it on a rounded colored shape. Otherwise
 * the title is emptied and a drawable resource becomes its background. A tap sends an upsell
 * action carrying the plan name, which may be null, to the inherited listener.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.GarageListItemBinding2
import app.extensions.setOnClickHandler
import app.resources8.DrawableResIds
import app.res.DrawableResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.profile.fragment.menu.MenuAction
import app.listitem.ListItem
import ui.shape.ShapeDrawableBuilder

class PlusItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : LifecycleBindingViewHolder<GarageListItemBinding2>(GarageListItemBinding2.inflate(inflater, parent, false)) {

    companion object {}

    override fun bind(data: Any?) {
        super.bind(data)

        // This hard cast throws for null or any other item type instead of failing with a message.
        val item = data as ListItem.PlusItem

        binding.setItem(item)
        binding.subtitleText.setDrawableStart(DrawableResources.ic_lanvivex_orange)
        itemView.setOnClickHandler { onItemClick(item, it) }
        bindPlusText(binding.titleText, item.planName)
        updateContentDescription(item)
        binding.executePendingBindings()
    }

    fun updateContentDescription(item: ListItem.PlusItem) {
        binding.root.contentDescription = "${item.label} ${item.planName}"
    }

    fun bindPlusText(view: TextView, planName: String?) {
        // Both branches set the text and the background, so a recycled view never keeps the
        // previous plan's name or shape.
        if (planName != null) {
            view.text = planName
            view.background = ShapeDrawableBuilder(view.context)
                .setColorRes(ColorResources.starship)
                .setCornerRadius(20)
                .build()
        } else {
            view.text = ""
            view.setBackgroundResource(DrawableResIds.ic_lanvivex_plus)
        }
    }

    private fun onItemClick(
        item: ListItem.PlusItem,
        v: View
    ) {
        listener?.onAction(
            v.id,
            MenuAction.Upsell.LanvivexPlus(item.planName)
        )
    }
}
