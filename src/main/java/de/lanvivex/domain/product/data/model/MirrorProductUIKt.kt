/*
 * Builds a MirrorProductUI from the response's data block: the article is converted through
 * toUiModel, and description fills desc.
 */
@file:JvmName("MirrorProductUIKt")

package de.lanvivex.domain.product.data.model

import de.lanvivex.core.models.api.response.mirror.MirrorArticleResponse
import de.lanvivex.domain.product.data.toUiModel

fun MirrorArticleResponse.mapTo(): MirrorProductUI =
    MirrorProductUI(
        this.data.article.toUiModel(),
        this.data.title,
        this.data.description
    )
