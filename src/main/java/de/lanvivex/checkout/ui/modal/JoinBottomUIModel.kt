package de.lanvivex.checkout.ui.modal

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Carries the optional description into the dialog as a parcelable argument.
 */
@Parcelize
data class JoinBottomUIModel(
  val descriptionText: CharSequence = ""
) : UIModel
