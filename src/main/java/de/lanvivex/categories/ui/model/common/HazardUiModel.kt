/*
 * Holds hazard details for the UI as a Parcelable Hazard implementation.
 */
package de.lanvivex.categories.ui.model.common

import android.os.Parcelable
import hazard.Hazard
import kotlinx.parcelize.Parcelize

@Parcelize
data class HazardUiModel(
    override val description: String?,
    override val images: List<String>,
    override val pdfUrls: List<String>,
    override val title: String?,
) : Hazard, Parcelable
