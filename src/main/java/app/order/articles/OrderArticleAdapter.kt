/*
 * Turns a list of order package articles into rows by inflating an ArticleRowBinding for each view
 * holder.
 */
package app.order.articles

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.databinding.ArticleRowBinding
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI

class OrderArticleAdapter(articles: List<OrderPackageArticleUI>) :
    BaseListAdapter<OrderPackageArticleUI>(articles) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderArticleViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding: ArticleRowBinding = ArticleRowBinding.inflate(inflater, parent, false)
        return OrderArticleViewHolder(binding)
    }
}
