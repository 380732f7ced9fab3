/*
 * Parcelable screen model for a process page: a title, an image, optional PDF and FAQ links, a
 * button label and an ordered list of content blocks.
 */
package de.lanvivex.core.models.api.response.retura

import android.os.Parcelable
import de.lanvivex.core.models.AnnotatedString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageProcess(
    val title: String,

    val imageUrl: String,

    val pdfButton: AnnotatedString.Link? = null,

    val faqButton: LinkFaq? = null,

    val deliveryFaqButtonTitle: String? = null,

    val buttonTitle: String,

    val content: ArrayList<Content>,
) : Parcelable {

    @Parcelize
    data class Content(
        val type: String,

        val content: AnnotatedString? = null,

        val items: ArrayList<AnnotatedString>? = arrayListOf(),
    ) : Parcelable

    @Parcelize
    data class LinkFaq(
        val title: String,
        val indexFaq: Int,
        val indexQuestion: Int,
    ) : Parcelable
}
