package adapter

import pdfmodel.LinkAnnotation2

/**
 * Opens the links of a shown PDF: [handler] receives the URI of a tapped link; [links] are the
 * document's links by 1-based page number (null: the document has none to offer).
 */
class LinkHandler(
    var handler: (uri: String) -> Unit,
    var links: Map<Int, List<LinkAnnotation2>>?
) {
    fun onLinkClick(): ((String) -> Unit)? = handler

    fun linksByPage(): Map<Int, List<LinkAnnotation2>>? = links
}
