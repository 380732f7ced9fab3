/*
 * Holds a parcelable UI model made of a plain subtitle plus annotated header and body text.
 */
package de.lanvivex.domain.oney.data

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneRaUI(
    val subtitle: String,
    val header: AnnotatedStringUI,
    val body: AnnotatedStringUI
) : UIModel
