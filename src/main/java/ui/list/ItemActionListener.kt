/*
 * Casts each clicked model to ItemAdapter and passes it to an overridable hook that does nothing
 * by default; subclasses must handle video clicks and retries.
 */
package ui.list

import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.shared.data.ItemAdapter
import listeners.ItemClickListener

abstract class ItemActionListener : ItemClickListener {

    override fun onItemClick(position: Int, model: Any) {
        onItemClick(position, model as ItemAdapter)
    }

    open fun onItemClick(position: Int, adapter: ItemAdapter) {
    }

    abstract fun onVideoClick(position: Int, video: VideoUI)

    abstract fun onRetry()

}
