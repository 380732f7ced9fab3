/*
 * Parcelable UI model carried by BraneRioResult: plain strings plus the Int friends field, with
 * message and invite text as annotated strings.
 */
package de.lanvivex.domain.profile.share.data

import androidx.annotation.Keep
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BraneRioUI(
    val title: String,
    val message: AnnotatedStringUI,
    val coupon: String,
    val sum: String,
    val friends: Int,
    val give: String,
    val infoText: String,
    val inviteText: AnnotatedStringUI,
    val successPage: String,
): UIModel
