/*
 * Parcelable argument for the join dialog; an empty description skips binding.
 */
package de.lanvivex.authentication.ui.modal

import de.lanvivex.base.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
public data class JoinBottomUIModel(val descriptionText: CharSequence = ""):UIModel
