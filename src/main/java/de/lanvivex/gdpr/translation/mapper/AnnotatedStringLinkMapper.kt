package de.lanvivex.gdpr.translation.mapper

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.gdpr.common.domain.AnnotatedStringUi
import de.lanvivex.gdpr.common.domain.LinkUi
import de.lanvivex.shared.data.Link

/**
 * Maps a translated annotated string to its UI form; each link's click goes to linkClicked.
 * The generated AnnotatedStringLinkMapperImpl fills in mapAnnotatedString.
 */
abstract class AnnotatedStringLinkMapper {
    abstract fun mapAnnotatedString(ui: AnnotatedStringUi?, linkClicked: (Link) -> Unit): AnnotatedStringUI?

    /** A null list stays null; each link keeps its fields and gets linkClicked as its click handler. */
    fun mapLinks(links: List<LinkUi>?, linkClicked: (Link) -> Unit): List<LinkUI>? =
        links?.map {
            LinkUI(
                url = it.url,
                title = it.title,
                type = it.type,
                params = it.params,
                onClick = linkClicked,
                variables = it.variables,
                id = it.id,
            )
        }

    operator fun invoke(ui: AnnotatedStringUi, linkClicked: (Link) -> Unit): AnnotatedStringUI? =
        mapAnnotatedString(ui, linkClicked)
}
