package de.lanvivex.wishlist.ui.model.data

import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import kotlinx.parcelize.Parcelize

/**
 * UI model representation of a seller with pre-formatted information for display
 *
 * @property label pre-formatted seller information for UI display
 */
@Parcelize
data class SellerModel (
    val label: AnnotatedView,
) : Parcelable
