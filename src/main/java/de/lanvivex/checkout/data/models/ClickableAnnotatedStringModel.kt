/*
 * Parcelable holder for annotated text, meaning a string plus its highlight and link lists, that
 * satisfies AnnotatedView through constructor properties.
 */
package de.lanvivex.checkout.data.models

import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Highlight
import de.lanvivex.shared.data.Link
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickableAnnotatedStringModel(
    override val text: String,
    override val highlights: List<Highlight>,
    override val links: List<Link>
): AnnotatedView, Parcelable
