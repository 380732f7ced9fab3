/*
 * Loading-footer row that shows its progress bar tinted with the primary color.
 */
package ui.expandable

import android.view.View
import app.resources6.ColorResources
import app.ui.ViewHelper
import app.ui.binding4.LoadingFooterBaseBinding

class ProgressViewHolder(binding: LoadingFooterBaseBinding) :
    LifecycleBindingViewHolder<LoadingFooterBaseBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)

        // The tint is reapplied on every bind, after super.bind has moved the holder to STARTED.
        binding.progressBar.indeterminateDrawable.apply {
            ViewHelper.tintDrawable(this, context, ColorResources.main_color_primary)
        }

        binding.progressBar.visibility = View.VISIBLE
    }
}
