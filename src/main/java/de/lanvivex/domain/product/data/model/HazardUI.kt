/*
 * Hazard details for display. Title and description may be null, but the image and PDF lists never
 * are.
 */
package de.lanvivex.domain.product.data.model

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable together.
 */
@Serializable
@Parcelize
data class HazardUI(
    val description: String?,
    val images: List<String>,
    val pdfUrls: List<String>,
    val title: String?
) : UIModel
