/*
 * Shows the guest header row of a menu list; its button sends the listener an action to navigate
 * to the authentication scene, tagged with the clicked view's id.
 */
package profile.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GarageHeaderGuestBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.extensions.setOnClickHandler
import app.pager.BannerOwner
import app.scene.AuthScene
import ui.expandable.LifecycleBindingViewHolder

class LoginItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageHeaderGuestBinding>(GarageHeaderGuestBinding.inflate(inflater, parent, false)),
    BannerOwner {

    override fun bind(item: Any?) {
        super.bind(item)

        binding.button.setOnClickHandler { onLoginClick(it) }

        // remove click listeners from root view
        itemView.setOnClickListener(null)

        binding.executePendingBindings()
    }

    private fun onLoginClick(view: View) {
        // If no listener is attached, the tap does nothing.
        listener?.onAction(view.id, MenuAction.NavigateToScene(AuthScene()))
    }

}
