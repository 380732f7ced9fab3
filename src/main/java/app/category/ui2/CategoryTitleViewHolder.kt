/*
 * Binds a category title header row. If the bound object is a CategoryTitleSection, its annotated
 * count text is shown in countView; otherwise that view is hidden.
 */
package app.category.ui2

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.text.setAnnotatedText
import app.binding.HeaderCategoryBinding
import de.lanvivex.categories.category.adapter.data.CategoryTitleSection
import de.lanvivex.domain.system.data.AnnotatedStringUI
import ui.expandable.LifecycleBindingViewHolder

class CategoryTitleViewHolder(itemView: HeaderCategoryBinding) :
    LifecycleBindingViewHolder<HeaderCategoryBinding>(itemView) {

    override fun bind(newObject: Any?) {
        super.bind(newObject)
        // Any other object type, or a null annotatedString, yields null here, which makes
        // bindArticleCount hide the count view.
        val articleCountUi =  (newObject as? CategoryTitleSection)?.annotatedString
        bindArticleCount(articleCountUi)
    }

    private fun bindArticleCount(ui: AnnotatedStringUI?) {
        if (ui != null) {
            binding.countView.apply {
                setAnnotatedText(ui, false)
                isVisible = true
            }
        } else binding.countView.isGone = true
    }

}
