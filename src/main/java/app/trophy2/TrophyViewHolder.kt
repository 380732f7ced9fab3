/*
 * Row view holder that shows one TrophyUi through data binding. When a callback is given, the
 * whole row becomes clickable, and the wrapper listener first records the click with AsmCollector
 * and then forwards it.
 */
package app.trophy2

import adapter.decoupled.RowViewHolder
import android.view.View
import app.layout.LayoutProvider
import app.trophy.binding.TrophyBinding
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.domain.trophy.data.TrophyUi

class TrophyViewHolder(
    binding: TrophyBinding
) : RowViewHolder<TrophyBinding>(binding) {

    override fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?) {
        bindTrophy(item as TrophyUi, clickListener)
    }

    fun bindTrophy(
        item: TrophyUi,
        clickListener: ((Any, Int) -> Unit)?
    ) {
        binding.trophy = item
        binding.executePendingBindings()

        // With a null callback, no listener is set on this bind.
        clickListener?.let {
            binding.root.setOnClickListener(TrophyClickListener(clickListener, item))
        }
    }

    private class TrophyClickListener(
        private val function: (Any, Int) -> Unit,
        private val item: TrophyUi
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // The click is recorded before the callback runs, so it is tracked even if the
            // callback throws.
            AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
            // The callback gets the bound trophy and the id of the clicked view, which is the
            // row's root.
            function.invoke(item, view.id)
        }
    }
}
