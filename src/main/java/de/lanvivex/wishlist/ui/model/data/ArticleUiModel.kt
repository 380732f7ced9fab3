package de.lanvivex.wishlist.ui.model.data

import android.os.Parcelable
import article.Article
import kotlinx.parcelize.Parcelize

/**
 * UI model representation of an Article
 *
 * @property isTyre indicates whether the article represents a tire
 * @property genericArticle identifier of the general article category
 * @property title name or title of the article
 * @property brand optional manufacturer or brand name of the article
 */
@Parcelize
data class ArticleUiModel (
    override val isTyre: Boolean,
    override val genericArticle: String,
    override val title: String,
    override val brand: String?
) : Article, Parcelable
