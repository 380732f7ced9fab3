/*
 * Binds one order package article into an inflated article row.
 */
package app.order.articles

import app.databinding.ArticleRowBinding
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI
import ui.expandable.LifecycleBindingViewHolder

class OrderArticleViewHolder(binding: ArticleRowBinding) :
    LifecycleBindingViewHolder<ArticleRowBinding>(binding) {
    override fun bind(arg: Any?) {
        super.bind(arg)
        // Any other argument, null included, throws IllegalArgumentException.
        require(arg is OrderPackageArticleUI)
        binding.setArticleTitle(arg.articleImageUrl)
        // Applies the binding right away rather than on the next frame.
        binding.executePendingBindings()
    }
}
