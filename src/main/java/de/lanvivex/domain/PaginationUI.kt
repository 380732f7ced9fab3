/*
 * Parcelable paging state: current page, page count and an optional result total.
 */
package de.lanvivex.domain

import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaginationUI(
    val page: Int,
    val totalPages: Int,
    val totalResults: Int? = null
) : UIModel
