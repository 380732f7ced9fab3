package de.lanvivex.wishlist.ui.model.data

import android.os.Parcelable
import hazard.Hazard
import kotlinx.parcelize.Parcelize

/**
 * UI model representation of a product hazard with additional display formatting
 *
 * @property description detailed description of the hazard
 * @property images list of image URLs displaying the hazard
 * @property pdfUrls list of URLs to PDF documents with detailed information
 * @property title formatted title/name of the hazard for display
 */
@Parcelize
data class HazardUiModel(
    override val description: String?,
    override val images: List<String>,
    override val pdfUrls: List<String>,
    override val title: String?
) : Hazard, Parcelable
