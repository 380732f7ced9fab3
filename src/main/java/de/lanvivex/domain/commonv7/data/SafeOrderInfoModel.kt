/*
 * Serializable model of text lines and a button title with an optional URL and URL type.
 */
package de.lanvivex.domain.commonv7.data

import de.lanvivex.shared.data.TypeLink
import kotlinx.serialization.Serializable

@Serializable
data class SafeOrderInfoModel(
    val lines: List<String>,
    val buttonTitle: String,
    val buttonUrl: String?,
    val buttonUrlType: TypeLink?
)
